// Stand-in for the mini-app runtime: the reply of a call to the main process.
package app.platform.base.process.ipc.delegate;

import android.os.Bundle;

public class ModuleInstance {

    /** The action's reply; null when the call failed. */
    public final Bundle result;

    public ModuleInstance(Bundle result) {
        this.result = result;
    }

    public boolean isOk() {
        return result != null;
    }
}
