/*
 * One menu entry: an id from the constants below plus a title and icon given either as resource
 * ids or as a ready String and Drawable, with visibility, enabled state, count, badge, tag,
 * priority and timestamp for display. The getters resolve the title and icon against a Context on
 * each call, preferring the explicit objects, falling back to the resources, and returning null
 * when neither is set. The static copy helpers build new items from the id, the resource ids and
 * visibility only.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.swan.menu.R;

import app.menu.badge.BadgeInfo;

public class SwanMenuItem {



    /**
     * Item ids; MenuItemFactory registers templates for some of them, and none for the RESERVED
     * ones.
     */
    public static final int NIGHT_MODE_ITEM_ID = 5;


    public static final int ADD_LAUNCHER_ITEM_ID = 35;
    public static final int RESERVED_ITEM_ID_36 = 36;
    public static final int AUTHORITY_ITEM_ID = 37;
    public static final int FAVORITE_ITEM_ID = 38;
    public static final int RESTART_ITEM_ID = 39;
    public static final int RESERVED_ITEM_ID_41 = 41;
    public static final int GAME_RESTART_ITEM_ID = 42;
    public static final int APPLY_GUARANTEE_ITEM_ID = 43;
    public static final int RESERVED_ITEM_ID_45 = 45;
    public static final int GLOBAL_NOTICE_ITEM_ID = 46;
    public static final int GLOBAL_PRIVATE_ITEM_ID = 47;
    public static final int RESERVED_ITEM_ID_48 = 48;
    public static final int SETTING_ITEM_ID = 49;
    public static final int FONT_SETTING_ITEM_ID = 50;
    public static final int RESERVED_ITEM_ID_51 = 51;
    public static final int RESERVED_ITEM_ID_101 = 101;

    private int itemId;
    /**
     * -1 marks an unset resource; getTitle and getIcon treat any value at or below 0 as unset.
     */
    private int titleResId = -1;

    private int iconResId = -1;

    private boolean enabled = true;
    private boolean visible = true;

    private int count = 0;

    private MenuItemTag tag;

    /**
     * -1 means the default text color, which getTextColorResId substitutes.
     */
    private int textColorResId = -1;

    private Drawable icon;

    private String title;
    private BadgeInfo badge;

    public int priority = 0;

    private long timestamp = 0;

    public static final int SHARE_ITEM_ID = 4;
    public static final int FEEDBACK_ITEM_ID = 9;

    public SwanMenuItem(int itemId, int titleResId, int iconResId, boolean visible) {
        this.itemId = itemId;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.visible = visible;
    }

    public SwanMenuItem(int itemId, String title, Drawable icon, boolean visible) {
        this.itemId = itemId;
        this.title = title;
        this.icon = icon;
        this.visible = visible;
    }

    /**
     * Only the id, both resource ids and visibility carry over; enabled, count, badge, tag,
     * priority, timestamp and text color start at their defaults. An item built from a String and
     * a Drawable has resource ids of -1, so its copy returns null from getTitle and getIcon.
     */
    public static SwanMenuItem copy(SwanMenuItem item) {
        if (item == null) {
            return null;
        }
        return new SwanMenuItem(item.itemId, item.titleResId, item.iconResId, item.visible);
    }

    /**
     * Same as copy but with the visibility replaced, which is how MenuItemFactory hides entries
     * for MENU_TYPE_PLAIN.
     */
    public static SwanMenuItem copyWithVisible(SwanMenuItem item, boolean visible) {
        if (item == null) {
            return null;
        }
        return new SwanMenuItem(item.itemId, item.titleResId, item.iconResId, visible);
    }

    /**
     * The explicit drawable is returned as the same instance; otherwise the drawable is loaded
     * from iconResId on every call.
     */
    public Drawable getIcon(Context context) {
        if (icon != null) {
            return icon;
        }
        if (iconResId <= 0) {
            return null;
        }

        return context.getResources().getDrawable(iconResId);
    }

    public int getCount() {
        return count;
    }

    public int getItemId() {
        return itemId;
    }

    public BadgeInfo getBadge() {
        return badge;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPriority() {
        return priority;
    }

    public MenuItemTag getTag() {
        return tag;
    }

    /**
     * The explicit title wins; otherwise the string is read from titleResId on each call, so it
     * follows the Context's current locale resources.
     */
    public String getTitle(Context context) {
        if (title != null) {
            return title;
        }
        if (titleResId <= 0) {
            return null;
        }

        return context.getResources().getString(titleResId);
    }

    /**
     * For example, a fresh item returns R.color.aiapp_menu_item_text, and after
     * setTextColorResId(id) it returns id; setting -1 again restores the default.
     */
    public int getTextColorResId() {
        return textColorResId == -1 ? R.color.aiapp_menu_item_text : textColorResId;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Has no visible effect when the item was built with a Drawable, since getIcon returns that
     * drawable first; setTitleResId behaves the same way against an explicit title.
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTag(MenuItemTag tag) {
        this.tag = tag;
    }

    public void setBadge(BadgeInfo badge) {
        this.badge = badge;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }


    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }



}
