package app.core;

/**
 * SwipeButton data with one line of text; the subtitle is hidden.
 */
public final class SingleTitleData extends ButtonData {
    /**
     * The one line of text the button shows.
     */
    public final String title;

    public SingleTitleData(String title) {
        this.title = title;
    }
}
