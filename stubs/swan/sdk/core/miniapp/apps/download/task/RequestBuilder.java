// Stand-in for the mini-app runtime: a request to download a named kernel component.
package sdk.core.miniapp.apps.download.task;

import sdk.core.miniapp.apps.util.callback.ResultCallback;

public class RequestBuilder {

    String name;
    ResultCallback<Boolean> callback;

    public RequestBuilder withName(String name, ResultCallback<Boolean> callback) {
        this.name = name;
        this.callback = callback;
        return this;
    }
}
