/*
 * Sample extension API handler answering calls on /swan/extendTest. It requires the call's
 * parameters to parse to JSON holding a non-empty cb name. It then shows a toast and a log line
 * and acknowledges at once with status 0. About one second later it invokes the named callback
 * with a small JSON payload.
 */
package app.platform.client.shell.impl.extension;

import android.content.Context;
import android.text.TextUtils;

import app.platform.base.api.ApiCallback;
import app.platform.base.api.ApiRequest;
import app.platform.base.api.util.ApiResponses;
import app.platform.client.core.log.Logger;
import app.platform.client.core.runtime.AppInstance;
import app.platform.client.core.scheme.ApiDispatcher;
import app.platform.client.core.scheme.action.BaseApiHandler;
import app.platform.client.core.ui.widget.toast.ToastUtils;
import app.platform.client.core.util.TaskScheduler;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendTestHandler extends BaseApiHandler {

    private static final String TAG = "b";

    /** 注册的Handler路径 */
    private static final String PATH = "/swan/extendTest";
    /** 注册的Handler名称 */
    private static final String NAME = "extendTest";

    public ExtendTestHandler(ApiDispatcher dispatcher) {
        super(dispatcher, PATH);
    }

    @Override
    public boolean handle(Context context, ApiRequest apiRequest, final ApiCallback callback, AppInstance mobileInstance) {

        JSONObject jso = ApiResponses.parseParams(apiRequest);
        // extension增加校验
        if (jso == null) {
            ApiResponses.sendResult(callback, apiRequest, 202);
            return false;
        }

        String cb = jso.optString("cb");
        if (TextUtils.isEmpty(cb)) {
            ApiResponses.sendResult(callback, apiRequest, 202);
            return false;
        }

        ToastUtils.makeText(context, "小程序能力扩展成功").show();
        Logger.info(TAG, "小程序能力扩展成功");
        // The task captures cb and fires roughly 1000 ms later, after the synchronous status 0
        // below has already been sent.
        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                JSONObject js = new JSONObject();
                try {
                    js.put("extendTest", "extendTest");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.invokeCallback(cb, ApiResponses.wrapResult(js, 0, "extendTest").toString());
            }
        }, "extendTest", 1000L, TimeUnit.MILLISECONDS);
        // This is the immediate acknowledgement; the actual data reaches the caller later through
        // cb.
        ApiResponses.sendResult(callback, apiRequest, 0);

        return true;
    }

}
