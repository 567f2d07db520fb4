package com.caltarex.core.util.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date patterns the app shows dates in; the month and day names come from the locale.
 */
enum class DateFormatPattern(val pattern: String) {
    d_MMMM_yyyy("d MMMM yyyy");

    /**
     * A new formatter per call, as SimpleDateFormat is not thread-safe; the default time zone
     * applies.
     */
    fun format(timeMillis: Long, locale: Locale): String = SimpleDateFormat(pattern, locale).format(Date(timeMillis))
}
