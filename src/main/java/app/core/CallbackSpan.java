package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A clickable stretch of text that runs an action; drawn without underline, its colour comes from
 * a span of its own.
 */
public final class CallbackSpan extends ClickableSpan {
    public final Function0 action;
    // The code creates only kind 0, a plain link.
    public final int kind;

    public CallbackSpan(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        action.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Skipping super also skips ClickableSpan's link colour, so the colour has to come from
        // another span.
        paint.setUnderlineText(false);
    }
}
