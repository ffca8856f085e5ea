// Stand-in for the mini-app runtime: one named command of its live-room component, applied to a
// room.
package app.framework.platform.core.live;

import android.util.Log;

import com.baidu.webkit.sdk.plugin.ZeusPlugin;

public abstract class RoomCommand<ROOM> {

    private static final String TAG = "RoomCommand";

    public abstract void handleCommand(ZeusPlugin.Command command, ROOM room);

    public abstract String getCommandName();

    /**
     * Called before handleCommand, to clear the result slot; by default the payload stays.
     */
    public void resetResult(ZeusPlugin.Command command) {
    }

    protected void logCommand(ROOM room, String what, String payload, boolean handled) {
        Log.i(TAG, "room " + room + " command " + what + " payload " + payload + " handled " + handled);
    }
}
