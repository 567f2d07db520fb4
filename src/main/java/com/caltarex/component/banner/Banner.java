package com.caltarex.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line notice shown across the top of a screen (the login screen's expired-session banner);
 * its text comes from the layout.
 */
public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, which applies the text and style given in the XML.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
