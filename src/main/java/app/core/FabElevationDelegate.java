/*
 * Manages a floating action button's elevation through platform elevation and a StateListAnimator,
 * and builds its background drawable. h makes the tinted shape drawable b, can layer a gradient
 * stroke d beneath it, and wraps the result in a ripple that it keeps in both c and e. l installs
 * a StateListAnimator assembled from u. f and q share one rule that decides when the button is
 * padded out to size k.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

public final class FabElevationDelegate extends vx {
    /**
     * Holds the animator this delegate last installed. l rebuilds only while v's current animator
     * is this same object, so an animator set on the view from elsewhere is left in place; the
     * initial null matches a view with no animator.
     */
    public StateListAnimator stateListAnimator;

    @Override
    public final float e() {
        return this.v.getElevation();
    }

    @Override
    public final void f(Rect rect) {
        if (((FloatingActionButton) this.w.f).o) {
            super.f(rect);
        } else if (!this.f || this.v.getSizeDimension() >= this.k) {
            rect.set(0, 0, 0, 0);
        } else {
            // Example: k 48 and size 40 give an inset of 4 on every side; size 41 gives 3, because
            // integer division drops the odd pixel.
            int inset = (this.k - this.v.getSizeDimension()) / 2;
            rect.set(inset, inset, inset, inset);
        }
    }

    @Override
    public final void h(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        this.b = new wx(this.a);
        this.b.setTintList(colorStateList);
        if (mode != null) {
            this.b.setTintMode(mode);
        }
        this.b.k(this.v.getContext());
        // A non-positive i means no stroke: c is the shape drawable alone and d is cleared.
        if (i <= 0) {
            this.d = null;
            this.c = this.b;
        } else {
            Context context = this.v.getContext();
            Fa0 shapeAppearanceModel = this.a;
            Na na = new Na(Objects.requireNonNull(shapeAppearanceModel));
            int color = Dj.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int color2 = Dj.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int color3 = Dj.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int color4 = Dj.getColor(context, R.color.design_fab_stroke_end_outer_color);
            na.i = color;
            na.j = color2;
            na.k = color3;
            na.l = color4;
            float f = i;
            // The stroke paint is widened only when the width changes, to the width times 1.3333;
            // for example, 3 gives about 4.0.
            if (na.h != f) {
                na.h = f;
                na.b.setStrokeWidth(f * 1.3333f);
                na.n = true;
                na.invalidateSelf();
            }
            if (colorStateList != null) {
                na.m = colorStateList.getColorForState(na.getState(), na.m);
            }
            na.p = colorStateList;
            na.n = true;
            na.invalidateSelf();
            this.d = na;
            // The stroke comes first in the LayerDrawable, so it is drawn beneath b.
            Drawable[] drawableArr = {(Drawable) Objects.requireNonNull(this.d), this.b};
            this.c = new LayerDrawable(drawableArr);
        }
        Drawable drawable = this.c;
        // The ripple has no mask. It is stored in c as well as e, so o later finds a
        // RippleDrawable there and can recolor it directly.
        ColorStateList rippleColors = T50.c(colorStateList2);
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, drawable, null);
        this.c = rippleDrawable;
        this.e = rippleDrawable;
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
        t();
    }

    @Override
    public final void k(int[] iArr) {
    }

    @Override
    public final void l(float f, float f2, float f3) {
        if (this.v.getStateListAnimator() == this.stateListAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet animatorSetU = u(f, f3);
            stateListAnimator.addState(vx.D, animatorSetU);
            AnimatorSet animatorSetU2 = u(f, f2);
            stateListAnimator.addState(vx.E, animatorSetU2);
            AnimatorSet animatorSetU3 = u(f, f2);
            stateListAnimator.addState(vx.F, animatorSetU3);
            AnimatorSet animatorSetU4 = u(f, f2);
            stateListAnimator.addState(vx.G, animatorSetU4);
            // For H, elevation jumps to f and translationZ then returns to 0 over 100 ms; these
            // run in sequence rather than together as in u.
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.v, "elevation", f).setDuration(0L));
            arrayList.add(ObjectAnimator.ofFloat(this.v, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(vx.C);
            stateListAnimator.addState(vx.H, animatorSet);
            AnimatorSet animatorSetU5 = u(0.0f, 0.0f);
            stateListAnimator.addState(vx.I, animatorSetU5);
            this.stateListAnimator = stateListAnimator;
            this.v.setStateListAnimator(stateListAnimator);
        }
        if (q()) {
            t();
        }
    }

    @Override
    public final void o(ColorStateList colorStateList) {
        Drawable drawable = this.c;
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(T50.c(colorStateList));
        } else {
            super.o(colorStateList);
        }
    }

    @Override
    public final boolean q() {
        // True exactly when f does not produce an empty rect: either the o flag is set, or f is
        // set and the size is below k.
        return ((FloatingActionButton) this.w.f).o || (this.f && this.v.getSizeDimension() < this.k);
    }

    @Override
    public final void s() {
    }

    public final AnimatorSet u(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation is set at once while translationZ animates to f2 over 100 ms; both start
        // together and use the interpolator vx.C.
        animatorSet.play(ObjectAnimator.ofFloat(this.v, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.v, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(vx.C);
        return animatorSet;
    }

    public FabElevationDelegate(FloatingActionButton floatingActionButton, RequestExceptionHandler shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }
}
