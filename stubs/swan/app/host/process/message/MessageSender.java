// Stand-in for the mini-app runtime: sends messages to its other parts. The stand-in has one
// process, so a message goes out as a local broadcast (ACTION_MESSAGE, extra EXTRA_WHAT).
package app.host.process.message;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.platform.base.runtime.context.AppContext;

public final class MessageSender {

    public static final String ACTION_MESSAGE = "app.host.process.message.MESSAGE";
    public static final String EXTRA_WHAT = "what";

    private static final MessageSender INSTANCE = new MessageSender();

    private MessageSender() {
    }

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public void send(Message message) {
        Context context = AppContext.get();
        if (context != null) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(ACTION_MESSAGE).putExtra(EXTRA_WHAT, message.what));
        }
    }
}
