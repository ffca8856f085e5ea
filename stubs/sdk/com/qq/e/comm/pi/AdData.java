// Stand-in for the GDT (Tencent ads) data bound to an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();
}
