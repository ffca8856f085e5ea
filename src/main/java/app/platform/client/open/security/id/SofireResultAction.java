/*
 * Main-process half of the identifier lookup used by SofireIdProvider.
 */
package app.platform.client.open.security.id;

import android.os.Bundle;

import app.platform.base.process.ipc.delegate.action.ModuleAction;
import app.platform.base.runtime.context.AppContext;
import app.platform.client.core.host.HostManager;

/**
 * 在主进程中获取id，并将结果返回给调用方进程。
 */
public class SofireResultAction extends ModuleAction {

    /**
     * SofireIdProvider.queryStoredResult reads the reply under this same key.
     */
    public static final String RESULT_KEY = "result";

    @Override
    public Bundle handleCall(Bundle input) {
        Bundle output = new Bundle();
        // The input Bundle is ignored, and the application context comes from AppContext because
        // no Context arrives with the call.
        output.putString(RESULT_KEY, HostManager.getIdProvider().getId(AppContext.get()));
        return output;
    }
}
