/*
 * Pairs a Material button with the text view that labels it, as two final fields, and offers the
 * pair as a ButtonLabelSource.
 */
package app.core;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextPair
    implements ButtonLabelSource
{

    public final MaterialButton button;
    public final TextView label;

    public ButtonTextPair(MaterialButton materialbutton, TextView textview)
    {
        button = materialbutton;
        label = textview;
    }
}
