// Stand-in for com.google.android.material.imageview.ShapeableImageView (material 1.12): an
// ImageView clipped to a rounded shape, with an optional stroke drawn around it.
package com.google.android.material.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.R;

public class ShapeableImageView extends AppCompatImageView {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF strokeRect = new RectF();
    private ColorStateList strokeColor;
    private float strokeWidth;
    private float cornerSize;
    private Object shapeAppearanceModel;
    // Material's short names, read by app.core.ShapeOutlineProvider: the shape (m), the drawable
    // built from it for the outline (l) and the content frame it fills (f).
    public app.core.ShapeAppearanceModel m;
    public app.core.InterpolatedShapeDrawable l;
    public final RectF f = new RectF();

    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeableImageView, defStyleAttr, 0);
        strokeColor = a.getColorStateList(R.styleable.ShapeableImageView_strokeColor);
        strokeWidth = a.getDimension(R.styleable.ShapeableImageView_strokeWidth, 0f);
        int shapeStyle = a.getResourceId(R.styleable.ShapeableImageView_shapeAppearance, 0);
        int overlayStyle = a.getResourceId(R.styleable.ShapeableImageView_shapeAppearanceOverlay, 0);
        a.recycle();
        // The stub keeps only the larger corner size of the style and its overlay and rounds all
        // four corners alike, unlike Material, which lays the overlay over the style corner by
        // corner and also supports cut corners.
        cornerSize = Math.max(cornerSizeOf(context, shapeStyle), cornerSizeOf(context, overlayStyle));
        strokePaint.setStyle(Paint.Style.STROKE);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = resolvedCorner(view.getWidth(), view.getHeight());
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    // cornerSize of a ShapeAppearance style: a dimension, or a fraction of the shorter side
    // (kept negative here to tell the two apart).
    private static float cornerSizeOf(Context context, int style) {
        if (style == 0) {
            return 0f;
        }
        TypedArray a = context.obtainStyledAttributes(style, R.styleable.ShapeAppearance);
        float size = 0f;
        android.util.TypedValue value = a.peekValue(R.styleable.ShapeAppearance_cornerSize);
        if (value != null) {
            if (value.type == android.util.TypedValue.TYPE_FRACTION) {
                size = -value.getFraction(1f, 1f);
            } else if (value.type == android.util.TypedValue.TYPE_DIMENSION) {
                size = value.getDimension(context.getResources().getDisplayMetrics());
            }
        }
        a.recycle();
        return size;
    }

    private float resolvedCorner(int width, int height) {
        return cornerSize < 0 ? -cornerSize * Math.min(width, height) : cornerSize;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        f.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeColor != null && strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor()));
            float half = strokeWidth / 2f;
            strokeRect.set(half, half, getWidth() - half, getHeight() - half);
            float radius = resolvedCorner(getWidth(), getHeight());
            canvas.drawRoundRect(strokeRect, radius, radius, strokePaint);
        }
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /** Keeps the shape model the caller resolved; clipping uses the shape style's corner size. */
    public void setShapeAppearanceModel(Object shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (shapeAppearanceModel instanceof app.core.ShapeAppearanceModel) {
            m = (app.core.ShapeAppearanceModel) shapeAppearanceModel;
            l = null;
        }
        invalidateOutline();
    }

}
