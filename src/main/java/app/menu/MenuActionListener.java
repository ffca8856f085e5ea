package app.menu;

/**
 * Closes a menu, with or without its closing animation.
 */
public interface MenuActionListener {
    void dismissMenu(boolean withAnim);
}
