/*
 * Represents the HTTP OPTIONS verb, using the same method and builder round trip as the CONNECT
 * and TRACE classes. OptionsBuilder.build() creates a new OptionsMethod from the builder's state.
 * createBuilder and emptyBuilder go the other way, giving out builders tied to this method.
 */
package app.http.method;

import app.platform.base.net.RequestContext;
import app.platform.base.net.request.RequestBuilder;
import app.platform.base.net.request.RequestMethod;

import okhttp3.Request;
import okhttp3.RequestBody;

public class OptionsMethod extends RequestMethod<OptionsMethod.OptionsBuilder> {

    public OptionsMethod(OptionsBuilder builder) {
        super(builder);
    }

    @Override
    public OptionsBuilder createBuilder(RequestContext context) {
        return new OptionsBuilder(this, context);
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        // The verb is the only thing this class adds; the body argument is forwarded untouched.
        return requestBuilder.method("OPTIONS", requestBody).build();
    }

    @Override
    public OptionsBuilder emptyBuilder() {
        return new OptionsBuilder(this);
    }

    public static class OptionsBuilder extends RequestBuilder<OptionsBuilder> {

        public OptionsBuilder(RequestContext context) {
            super(context);
        }

        public OptionsBuilder(OptionsMethod method) {
            // Chains to the two-argument constructor with a null context, which is what
            // emptyBuilder relies on.
            this(method, null);
        }

        public OptionsBuilder(OptionsMethod method, RequestContext context) {
            super(method, context);
        }

        @Override
        public OptionsMethod build() {
            return new OptionsMethod(this);
        }
    }
}
