package app.menu;

import com.baidu.swan.menu.MainMenuView;

/**
 * Told when a menu is about to show, before its main view is reset.
 */
public interface MenuShowListener {
    void onShowMenu(MainMenuView menuView);
}
