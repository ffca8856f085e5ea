/*
 * Builds a TRACE, OPTIONS and CONNECT method on one URL through their builders and checks each
 * request's verb. It also checks that a builder handed out by the OPTIONS method, and the TRACE
 * method's empty builder, both keep that URL.
 */
package app.http.method

import app.platform.base.net.RequestContext
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestMethodsTest {

    @Test
    fun eachMethodBuildsItsVerbOnItsUrlAndHandsOutBuildersFromThatUrl() {
        val url = "http://localhost/api"
        val context = RequestContext()
        val trace = TraceMethod.TraceBuilder(context).url(url).build()
        val options = OptionsMethod.OptionsBuilder(context).url(url).build()
        val connect = ConnectMethod.ConnectBuilder(context).url(url).build()
        assertEquals("TRACE", trace.buildRequest(null).method())
        assertEquals("OPTIONS", options.buildRequest(null).method())
        assertEquals("CONNECT", connect.buildRequest(null).method())
        val again = options.createBuilder(context).build().buildRequest(null)
        assertEquals("OPTIONS $url", "${again.method()} ${again.url()}")
        // The empty builder still yields the method's URL, so it starts from the method's URL
        // rather than from no URL.
        assertEquals("$url", trace.emptyBuilder().build().buildRequest(null).url().toString())
    }
}
