// Stand-in for androidx.appcompat.widget.AppCompatImageView (appcompat 1.7): a framework ImageView
// that also takes its image from app:srcCompat and its tint from app:tint.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;

public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context) {
        this(context, null);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
        Drawable src = a.getDrawable(R.styleable.AppCompatImageView_srcCompat);
        // Only app:srcCompat and app:tint are read here; appcompat's class also applies
        // app:tintMode and background tinting.
        ColorStateList tint = a.getColorStateList(R.styleable.AppCompatImageView_tint);
        a.recycle();
        if (src != null) {
            setImageDrawable(src);
        }
        if (tint != null) {
            setImageTintList(tint);
        }
    }
}
