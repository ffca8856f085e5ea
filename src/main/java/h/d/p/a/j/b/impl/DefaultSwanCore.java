/*
 * Inert SwanCore: every getter and factory returns null, getIntValue returns zero, and the intent,
 * listener, flag and release hooks ignore their input.
 */
package h.d.p.a.j.b.impl;

import android.content.Intent;
import android.view.View;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.extcore.model.ExtensionCore;
import com.baidu.swan.apps.swancore.model.SwanCoreVersion;

import host.platform.base.engine.EventListener;
import host.platform.swan.apps.core.view.SwanView;
import host.platform.swan.apps.core.task.Task;
import h.d.p.a.j.b.api.SwanCore;
import host.platform.swan.apps.settings.panel.SettingsPanel;
import host.platform.swan.apps.page.SwanPage;
import host.platform.swan.apps.util.callback.ResultCallback;

public class DefaultSwanCore implements SwanCore {
    @Override
    public SwanCoreVersion getCoreVersion() {
        return null;
    }

    @Override
    public SwanPage createPage(SwanAppActivity context, String url) {
        return null;
    }

    @Override
    public Task createTask(ResultCallback<Exception> callback) {
        // No Task is created and the callback is never invoked, so a caller waiting on its
        // Exception result hears nothing.
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Do nothing.
    }

    /**
     * The SwanView argument is ignored and null comes back in place of a view, so adding the
     * result to a layout would need a null check first.
     */
    @Override
    public View createView(SwanView view) {
        return null;
    }

    /**
     * The listener is not kept, so no events can later reach it.
     */
    @Override
    public void setListener(EventListener listener) {

    }

    @Override
    public ExtensionCore getExtensionCore() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public SettingsPanel getSettingsPanel() {
        return null;
    }

    /**
     * The defaultVal argument is not used; the result is 0 for every key, even when a nonzero
     * default is passed, e.g. getIntValue(key, 5) yields 0.
     */
    @Override
    public int getIntValue(String key, long defaultVal) {
        return 0;
    }

    @Override
    public void setFlag(String key, boolean value) {

    }

    @Override
    public void release() {
        // Do nothing.
    }
}
