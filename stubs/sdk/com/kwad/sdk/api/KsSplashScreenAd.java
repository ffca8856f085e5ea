// Stand-in for a Kuaishou splash ad: its fragment shows a placeholder with a skip chip and reports show start,
// clicks, skip and show end (when time is over).
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stubs.sdk.AdPlaceholder;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    KsSplashScreenAd() {}

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.listener = listener;
        return fragment;
    }

    public static class SplashFragment extends Fragment {
        SplashScreenAdInteractionListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdPlaceholder.splash(inflater.getContext(), "开屏广告", new AdPlaceholder.Splash() {
                @Override
                public void onShow() {
                    if (listener != null) listener.onAdShowStart();
                }

                @Override
                public void onClick() {
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onSkip() {
                    if (listener != null) listener.onSkippedAd();
                }

                // onAdShowError is never called in this stub, unlike the real SDK, which reports
                // show failures.
                @Override
                public void onTimeOver() {
                    if (listener != null) listener.onAdShowEnd();
                }
            });
        }
    }
}
