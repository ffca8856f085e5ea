// Stand-in for the mini-app runtime: builds a message for the runtime's other parts.
package app.host.process.message;

import android.os.Message;

public class MessageBuilder {

    private final int what;

    public MessageBuilder(int what) {
        this.what = what;
    }

    public Message build() {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }
}
