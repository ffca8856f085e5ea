/*
 * Declares takeCoupons, taking two bare strings, promotionId and cb, and calling
 * _naSwan._naCoupon.takeCoupons directly at /coupon/takeCoupons with the jsonString invoke style.
 */
package swan.bridge.schema;

import swan.bridge.schema.annotation.ApiCategory;

@ApiCategory(classify = "swan/v8")
public class TakeCouponsApi {
    public static final String schemaJson = "{\"args\":[" +
                "{\"name\":\"promotionId\",\"value\":\"string\"}," +
                "{\"name\":\"cb\",\"value\":\"string\"}" +
                "],\"path\":\"/coupon/takeCoupons\"," +
                "\"method\":\"_naSwan._naCoupon.takeCoupons\",\"authority\":\"swanAPI\"," +
                "\"name\":\"takeCoupons\",\"invoke\":\"swan.method.jsonString\"}";
}
