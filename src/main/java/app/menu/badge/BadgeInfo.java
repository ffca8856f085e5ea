package app.menu.badge;

/**
 * The badge shown on a menu item.
 */
public class BadgeInfo {
}
