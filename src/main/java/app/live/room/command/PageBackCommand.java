/*
 * Handles the onPageBack room command by logging it, with a null detail, and then notifying the
 * live room that the page went back.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class PageBackCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "onPageBack";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        // Logging comes before onPageBack, so the command is recorded even if that call throws.
        logCommand(liveRoom, command.what, null, true);
        liveRoom.onPageBack();
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
