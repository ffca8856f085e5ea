// Stand-in for the mini-app runtime: a request method (verb) over okhttp. The builder's url is put
// on requestBuilder; each method sets its verb when it builds a request.
package app.platform.base.net.request;

import app.platform.base.net.RequestContext;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class RequestMethod<B extends RequestBuilder<B>> {

    final String url;
    protected final Request.Builder requestBuilder = new Request.Builder();

    protected RequestMethod(B builder) {
        url = builder.url;
        if (url != null) {
            requestBuilder.url(url);
        }
    }

    public abstract B createBuilder(RequestContext context);

    public abstract Request buildRequest(RequestBody requestBody);

    public abstract B emptyBuilder();
}
