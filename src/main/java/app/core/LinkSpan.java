/*
 * A clickable text span that forwards each click to a stored callback. A type code decides which
 * callback interface the stored object is cast to. The one-argument constructor always sets the
 * type to 1.
 */
package app.core;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final Object clickAction;
    public final int type;

    public LinkSpan(SpanAction action) {
        super();
        this.type = 1;
        this.clickAction = (LambdaAction) action;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        // The type decides which kind of callback is stored and invoked
        switch (this.type) {
            case 0:
                ((SpanAction) this.clickAction).invoke();
                return;
            case 1:
                ((SpanAction) ((LambdaAction) this.clickAction)).invoke();
                return;
            case 2:
                ((SpanCommand) this.clickAction).invoke();
                return;
            // Type 2 and every other code take this same path, so the stored object is invoked as
            // a SpanCommand.
            default:
                ((SpanCommand) this.clickAction).invoke();
                return;
        }
    }

    public LinkSpan(SpanAction action, int i) {
        super();
        this.type = i;
        this.clickAction = action;
    }
}
