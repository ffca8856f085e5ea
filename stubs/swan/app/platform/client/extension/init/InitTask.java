// Stand-in for the mini-app runtime: a host task run when the runtime starts.
package app.platform.client.extension.init;

import android.content.Context;

public interface InitTask {
    void init(Context context);
}
