// Stand-in for the mini-app runtime: hears the result of a task.
package sdk.core.miniapp.apps.util.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
