/*
 * Builds the menu entries the popup shows. A static block registers one template SwanMenuItem per
 * known id in a SparseArray keyed by that id. The two public methods hand out copies of those
 * templates, either singly by id or as a fixed, ordered list per menu type. Callers only ever
 * receive copies, so changing visibility, count or badge on a returned item leaves the templates
 * untouched for later calls. Ids without a template, such as the RESERVED ids in SwanMenuItem,
 * yield null from createItem.
 */
package app.menu;

import android.util.SparseArray;

import com.baidu.swan.menu.R;

import java.util.ArrayList;
import java.util.List;

public class MenuItemFactory {

    /**
     * Menu type codes accepted by createItemsForType; any other value, for example 1 to 11 or 14,
     * reaches the default branch and yields an empty list.
     */
    public static final int MENU_TYPE_DEFAULT = 0;
    public static final int MENU_TYPE_GAME = 12;
    public static final int MENU_TYPE_GAME_LAUNCHER = 13;
    public static final int MENU_TYPE_LAUNCHER = 15;
    public static final int MENU_TYPE_HOME = 16;
    public static final int MENU_TYPE_MINI = 17;
    public static final int MENU_TYPE_FULL = 18;
    public static final int MENU_TYPE_PLAIN = 19;

    /**
     * Shared templates, filled once in the static block and only read afterwards; each entry is
     * stored under the same id it carries, so a lookup by id returns the matching item.
     */
    private static SparseArray<SwanMenuItem> menuItems = new SparseArray<>();

    static {
        // Every template is registered visible; hiding is done per copy, as the MENU_TYPE_PLAIN
        // branch below does.
        menuItems.put(SwanMenuItem.NIGHT_MODE_ITEM_ID, new SwanMenuItem(SwanMenuItem.NIGHT_MODE_ITEM_ID, R.string.aiapp_menu_text_night_mode, R.drawable.aiapp_menu_item_nightmode, true));
        menuItems.put(SwanMenuItem.ADD_LAUNCHER_ITEM_ID, new SwanMenuItem(SwanMenuItem.ADD_LAUNCHER_ITEM_ID, R.string.aiapp_menu_add_launcher, R.drawable.aiapp_menu_item_ai_apps_add_to_launcher_selector, true));
        menuItems.put(SwanMenuItem.RESTART_ITEM_ID, new SwanMenuItem(SwanMenuItem.RESTART_ITEM_ID, R.string.aiapp_menu_restart, R.drawable.aiapp_menu_item_restart_selector, true));
        menuItems.put(SwanMenuItem.SHARE_ITEM_ID, new SwanMenuItem(SwanMenuItem.SHARE_ITEM_ID, R.string.aiapp_menu_text_share, R.drawable.aiapp_menu_item_share_arrow_selector, true));
        menuItems.put(SwanMenuItem.AUTHORITY_ITEM_ID, new SwanMenuItem(SwanMenuItem.AUTHORITY_ITEM_ID, R.string.aiapp_menu_authority_management, R.drawable.aiapp_menu_item_ai_apps_authority_management_selector, true));

        menuItems.put(SwanMenuItem.FAVORITE_ITEM_ID, new SwanMenuItem(SwanMenuItem.FAVORITE_ITEM_ID, R.string.aiapp_menu_text_favorite, R.drawable.aiapp_menu_item_add_fav_selector, true));
        menuItems.put(SwanMenuItem.GAME_RESTART_ITEM_ID, new SwanMenuItem(SwanMenuItem.GAME_RESTART_ITEM_ID, R.string.aiapp_menu_game_restart, R.drawable.aiapp_menu_item_restart_selector, true));

        menuItems.put(SwanMenuItem.SETTING_ITEM_ID, new SwanMenuItem(SwanMenuItem.SETTING_ITEM_ID, R.string.swan_app_menu_setting, R.drawable.swan_app_menu_item_setting_selector, true));

        // The font setting, authority, feedback and global notice and private templates appear in
        // no type list below, so they are reached only through createItem.
        menuItems.put(SwanMenuItem.FONT_SETTING_ITEM_ID, new SwanMenuItem(SwanMenuItem.FONT_SETTING_ITEM_ID, R.string.swanapp_menu_font_setting, R.drawable.swan_app_menu_item_font_setting_selector, true));
        menuItems.put(SwanMenuItem.APPLY_GUARANTEE_ITEM_ID, new SwanMenuItem(SwanMenuItem.APPLY_GUARANTEE_ITEM_ID, R.string.aiapp_menu_apply_guarantee, R.drawable.aiapp_menu_item_apply_guarantee_selector, true));

        menuItems.put(SwanMenuItem.FEEDBACK_ITEM_ID, new SwanMenuItem(SwanMenuItem.FEEDBACK_ITEM_ID, R.string.aiapp_menu_text_feedback, R.drawable.aiapp_menu_item_feedback_selector, true));

        menuItems.put(SwanMenuItem.GLOBAL_NOTICE_ITEM_ID, new SwanMenuItem(SwanMenuItem.GLOBAL_NOTICE_ITEM_ID, R.string.aiapp_menu_global_notice, R.drawable.aiapp_menu_item_global_notice_selector, true));
        menuItems.put(SwanMenuItem.GLOBAL_PRIVATE_ITEM_ID, new SwanMenuItem(SwanMenuItem.GLOBAL_PRIVATE_ITEM_ID, R.string.aiapp_menu_global_private, R.drawable.aiapp_menu_item_global_private_selector, true));
    }

    /**
     * Returns a fresh copy of the template for id, or null when none was registered, because
     * SparseArray.get returns null for a missing key and copy passes null through; for example,
     * createItem(SwanMenuItem.RESERVED_ITEM_ID_36) returns null.
     */
    public static SwanMenuItem createItem(int id) {
        return SwanMenuItem.copy(menuItems.get(id));
    }

    /**
     * Returns a new mutable list whose order is the display order for the type; the order differs
     * between types, e.g. DEFAULT puts night mode second and ends with game restart, while FULL
     * and MINI end with night mode and then setting.
     */
    public static List<SwanMenuItem> createItemsForType(int type) {
        List<SwanMenuItem> items = new ArrayList<>();
        switch (type) {
            // GAME and LAUNCHER fall through to the same six entries as FULL and MINI, all
            // visible.
            case MENU_TYPE_GAME:
            case MENU_TYPE_LAUNCHER:
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.FAVORITE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.SHARE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.RESTART_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.ADD_LAUNCHER_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.NIGHT_MODE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.SETTING_ITEM_ID)));
                break;
            // Only one entry, the apply-guarantee item.
            case MENU_TYPE_GAME_LAUNCHER:
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.APPLY_GUARANTEE_ITEM_ID)));
                break;

            case MENU_TYPE_FULL:
            case MENU_TYPE_MINI:
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.FAVORITE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.SHARE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.RESTART_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.ADD_LAUNCHER_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.NIGHT_MODE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.SETTING_ITEM_ID)));
                break;
            // Same six entries in the same order as FULL, but favorite, share, add to launcher and
            // setting are copied hidden, so only restart and night mode are visible while all six
            // stay in the list.
            case MENU_TYPE_PLAIN:
                items.add(SwanMenuItem.copyWithVisible(menuItems.get(SwanMenuItem.FAVORITE_ITEM_ID), false));
                items.add(SwanMenuItem.copyWithVisible(menuItems.get(SwanMenuItem.SHARE_ITEM_ID), false));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.RESTART_ITEM_ID)));
                items.add(SwanMenuItem.copyWithVisible(menuItems.get(SwanMenuItem.ADD_LAUNCHER_ITEM_ID), false));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.NIGHT_MODE_ITEM_ID)));
                items.add(SwanMenuItem.copyWithVisible(menuItems.get(SwanMenuItem.SETTING_ITEM_ID), false));
                break;
            case MENU_TYPE_HOME:
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.NIGHT_MODE_ITEM_ID)));
                break;

            // Five entries, and the only type here that uses the game restart template instead of
            // the plain restart one.
            case MENU_TYPE_DEFAULT:

                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.FAVORITE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.NIGHT_MODE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.SHARE_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.ADD_LAUNCHER_ITEM_ID)));
                items.add(SwanMenuItem.copy(menuItems.get(SwanMenuItem.GAME_RESTART_ITEM_ID)));
                break;

            // Unknown types get an empty list rather than null, so callers can iterate the result
            // without a null check.
            default:
                break;
        }
        return items;
    }
}
