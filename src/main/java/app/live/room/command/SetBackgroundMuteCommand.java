/*
 * Handles setBackgroundMute by logging the payload as text and then passing a Boolean payload to
 * the room's setBackgroundMute.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class SetBackgroundMuteCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "setBackgroundMute";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        logCommand(liveRoom, command.what, command.obj + "", true);
        Object obj = command.obj;
        // Only a Boolean is applied. A string such as "true", or null, is logged but otherwise
        // ignored.
        if (obj instanceof Boolean) {
            liveRoom.setBackgroundMute((Boolean) obj);
        }
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
