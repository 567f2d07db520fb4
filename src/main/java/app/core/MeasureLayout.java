package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.vpn.R;

/**
 * A detached advantage row, inflated only to measure text in the row's own style.
 */
public final class MeasureLayout {
    public final AppCompatTextView measureView;

    public MeasureLayout(AppCompatTextView measureView) {
        this.measureView = measureView;
    }

    public static MeasureLayout inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the row out of parent; parent only supplies layout parameters for measuring.
        return new MeasureLayout((AppCompatTextView) inflater.inflate(R.layout.item_premium_advantage, parent, false));
    }
}
