/*
 * Represents the HTTP TRACE verb within the platform's request-method abstraction. TraceBuilder
 * instances, made with or without a RequestContext, turn back into TraceMethod objects through
 * build(). buildRequest applies the TRACE verb to the inherited requestBuilder.
 */
package app.http.method;

import app.platform.base.net.RequestContext;
import app.platform.base.net.request.RequestBuilder;
import app.platform.base.net.request.RequestMethod;

import okhttp3.Request;
import okhttp3.RequestBody;

public class TraceMethod extends RequestMethod<TraceMethod.TraceBuilder> {

    public TraceMethod(TraceBuilder method) {
        super(method);
    }

    @Override
    public TraceBuilder createBuilder(RequestContext context) {
        return new TraceBuilder(this, context);
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        // The given request body is forwarded as is under the TRACE verb.
        return requestBuilder.method("TRACE", requestBody).build();
    }

    @Override
    public TraceBuilder emptyBuilder() {
        return new TraceBuilder(this);
    }

    public static class TraceBuilder extends RequestBuilder<TraceBuilder> {

        public TraceBuilder(RequestContext context) {
            super(context);
        }

        public TraceBuilder(TraceMethod method) {
            // Passes a null RequestContext, so builders from emptyBuilder have no context, unlike
            // those from createBuilder.
            this(method, null);
        }

        public TraceBuilder(TraceMethod method, RequestContext context) {
            super(method, context);
        }

        @Override
        public TraceMethod build() {
            return new TraceMethod(this);
        }
    }
}
