// Stand-in for the Pangle novel SDK docker: holds its configuration.
package com.bytedance.novel.pangolin;

import vendor.novel.PangolinConfig;

public class PangolinDocker {
    final PangolinConfig config;

    public PangolinDocker(PangolinConfig config) {
        this.config = config;
    }
}
