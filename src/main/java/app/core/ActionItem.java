package app.core;

/**
 * One row of an actions bottom sheet: the row's view id and its text.
 */
public final class ActionItem {
    public final int id;
    public final String title;

    public ActionItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
