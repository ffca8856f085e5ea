package app.menu;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animators of the menu pop-up: the mask fades, the menu body slides up from below its own height
 * and back down.
 */
public final class MenuAnimations {

    private static final long DURATION_MS = 240L;

    private MenuAnimations() {
    }

    public static ObjectAnimator createMaskShowAnimator(View mask, View menu) {
        return ObjectAnimator.ofFloat(mask, View.ALPHA, 0f, 1f).setDuration(DURATION_MS);
    }

    public static ObjectAnimator createMenuShowAnimator(View menu) {
        return ObjectAnimator.ofFloat(menu, View.TRANSLATION_Y, menu.getHeight(), 0f).setDuration(DURATION_MS);
    }

    public static ObjectAnimator createMaskHideAnimator(View mask) {
        return ObjectAnimator.ofFloat(mask, View.ALPHA, mask.getAlpha(), 0f).setDuration(DURATION_MS);
    }

    public static ObjectAnimator createMenuHideAnimator(View menu) {
        return ObjectAnimator.ofFloat(menu, View.TRANSLATION_Y, 0f, menu.getHeight()).setDuration(DURATION_MS);
    }
}
