/*
 * Receives a payment's outcome as one of four status codes plus a message.
 */
package app.baidu.pay;

public interface PayResultListener {
	int STATUS_SUCCESS = 0;
	int STATUS_FAILED = 1;
	int STATUS_CANCELLED = 2;
	int STATUS_UNKNOWN = 3;
	
	/**
	 * Fixed message strings that can be passed as the message argument to onResult.
	 */
	public static final String WX_NOT_INSTALLED = "wx_not_installed";
	public static final String WX_VERSION_NOT_SUPPORTED = "wx_version_not_supported";

	void onResult(int status, String message);
	
}
