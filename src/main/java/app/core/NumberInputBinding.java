/*
 * Holds the views of a six-digit entry widget as final fields set once, in the constructor.
 * NumberInputViewActions reads numberEditText from here to open the keyboard on the hidden field.
 */
package app.core;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of a NumberInputView: the error line, the hidden field that takes the typing (also
 * reached as numberInput) and the six digit cells.
 */
public final class NumberInputBinding {
    public final TextView errorView;
    public final TextInputEditText numberEditText;
    /**
     * This is the same object as numberEditText, so text set through either name shows in both.
     */
    public final TextInputEditText numberInput;
    public final TextView numberInput1;
    public final TextView numberInput2;
    public final TextView numberInput3;
    public final TextView numberInput4;
    public final TextView numberInput5;
    public final TextView numberInput6;

    /**
     * The hidden field is passed only once and stored under both names, and the six cells come in
     * display order.
     */
    public NumberInputBinding(TextView errorView, TextInputEditText numberEditText, TextView numberInput1, TextView numberInput2,
            TextView numberInput3, TextView numberInput4, TextView numberInput5, TextView numberInput6) {
        this.errorView = errorView;
        this.numberEditText = numberEditText;
        this.numberInput = numberEditText;
        this.numberInput1 = numberInput1;
        this.numberInput2 = numberInput2;
        this.numberInput3 = numberInput3;
        this.numberInput4 = numberInput4;
        this.numberInput5 = numberInput5;
        this.numberInput6 = numberInput6;
    }
}
