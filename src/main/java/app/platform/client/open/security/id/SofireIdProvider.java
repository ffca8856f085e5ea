/*
 * Supplies an identifier string, whichever process asks for it. In the main process getId reads it
 * directly through loadSofireId. Any other process makes a cross-process call that runs
 * SofireResultAction on the main process, then reads the string from the returned Bundle under
 * RESULT_KEY.
 */
package app.platform.client.open.security.id;

import android.content.Context;

import com.baidu.sofire.ac.FH;

import app.platform.base.process.ipc.delegate.ModuleInstance;
import app.platform.base.process.ipc.delegate.ModuleLoader;
import app.platform.base.process.ipc.util.EnvChecker;
import app.platform.client.core.host.service.IdProvider;
import app.platform.component.annotation.AutoRegister;
import app.platform.component.annotation.ServiceExtension;

@ServiceExtension
@AutoRegister
public class SofireIdProvider implements IdProvider {

    private String queryStoredResult(Context context) {
        ModuleInstance instance = ModuleLoader.callOnMainProcess(context, SofireResultAction.class, null);
        // A failed cross-process call, or a reply missing the key, gives an empty string rather
        // than null.
        if (instance.isOk()) {
            return instance.result.getString(SofireResultAction.RESULT_KEY, "");
        }
        return "";
    }

    public static String loadSofireId(Context context) {
        return FH.gzfi(context, null, 0, null);
    }

    @Override
    public String getId(Context context) {
        // 非主进程时通过主进程获取
        if (!EnvChecker.isMainProcess()) {
            return queryStoredResult(context);

        } else {
            return loadSofireId(context);
        }
    }

}
