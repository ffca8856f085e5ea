// Stand-in for the mini-app runtime: collects a request's url and builds the request method; one
// made from a method starts from that method's url.
package app.platform.base.net.request;

import app.platform.base.net.RequestContext;

public abstract class RequestBuilder<B extends RequestBuilder<B>> {

    final RequestContext context;
    String url;

    protected RequestBuilder(RequestContext context) {
        this.context = context;
    }

    protected RequestBuilder(RequestMethod<B> method, RequestContext context) {
        this(context);
        if (method != null) {
            url = method.url;
        }
    }

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    public abstract RequestMethod<B> build();
}
