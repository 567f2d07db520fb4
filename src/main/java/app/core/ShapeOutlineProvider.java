/*
 * Supplies a ShapeableImageView's outline from its shape. If the view's m is null, the outline is
 * left untouched. Otherwise the view's l drawable is created from m on first use, given bounds
 * rounded from the view's RectF f, and asked to fill the outline. The Rect in bounds is reused on
 * each call.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.shapeView.m == null) {
            return;
        }
        if (this.shapeView.l == null) {
            this.shapeView.l = new InterpolatedShapeDrawable(this.shapeView.m);
        }
        RectF frame = this.shapeView.f;
        frame.round(this.bounds);
        this.shapeView.l.setBounds(this.bounds);
        this.shapeView.l.getOutline(outline);
    }
}
