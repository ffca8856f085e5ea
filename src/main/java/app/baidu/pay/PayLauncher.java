/*
 * Starts a payment for an order from an activity and reports the outcome through a listener.
 */
package app.baidu.pay;

import android.app.Activity;

public interface PayLauncher {
	void startPay(Activity activity,PayOrder order,PayResultListener resultListener);
}
