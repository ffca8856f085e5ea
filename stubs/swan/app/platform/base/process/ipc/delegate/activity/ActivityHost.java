// Stand-in for the mini-app runtime: a screen that can start activities for a result on behalf of
// host services.
package app.platform.base.process.ipc.delegate.activity;

public interface ActivityHost {
    ActivityDispatcher getResultDispatcher();
}
