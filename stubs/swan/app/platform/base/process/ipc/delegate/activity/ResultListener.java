// Stand-in for the mini-app runtime: hears the result of an activity started through an
// ActivityDispatcher; returning true means it is done and is removed.
package app.platform.base.process.ipc.delegate.activity;

import android.content.Intent;

public interface ResultListener {
    boolean onActivityResult(ActivityDispatcher dispatcher, int resultCode, Intent data);
}
