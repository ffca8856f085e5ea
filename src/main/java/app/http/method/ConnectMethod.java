/*
 * Represents the HTTP CONNECT verb in the platform's pairing of request methods and builders. A
 * ConnectBuilder, made from a RequestContext or from an existing ConnectMethod, yields a fresh
 * ConnectMethod through build(). buildRequest then applies the verb to the inherited
 * requestBuilder.
 */
package app.http.method;

import app.platform.base.net.RequestContext;
import app.platform.base.net.request.RequestBuilder;
import app.platform.base.net.request.RequestMethod;

import okhttp3.Request;
import okhttp3.RequestBody;

public class ConnectMethod extends RequestMethod<ConnectMethod.ConnectBuilder> {

    public ConnectMethod(ConnectBuilder builder) {
        super(builder);
    }

    @Override
    public ConnectBuilder createBuilder(RequestContext context) {
        return new ConnectBuilder(this, context);
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        // The caller's body is passed through unchanged; only the verb string sets this apart from
        // the OPTIONS and TRACE classes.
        return requestBuilder.method("CONNECT", requestBody).build();
    }

    @Override
    public ConnectBuilder emptyBuilder() {
        return new ConnectBuilder(this);
    }

    public static class ConnectBuilder extends RequestBuilder<ConnectBuilder> {

        public ConnectBuilder(RequestContext context) {
            super(context);
        }

        public ConnectBuilder(ConnectMethod method) {
            // A builder made this way, as emptyBuilder does, carries a null RequestContext.
            // createBuilder instead supplies one.
            this(method, null);
        }

        public ConnectBuilder(ConnectMethod method, RequestContext context) {
            super(method, context);
        }

        @Override
        public ConnectMethod build() {
            return new ConnectMethod(this);
        }
    }
}
