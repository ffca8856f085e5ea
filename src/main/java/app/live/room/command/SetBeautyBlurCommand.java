/*
 * Handles setBeautyBlur by logging the payload as text and then passing an Integer payload to the
 * room's setBeautyBlur.
 */
package app.live.room.command;

import androidx.annotation.NonNull;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

import app.framework.platform.core.live.RoomCommand;
import app.framework.platform.core.live.room.session.LiveRoom;

public class SetBeautyBlurCommand extends RoomCommand<LiveRoom> {
    private static final String COMMAND_NAME = "setBeautyBlur";

    @Override // app.framework.platform.core.live.RoomCommand
    public void handleCommand(@NonNull ZeusPlugin.Command command, @NonNull LiveRoom liveRoom) {
        logCommand(liveRoom, command.what, command.obj + "", true);
        Object obj = command.obj;
        // Only a boxed Integer is applied, with no range check here. A Long, a Double such as 0.5,
        // or null is logged but otherwise ignored.
        if (obj instanceof Integer) {
            liveRoom.setBeautyBlur((Integer) obj);
        }
    }

    @Override // app.framework.platform.core.live.RoomCommand
    @NonNull
    public String getCommandName() {
        return COMMAND_NAME;
    }
}
