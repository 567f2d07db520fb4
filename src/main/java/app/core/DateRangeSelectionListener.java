/*
 * Listener for one date input of a range picker, built on the Material datepicker base g. mode
 * chooses which field of the RangeDateSelector it writes: 0 targets h, any other value targets i.
 * a() stores null there and b(Long) stores the given value; both then call RangeDateSelector.c
 * with the start input, end input and validator, so c always runs after the field is updated.
 */
package app.core;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateRangeSelectionListener extends com.google.android.material.datepicker.g {
    public final RangeDateSelector selector;
    public final TextInputLayout startInput;
    public final TextInputLayout endInput;
    public final DateValidator validator;
    /**
     * Only 0 is tested; every other value, not just 1, takes the default branch and writes i.
     */
    public final int mode;

    /**
     * The first four arguments go to the superclass; the remaining ones are kept for a() and b().
     */
    public DateRangeSelectionListener(RangeDateSelector selector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout startInput, TextInputLayout endInput, DateValidator validator, int mode) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.mode = mode;
        this.selector = selector;
        this.startInput = startInput;
        this.endInput = endInput;
        this.validator = validator;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                RangeDateSelector rangeDateSelector = this.selector;
                // The field is set to null before c runs, so c sees the cleared value.
                rangeDateSelector.h = null;
                TextInputLayout textInputLayout = this.endInput;
                DateValidator validator = this.validator;
                // Both branches pass the start and end inputs in the same order, whichever field
                // was changed.
                RangeDateSelector.c(rangeDateSelector, this.startInput, textInputLayout, validator);
                break;
            default:
                RangeDateSelector rangeDateSelector2 = this.selector;
                rangeDateSelector2.i = null;
                TextInputLayout textInputLayout2 = this.endInput;
                DateValidator validator2 = this.validator;
                RangeDateSelector.c(rangeDateSelector2, this.startInput, textInputLayout2, validator2);
                break;
        }
    }

    @Override
    public final void b(Long l) {
        switch (mode) {
            case 0:
                RangeDateSelector rangeDateSelector = this.selector;
                // l is stored as given, null included.
                rangeDateSelector.h = l;
                TextInputLayout textInputLayout = this.endInput;
                DateValidator validator = this.validator;
                RangeDateSelector.c(rangeDateSelector, this.startInput, textInputLayout, validator);
                break;
            default:
                RangeDateSelector rangeDateSelector2 = this.selector;
                rangeDateSelector2.i = l;
                TextInputLayout textInputLayout2 = this.endInput;
                DateValidator validator2 = this.validator;
                RangeDateSelector.c(rangeDateSelector2, this.startInput, textInputLayout2, validator2);
                break;
        }
    }
}
