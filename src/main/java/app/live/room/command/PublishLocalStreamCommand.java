/*
 * Handles publishLocalStream by logging the command with its payload as text and then asking the
 * room to publish its local stream; the payload itself is never read.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class PublishLocalStreamCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "publishLocalStream";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        // Concatenating with an empty string turns a null obj into the text "null" instead of
        // throwing.
        logCommand(liveRoom, command.what, command.obj + "", true);
        liveRoom.publishLocalStream();
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
