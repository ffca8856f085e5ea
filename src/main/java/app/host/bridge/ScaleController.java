/*
 * Extends SlideInterceptor with a scale getter and with default and minimum scale constants.
 */
package app.host.bridge;

import com.baidu.searchbox.widget.SlideInterceptor;

public interface ScaleController extends SlideInterceptor {

    double DEFAULT_SCALE = 1.0;

    double MIN_SCALE = 0.1;

    double getScale();
}
