/*
 * Handles onRoomRelease by logging the command with a null detail and then releasing the live
 * room.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class RoomReleaseCommand extends RoomCommand<LiveRoom> {
    public static final String COMMAND_NAME = "onRoomRelease";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        // Logging happens before release, so the entry is written even if release throws.
        logCommand(liveRoom, command.what, null, true);
        liveRoom.release();
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
