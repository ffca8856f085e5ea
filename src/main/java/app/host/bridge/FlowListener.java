/*
 * Declares a callback that receives a HybridUbcFlow when a flow starts.
 */
package app.host.bridge;

import com.baidu.swan.apps.performance.HybridUbcFlow;

public interface FlowListener {
    void onFlowStart(HybridUbcFlow hybridUbcFlow);
}
