// Stand-in for the mini-app runtime: work a caller asks the main process to do; input and reply
// travel as Bundles.
package app.platform.base.process.ipc.delegate.action;

import android.os.Bundle;

public abstract class ModuleAction {
    public abstract Bundle handleCall(Bundle input);
}
