// Stand-in for the mini-app runtime: another user in a live room.
package app.framework.platform.core.live.room.user;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteUser {

    private final long userId;

    public RemoteUser(long userId) {
        this.userId = userId;
    }

    /**
     * Null when the user can't be written as JSON.
     */
    public JSONObject toJson() {
        try {
            return new JSONObject().put("userId", userId);
        } catch (JSONException e) {
            return null;
        }
    }
}
