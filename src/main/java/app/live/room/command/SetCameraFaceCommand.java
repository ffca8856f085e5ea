/*
 * Handles setCameraFace by logging the payload and mapping a String payload to the room's
 * front-camera flag. "front" gives true and "back" gives false; anything else leaves the camera
 * unchanged.
 */
package app.live.room.command;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class SetCameraFaceCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "setCameraFace";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        logCommand(liveRoom, command.what, command.obj + "", true);
        Object obj = command.obj;
        if (obj instanceof String) {
            String str = (String) obj;
            // The match is exact and case-sensitive, so "Front", "" or "rear" match neither branch
            // and no camera call is made.
            if (TextUtils.equals(str, "back")) {
                liveRoom.setFrontCamera(false);
            } else if (TextUtils.equals(str, "front")) {
                liveRoom.setFrontCamera(true);
            }
        }
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
