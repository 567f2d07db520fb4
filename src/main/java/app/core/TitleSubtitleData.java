package app.core;

/**
 * SwipeButton data with a title and a subtitle under it.
 */
public final class TitleSubtitleData extends ButtonData {
    public final String title;
    public final String subtitle;

    /**
     * Both strings are kept as given.
     */
    public TitleSubtitleData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
