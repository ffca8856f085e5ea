// Stand-in for the mini-app runtime: what a request is built for; its request builders only carry
// it along.
package app.platform.base.net;

public class RequestContext {
}
