// Stand-in for com.google.android.material.datepicker.DateFormatTextWatcher (material 1.12, R8
// name g): watches a date text field, parses what is typed with the picker's date format and
// reports a date within the constraints to b(Long), anything else unparsable or out of range to
// a(). Text shorter than the format is still being typed and reports b(null).
package com.google.android.material.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class g implements TextWatcher {
    public final String formatString;
    public final SimpleDateFormat dateFormat;
    public final TextInputLayout textInputLayout;
    public final CalendarConstraints constraints;

    public g(String formatString, SimpleDateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints) {
        this.formatString = formatString;
        this.dateFormat = dateFormat;
        this.textInputLayout = textInputLayout;
        this.constraints = constraints;
    }

    /** The typed text is not a date the picker accepts. */
    public abstract void a();

    /** The typed date, or null while the field is empty or incomplete. */
    public abstract void b(Long date);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textInputLayout.setError(null);
        b(null);
        if (s.length() == 0 || s.length() < formatString.length()) {
            return;
        }
        Date date;
        try {
            date = dateFormat.parse(s.toString());
        } catch (ParseException e) {
            date = null;
        }
        if (date == null || !constraints.isWithinBounds(date.getTime())) {
            // Material posts this error and a() after a delay; this stub reports at once.
            textInputLayout.setError("Invalid date: " + s);
            a();
            return;
        }
        b(date.getTime());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
