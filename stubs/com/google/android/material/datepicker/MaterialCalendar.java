// Stand-in for com.google.android.material.datepicker.MaterialCalendar (material 1.12): the
// calendar fragment of the date picker. The app names it only for the theme error message of
// its calendar style lookup (CalendarStyles), so it holds no members of its own.
package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;

public final class MaterialCalendar extends Fragment {
}
