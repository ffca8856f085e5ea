// Stand-in for the Pangle novel SDK's chapter detail: the chapter's item id.
package com.bytedance.novel.data.item;

public class NovelChapterDetailInfo {
    private final String itemId;

    public NovelChapterDetailInfo(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
