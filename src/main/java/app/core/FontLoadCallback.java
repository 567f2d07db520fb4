package app.core;

import android.graphics.Typeface;

public final class FontLoadCallback extends CoroutineFactory {

    public final AppUtils resultCallback;
    public final TypefaceHolder typefaceHolder;

    public FontLoadCallback(TypefaceHolder typefaceHolder, AppUtils resultCallback) {
        super(23);
        this.typefaceHolder = typefaceHolder;
        this.resultCallback = resultCallback;
    }

    /**
     * Marks the typeface as resolved and forwards the failure reason.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {

        // Set before the callback, so the holder already reads as resolved while the listener
        // runs.
        typefaceHolder.resolved = true;

        this.resultCallback.onIndexSelected(reason);
    }

    /**
     * Applies the holder's style to the retrieved typeface and forwards it.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface) {

        TypefaceHolder holder = this.typefaceHolder;

        // The holder keeps the styled typeface, not the raw retrieved one.
        Typeface currentTypeface = Typeface.create(typeface, holder.style);

        holder.typeface = currentTypeface;

        holder.resolved = true;

        Typeface applied = holder.typeface;

        this.resultCallback.onTypefaceApplied(applied, false);
    }
}
