package app.core;

import java.util.Objects;

/**
 * What a rich snackbar shows: title, optional subtitle and image, layout hints and the actions run
 * when it is shown and dismissed. Equal data means the same snackbar.
 */
public final class SnackbarData {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Integer imageResId;
    // The image a layout pass measures; the same resource as imageResId.
    public final Integer icon;
    public final boolean isSingleLine;
    public final boolean forceHorizontal;
    public final Computation dismissListener;
    // Run once the snackbar has been shown.
    public final Computation onShown;

    public SnackbarData(CharSequence title, CharSequence subtitle, Integer imageResId, boolean isSingleLine, boolean forceHorizontal, Computation dismissListener, Computation onShown) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageResId = imageResId;
        this.icon = imageResId;
        this.isSingleLine = isSingleLine;
        this.forceHorizontal = forceHorizontal;
        this.dismissListener = dismissListener;
        this.onShown = onShown;
    }

    /**
     * A plain message: title only, laid out as the width allows.
     */
    public SnackbarData(CharSequence title) {
        // No subtitle, image or listeners, and neither a single line nor a horizontal layout is
        // forced.
        this(title, null, null, false, false, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarData)) {
            return false;
        }
        SnackbarData data = (SnackbarData) other;
        // Title and subtitle are compared by their text, so spans and styling don't count. A null
        // title compares as the text "null"; a null subtitle equals only a null subtitle.
        return Objects.equals(String.valueOf(title), String.valueOf(data.title))
                && Objects.equals(subtitle == null ? null : subtitle.toString(), data.subtitle == null ? null : data.subtitle.toString())
                && Objects.equals(imageResId, data.imageResId)
                && isSingleLine == data.isSingleLine
                && forceHorizontal == data.forceHorizontal
                && Objects.equals(dismissListener, data.dismissListener)
                && Objects.equals(onShown, data.onShown);
    }

    @Override
    public int hashCode() {
        // Hashes the same text forms that equals compares, so equal data always hash alike.
        return Objects.hash(String.valueOf(title), subtitle == null ? null : subtitle.toString(), imageResId, isSingleLine, forceHorizontal, dismissListener, onShown);
    }

    @Override
    public String toString() {
        return "SnackbarData(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
