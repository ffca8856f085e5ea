/*
 * Holds one payment request: a channel name, which the constants below give values for, and the
 * order details as JSON.
 */
package app.baidu.pay;

import org.json.JSONObject;

public class PayOrder {
	public static final String CHANNEL_ALIPAY_WISE = "BAIDU-ALIPAY-WISE";
	public static final String CHANNEL_BAIFUBAO_WISE = "BAIDU-BAIFUBAO-WISE";
	public static final String CHANNEL_SUPER_WECHAT_WISE = "BAIDU-SUPER-WECHAT-WISE";
	public static final String CHANNEL_QUICKPAY = "BAIDU-QUICKPAY";
	
	public static final String CHANNEL_ALIPAY_WISE_HUABEI_PAY = "BAIDU-ALIPAY-WISE-HUABEI-PAY";
	public static final String CHANNEL_CHINAPAY_B2C = "BAIDU-CHINAPAY-B2C";
	

	/**
	 * Nothing here checks this against the constants, so any string or null can be stored.
	 */
	public String channelName;

	public JSONObject orderInfo;

}
