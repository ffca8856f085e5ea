// Stand-in for the mini-app runtime: its mini-app screen. No mini-app engine is here, so the screen
// shows which app key and page it was opened for, as plain text.
package com.baidu.swan.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.platform.base.process.ipc.delegate.activity.ActivityDispatcher;
import app.platform.base.process.ipc.delegate.activity.ActivityHost;
import lib.swan.runtime.apps.controller.SwanAppController;

public class SwanAppActivity extends Activity implements ActivityHost {

    public static final String EXTRA_APP_KEY = "swan_app_key";
    public static final String EXTRA_PAGE = "swan_app_page";

    private final ActivityDispatcher resultDispatcher = new ActivityDispatcher(this);
    private String appKey;
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appKey = getIntent().getStringExtra(EXTRA_APP_KEY);
        page = getIntent().getStringExtra(EXTRA_PAGE);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        text.setText("mini-app: " + appKey + "\npage: " + page);
        setContentView(text);
        SwanAppController.getInstance().onActivityCreated(this);
    }

    @Override
    protected void onDestroy() {
        SwanAppController.getInstance().onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resultDispatcher.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public ActivityDispatcher getResultDispatcher() {
        return resultDispatcher;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPage() {
        return page;
    }
}
