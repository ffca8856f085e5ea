// Stand-in for the Umeng push agent: there is no push service here. register() reports success with a device
// token made from this install (app key, package and Android id), or failure when setup() gave no app key.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stubs.sdk.AdPlaceholder;

public class PushAgent {
    private static PushAgent instance;
    private static String appKey;
    private final Context context;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public static void setup(Context context, String key, String messageSecret) {
        appKey = key;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /**
     * No server call here: the token is a name-based UUID of app key, package and Android id
     * without dashes, not a Umeng-issued one.
     */
    public void register(final UPushRegisterCallback callback) {
        AdPlaceholder.post(() -> {
            if (appKey == null || appKey.trim().isEmpty()) {
                callback.onFailure("-1", "app key is not set");
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = appKey + "/" + context.getPackageName() + "/" + androidId;
            callback.onSuccess(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        });
    }

    /**
     * Empty in this stub; the Umeng agent reports the launch for push statistics.
     */
    public void onAppStart() {
    }
}
