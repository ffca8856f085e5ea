// Stand-in for the Pangle novel SDK's base chapter ad line (obfuscated name): holds the reader client, the ad and
// the chapter, and keeps the reward state its subclasses report. It has no reader engine behind it.
package com.bytedance.novel.proguard;

import com.bytedance.novel.ad.NovelExcitingAd;
import com.bytedance.novel.ad.NovelPageAd;
import com.bytedance.novel.data.item.NovelChapterDetailInfo;

import h.h.a.a.b_2;

public abstract class ej {
    private static final String TAG = "NovelSdk.ad.BaseChapterAdLine";

    private final b_2 client;
    private final NovelExcitingAd ad;
    private final NovelChapterDetailInfo chapter;
    private final int site;
    private boolean rewardVerified;
    private int errorCode;
    private String errorMsg;

    public ej(b_2 client, NovelPageAd pageAd, NovelExcitingAd ad, NovelChapterDetailInfo chapter, int site) {
        this.client = client;
        this.ad = ad;
        this.chapter = chapter;
        this.site = site;
    }

    /** Marks the chapter free of ads since timestamp. */
    public abstract void a(String chapterId, int timestamp);

    /** Marks all chapters free of ads since timestamp. */
    public abstract void b(int timestamp);

    /** Whether the chapter is free of ads now. */
    public abstract boolean y();

    /** Click on the line: plays the exciting video. */
    public abstract void z();

    public b_2 e() {
        return client;
    }

    public NovelChapterDetailInfo d() {
        return chapter;
    }

    public NovelExcitingAd A() {
        return ad;
    }

    /** Now, in seconds. */
    public int b() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public String j() {
        return chapter.getItemId();
    }

    public int l() {
        return site;
    }

    public boolean m() {
        return rewardVerified;
    }

    /** Before the video is requested: clears the last result. */
    public void n() {
        rewardVerified = false;
        errorCode = 0;
        errorMsg = null;
    }

    public void t() {
        cj.a.b(TAG, "shown on site " + site);
    }

    public void v() {
        cj.a.b(TAG, "video requested for " + j());
    }

    /** Reports the closed video. */
    public void a(String chapterId, int site, boolean rewardVerified) {
        cj.a.b(TAG, "closed " + chapterId + " on site " + site + ", reward " + rewardVerified
                + (errorMsg == null ? "" : ", error " + errorCode + " " + errorMsg));
    }

    public void a(int code, String msg) {
        cj.a.a(TAG, "error " + code + ": " + msg);
    }

    public void a(boolean rewardVerified) {
        this.rewardVerified = rewardVerified;
    }

    public void a(int errorCode) {
        this.errorCode = errorCode;
    }

    public void a(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
