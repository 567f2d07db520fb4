// Stand-in for androidx.viewpager.widget.PagerTabStrip (viewpager 1.0): a PagerTitleStrip whose
// side titles are tabs (a tap moves the pager one page, through app.core.PagerTabClickListener)
// and whose current title is underlined.
package androidx.viewpager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.core.PagerTabClickListener;

public class PagerTabStrip extends PagerTitleStrip {
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;

    public PagerTabStrip(Context context) {
        this(context, null);
    }

    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(currText.getCurrentTextColor());
        indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        prevText.setFocusable(true);
        prevText.setOnClickListener(new PagerTabClickListener(this, 0));
        nextText.setFocusable(true);
        nextText.setOnClickListener(new PagerTabClickListener(this, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bottom = getHeight();
        // Title width only here; the library adds its tab padding on each side.
        canvas.drawRect(currText.getLeft(), bottom - indicatorHeight, currText.getRight(), bottom, indicatorPaint);
    }
}
