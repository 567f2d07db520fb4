// Stand-in for com.google.android.material.datepicker.RangeDateSelector (material 1.12): the
// start and end of a date range picker. h and i are the R8 names of the dates typed into its
// start and end fields; c(...) takes them as the selection once both are valid and in order.
package com.google.android.material.datepicker;

import app.core.DateValidator;

import com.google.android.material.textfield.TextInputLayout;

public final class RangeDateSelector {
    public Long h;
    public Long i;
    public Long selectedStart;
    public Long selectedEnd;

    public static void c(RangeDateSelector selector, TextInputLayout startInput, TextInputLayout endInput, DateValidator validator) {
        Long start = selector.h;
        Long end = selector.i;
        if (start == null || end == null) {
            // Material clears both range errors here; this stub leaves them.
            return;
        }
        if (start <= end && validator.isValid(start) && validator.isValid(end)) {
            selector.selectedStart = start;
            selector.selectedEnd = end;
            startInput.setError(null);
            endInput.setError(null);
        } else {
            startInput.setError("Invalid range");
            endInput.setError(" ");
        }
    }
}
