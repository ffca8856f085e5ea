package app.menu;

/**
 * A tag a caller can put on a SwanMenuItem.
 */
public class MenuItemTag {
}
