// Stand-in for the Pangle novel SDK's page ad: the ad slot a chapter ad line belongs to.
package com.bytedance.novel.ad;

public class NovelPageAd {
}
