package app.ad.bridge;

import android.view.View;

import app.ad.click.AdClickHandler;

import org.json.JSONObject;

/**
 * 广告视图容器接口 (Ad View Container Interface)
 * 用于管理广告视图的添加和事件分发。
 */
public interface AdViewContainer {
    /**
     * 添加视图到容器。
     */
    boolean bindView(View view, AdClickHandler clickHandler);

    /**
     * 添加具有点击能力的视图到容器。
     */
    boolean bindClickView(View view, AdClickHandler clickHandler);

    /**
     * 从容器中移除视图。
     */
    boolean removeView(View view);

    /**
     * 检查容器中是否包含视图。
     */
    boolean hasView(View view);

    /**
     * 分发事件到容器。
     *
     * @param event 事件名称
     * @param bundle 事件数据包
     */
    void dispatchEvent(String event, JSONObject bundle);

    /**
     * 检查容器是否准备就绪。
     */
    boolean isReady();

    /**
     * 释放容器资源。
     */
    void release();
}
