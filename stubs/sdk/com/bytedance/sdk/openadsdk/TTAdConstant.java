// Stand-in for the Pangle (CSJ) constants the app reads.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    /** Interaction type of an ad that downloads an app; the placeholders open a page instead (2). */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {}

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
