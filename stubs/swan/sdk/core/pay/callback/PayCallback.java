// Stand-in for the mini-app runtime: hears the outcome of a payment; a pay channel calls it.
package sdk.core.pay.callback;

public interface PayCallback {
}
