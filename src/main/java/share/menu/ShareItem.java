package share.menu;

/**
 * One entry of the share menu: the id reported on click, its icon and its title (resource ids).
 */
public class ShareItem {

    private final int id;
    private final int iconRes;
    private final int title;

    public ShareItem(int id, int iconRes, int title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitle() {
        return title;
    }
}
