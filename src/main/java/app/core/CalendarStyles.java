/*
 * Builds the paints and text styles a Material date calendar draws with, read from the theme. The
 * constructor resolves the theme's calendar style, reads the day, year and range fill attributes
 * from it, and then recycles the TypedArray. All fields are final and set once, so an instance is
 * a snapshot of the theme for the given Context.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.R;

public final class CalendarStyles {
    public final StyleResolver dayInvalidStyle;
    public final StyleResolver dayStyle;
    public final StyleResolver dayTodayStyle;
    public final StyleResolver daySelectedStyle;
    public final Paint rangeFillPaint;
    public final StyleResolver yearSelectedStyle;
    public final StyleResolver yearStyle;
    public final StyleResolver yearTodayStyle;

    public CalendarStyles(Context context) {
        // The materialCalendarStyle attribute is resolved to a style resource id, and the
        // MaterialCalendar attributes are read from that style rather than from the bare theme.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeUtils.resolveTypedValue(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data, R.styleable.MaterialCalendar);
        // A missing attribute yields resource id 0, which is what StyleResolver.resolve then
        // receives.
        this.dayStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = StyledAttributeUtils.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = StyleResolver.resolve(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        // The range fill is held as a Paint set to the list's default color, so state-specific
        // colors in the list do not reach this paint.
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycle runs only after every attribute has been read, because the TypedArray must not
        // be used once it is recycled.
        obtainStyledAttributes.recycle();
    }
}
