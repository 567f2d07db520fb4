/*
 * URLSpan subclass built with a null URL through a protected constructor, overriding the click
 * handler for the view it is given.
 */
package com.caltarex.core.url;

import android.text.style.URLSpan;
import android.view.View;

import app.core.Intrinsics;

public final class AlohaUrlSpan extends URLSpan {
    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        throw null;
    }

    protected AlohaUrlSpan() {
        super((String) null);
    }
}
