/*
 * Handles setRemoteAudioPlayState by reading a JSONObject payload with userId and status keys and
 * forwarding them to the room. The call is made only when both keys exist and UserIds accepts the
 * id; every other payload is logged and dropped.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import org.json.JSONObject;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;
import app.framework.platform.core.live.room.util.UserIds;

public class SetRemoteAudioPlayStateCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "setRemoteAudioPlayState";
    private static final String STATUS_KEY = "status";
    private static final String USER_ID_KEY = "userId";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        logCommand(liveRoom, command.what, command.obj + "", true);
        Object obj = command.obj;
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            // Both keys must be present. A payload such as {"userId":7} returns here without
            // touching the room.
            if (!jSONObject.has(STATUS_KEY) || !jSONObject.has(USER_ID_KEY)) {
                return;
            }
            // org.json coerces the value: a numeric string "42" becomes 42, while an unparseable
            // value such as "abc" falls back to -1.
            long optLong = jSONObject.optLong(USER_ID_KEY, -1L);
            // A status that is neither a boolean nor the text true or false reads as false.
            boolean optBoolean = jSONObject.optBoolean(STATUS_KEY);
            // Only ids that UserIds.isValid accepts reach the room, so the -1 fallback is
            // forwarded only if that check allows it.
            if (UserIds.isValid(optLong)) {
                liveRoom.setRemoteAudioPlayState(optLong, optBoolean);
            }
        }
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
