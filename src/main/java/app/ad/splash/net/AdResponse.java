/*
 * Holds the ad server reply filled in by Gson; isSuccess is true only when code is exactly the
 * string 0.
 */
package app.ad.splash.net;

import com.braranor.elder.advertisement.splashAd.splashBean.EAdContent;

import java.util.List;

/**
 * 服务器返回的广告数据类
 */
public class AdResponse {

    private String code;
    private List<EAdContent> adContents;

    public List<EAdContent> getAdContents() {
        return adContents;
    }

    public boolean isSuccess() {
        return "0".equals(code);
    }
}
