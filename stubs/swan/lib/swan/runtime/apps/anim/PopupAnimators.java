// Stand-in for the mini-app runtime: the fade and slide animators of its pop-up windows.
package lib.swan.runtime.apps.anim;

import android.animation.ObjectAnimator;
import android.view.View;

public final class PopupAnimators {

    private static final long DURATION_MS = 200L;

    private PopupAnimators() {
    }

    public static ObjectAnimator fadeIn(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(DURATION_MS);
    }

    public static ObjectAnimator fadeOut(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f).setDuration(DURATION_MS);
    }

    /**
     * From where the view is moved to now, back to its place.
     */
    public static ObjectAnimator slideUp(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), 0f).setDuration(DURATION_MS);
    }

    public static ObjectAnimator slideDown(View view, int distance) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), distance)
                .setDuration(DURATION_MS);
    }
}
