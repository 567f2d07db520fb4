package app.core;

import java.io.Closeable;
import java.util.List;

/**
 * okhttp's internal Util under the names the app's HTTP copies use, plus the card shadow padding
 * helpers. Values and behaviour come from okhttp itself.
 */
public final class Util {
    public static final byte[] EMPTY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    /**
     * Read only where okhttp's byte masking was inlined, to keep Util's initialization; no bytes
     * are read from it, so it is the same empty array.
     */
    public static final byte[] BYTE_TABLE = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    public static final boolean assertionsEnabled = okhttp3.internal.Util.assertionsEnabled;
    public static final String okHttpName = okhttp3.internal.Util.okHttpName;

    public static <T> List<T> immutableList(List<? extends T> list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /**
     * Vertical card padding: the shadow size times 1.5, plus the uncovered corner part when
     * corner overlap is prevented.
     */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return CardShadowDrawable.getShadowPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return CardShadowDrawable.getCornerPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }
}
