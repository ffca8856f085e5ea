// Stand-in for the Pangle content (DP) draw (short video) widget: a plain placeholder page.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stubs.sdk.AdPlaceholder;

final class DPWidgetFactory {
    private DPWidgetFactory() {}

    /**
     * The params are never read here; the SDK's draw widget shows a short-video feed, this one a
     * placeholder page.
     */
    static IDPWidget draw(DPWidgetDrawParams params) {
        final PlaceholderFragment fragment = new PlaceholderFragment();
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
            }
        };
    }

    public static class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdPlaceholder.block(inflater.getContext(), "短视频内容不可用", 0);
        }
    }
}
