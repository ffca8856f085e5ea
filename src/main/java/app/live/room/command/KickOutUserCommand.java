/*
 * Handles kickOutUser by passing a Long user id taken from the command's obj field to the live
 * room's kickOutUser. The command is logged after any kick, whether or not the payload was usable.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class KickOutUserCommand extends RoomCommand<LiveRoom> {
    public static final String COMMAND_NAME = "kickOutUser";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        Object obj = command.obj;
        // Any other payload is silently ignored, including null or a boxed Integer: an Integer 5
        // fails this check because it is not a Long.
        if (obj instanceof Long) {
            liveRoom.kickOutUser((Long) obj);
        }
        logCommand(liveRoom, command.what, null, true);
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
