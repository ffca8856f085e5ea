// Stand-in for the Pangle novel SDK start-up: there is no novel service here, so its novel page is a plain
// placeholder page.
package vendor.novel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.PangolinDocker;

import stubs.sdk.AdPlaceholder;

public final class PangolinInitializer {
    public static final PangolinInitializer instance = new PangolinInitializer();
    private PangolinDocker docker;

    private PangolinInitializer() {}

    public static void init(PangolinDocker docker, Context context) {
        instance.docker = docker;
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdPlaceholder.block(inflater.getContext(), "小说内容不可用", 0);
        }
    }
}
