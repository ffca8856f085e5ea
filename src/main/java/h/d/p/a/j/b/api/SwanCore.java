/*
 * Declares the core engine contract: it reports its SwanCoreVersion, name, ExtensionCore and
 * SettingsPanel, builds pages, tasks and views, accepts intents, an event listener and
 * string-keyed boolean flags, reads integer values by key, and has a release hook.
 */
package h.d.p.a.j.b.api;

import android.content.Intent;
import android.view.View;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.extcore.model.ExtensionCore;
import com.baidu.swan.apps.swancore.model.SwanCoreVersion;

import host.platform.base.engine.EventListener;
import host.platform.swan.apps.core.view.SwanView;
import host.platform.swan.apps.core.task.Task;
import host.platform.swan.apps.settings.panel.SettingsPanel;
import host.platform.swan.apps.page.SwanPage;
import host.platform.swan.apps.util.callback.ResultCallback;

public interface SwanCore {

    SwanCoreVersion getCoreVersion();

    SwanPage createPage(SwanAppActivity context, String url);

    Task createTask(ResultCallback<Exception> callback);

    void handleIntent(Intent intent);

    View createView(SwanView context);

    void setListener(EventListener listener);

    ExtensionCore getExtensionCore();

    String getName();

    SettingsPanel getSettingsPanel();

    /**
     * The default arrives as a long while the result is an int, so returning the default requires
     * a narrowing cast that drops the high bits for values outside the int range.
     */
    int getIntValue(String key, long defaultVal);

    void setFlag(String key, boolean value);

    void release();

}
