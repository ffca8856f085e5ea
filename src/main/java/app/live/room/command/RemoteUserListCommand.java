/*
 * Answers getRemoteUserList by writing the room's remote users back into the command as a JSON
 * object. Its userList key holds an array of each user's toJson form. resetResult gives obj an
 * empty JSONObject, and handleCommand then replaces obj with the filled result and logs it.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;
import app.framework.platform.core.live.room.user.RemoteUser;

public class RemoteUserListCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "getRemoteUserList";
    private static final String USER_LIST_KEY = "userList";

    @Override // app.framework.platform.core.live.RoomCommand
    public void resetResult(@NonNull ZeusPlugin.Command command) {
        command.obj = new JSONObject();
    }

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        JSONObject userJson;
        ArrayList<RemoteUser> users = liveRoom.getRemoteUsers();
        JSONObject result = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        // A null list still yields the key with an empty array, {"userList":[]}, rather than an
        // object without userList.
        if (users != null) {
            Iterator<RemoteUser> it = users.iterator();
            while (it.hasNext()) {
                RemoteUser next = it.next();
                // Null entries, and users whose toJson returns null, are skipped. Three users with
                // one null entry therefore give a two-element array.
                if (next == null) {
                    userJson = null;
                } else {
                    userJson = next.toJson();
                }
                if (userJson != null) {
                    jSONArray.put(userJson);
                }
            }
        }
        // With a constant key and an array value this put is not expected to throw; if it did,
        // result would be sent without userList.
        try {
            result.put(USER_LIST_KEY, jSONArray);
        } catch (JSONException unused) {
        }
        // The answer replaces the request payload, so the caller reads it from obj after this
        // method returns.
        command.obj = result;
        logCommand(liveRoom, command.what, command.obj + "", true);
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
