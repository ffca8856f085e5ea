// Stand-in for a Umeng push message: the fields the app reads, taken from the message JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public final String title;
    public final String url;
    private final JSONObject raw;

    /** The body fields (title, url) sit under "body", as in a push payload. */
    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        title = body == null ? null : body.optString("title", null);
        url = body == null ? null : body.optString("url", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
