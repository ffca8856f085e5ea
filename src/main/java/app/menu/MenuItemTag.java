package app.menu;

/**
 * A tag a caller can put on a MenuItem2.
 */
public class MenuItemTag {
}
