/*
 * Draws a horizontal bar of four equal segments separated by gaps, filling segments from the left
 * to show a strength level from -1 (none filled) to 3 (all filled). Colours and gap width come
 * from XML attributes, with coded defaults, and can be changed through setters. Each setter stores
 * its value and calls updatePaints, which rebuilds the three paints and invalidates the view so
 * that onDraw uses them. The level decides both how many segments are filled and which colour
 * fills them.
 */
package com.caltarex.component.passwordstrengthindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.CommonUtils;
import app.core.HashUtils;
import app.core.ThemeUtils;

public final class PasswordStrengthIndicatorView extends View {
   public int gapColor;
   public int gapWidth;
   public int goodStrengthColor;
   public int greatStrengthColor;
   public int idleStrengthColor;
   public int normalStrengthColor;
   /**
    * -1 fills no segments and 0 to 3 fill one to four; any other value makes updatePaints throw.
    */
   public int strengthLevel;
   public int weakStrengthColor;
   public Paint activePaint;
   public Paint idlePaint;
   public Paint gapPaint;
   /**
    * Lower bound on the drawn height, so the bar is at least 1 px tall even when laid out with
    * zero height.
    */
   public final int minHeight;
   

   public PasswordStrengthIndicatorView(Context context) {
      // Mask 6 has bit 2 set, so the attribute set is null either way; the last argument is
      // ignored.
      this(context, (AttributeSet)null, 6, 0);
   }

   public PasswordStrengthIndicatorView(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   // Default-argument bridge: bit 2 of the mask replaces the attribute set with null
   public PasswordStrengthIndicatorView(Context context, AttributeSet attrs, int mask, int reserved) {
      // defStyleAttr is always 0 on this path.
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   public PasswordStrengthIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.minHeight = 1;
      this.strengthLevel = -1;
      this.gapColor = ThemeUtils.resolveColor(context, com.caltarex.component.R.attr.layerColorFloor1);
      // Defaults are set before reading attributes because the reads below fall back to the
      // getters; these match Color.GRAY, RED, RED, YELLOW and GREEN, so weak and normal look alike
      // unless one is overridden.
      this.idleStrengthColor = -7829368;
      this.weakStrengthColor = -65536;
      this.normalStrengthColor = -65536;
      this.goodStrengthColor = -256;
      this.greatStrengthColor = -16711936;
      this.gapWidth = 4;
      this.activePaint = new Paint();
      this.idlePaint = new Paint();
      this.gapPaint = new Paint();
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordStrengthIndicatorView);
      CommonUtils.checkNotNullValue(typedArray, "obtainStyledAttributes(...)");
      this.gapColor = typedArray.getColor(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorGapColor, this.getGapColor());
      this.idleStrengthColor = typedArray.getColor(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorIdleStrengthColor, this.getIdleStrengthColor());
      this.weakStrengthColor = typedArray.getColor(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorWeakStrengthColor, this.getWeakStrengthColor());
      this.normalStrengthColor = typedArray.getColor(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorNormalStrengthColor, this.getNormalStrengthColor());
      this.goodStrengthColor = typedArray.getColor(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorGoodStrengthColor, this.getGoodStrengthColor());
      this.greatStrengthColor = typedArray.getColor(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorGreatStrengthColor, this.getGreatStrengthColor());
      // getDimension returns pixels, and the default of 4 is used as pixels, not dp; the result is
      // truncated to int.
      this.gapWidth = (int)typedArray.getDimension(R.styleable.PasswordStrengthIndicatorView_passwordIndicatorGapWidth, (float)4);
      typedArray.recycle();
      // Needed once here because the fields above were assigned directly, without going through
      // the setters that rebuild the paints.
      this.updatePaints();
   }

   public static void getStrengthLevel$annotations() {
   }

   private static void get_strengthLevel$annotations() {
   }

   public final void updatePaints() {
      int level = this.strengthLevel;
      int color = this.idleStrengthColor;
      int weakColor = this.weakStrengthColor;
      int normalColor = this.normalStrengthColor;
      int goodColor = this.goodStrengthColor;
      int greatColor = this.greatStrengthColor;
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      // Picks the filled-segment colour from the level; for example, level 2 takes the good colour
      // and onDraw fills three segments with it, while -1 keeps the idle colour.
      switch(level) {
         case -1:
            break;
         case 0:
            color = weakColor;
            break;
         case 1:
            color = normalColor;
            break;
         case 2:
            color = goodColor;
            break;
         case 3:
            color = greatColor;
            break;
         default:
            throw new IllegalArgumentException(HashUtils.concat("Unexpected strength level: ", level));
      }

      paint.setColor(color);
      paint.setStyle(Paint.Style.FILL);
      this.activePaint = paint;
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(this.getIdleStrengthColor());
      paint.setStyle(Paint.Style.FILL);
      this.idlePaint = paint;
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(this.getGapColor());
      paint.setStyle(Paint.Style.FILL);
      this.gapPaint = paint;
      // Requests a redraw with the new paints; every setter depends on this to update the screen.
      this.invalidate();
   }

   public final int getGapColor() {
      return this.gapColor;
   }

   public final int getGapWidth() {
      return this.gapWidth;
   }

   public final int getGoodStrengthColor() {
      return this.goodStrengthColor;
   }

   public final int getGreatStrengthColor() {
      return this.greatStrengthColor;
   }

   public final int getIdleStrengthColor() {
      return this.idleStrengthColor;
   }

   public final int getNormalStrengthColor() {
      return this.normalStrengthColor;
   }

   public final int getStrengthLevel() {
      return this.strengthLevel;
   }

   public final int getWeakStrengthColor() {
      return this.weakStrengthColor;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      CommonUtils.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      int width = this.getWidth();
      float height = (float)Math.max(this.getHeight(), this.minHeight);
      // Four segments share the width left after three gaps: width 400 and gap 4 give (400-12)/4 =
      // 97, so segments start at 0, 101, 202 and 303, and the last ends at 400.
      int segmentWidth = (width - this.gapWidth * 3) / 4;
      // The whole bar is first painted in the gap colour, so after the segments are drawn over it
      // only the gaps and any remainder from the integer division show that colour.
      canvas.drawRect(0.0F, 0.0F, (float)width, height, this.gapPaint);
      float segment = (float)segmentWidth;
      // Segment i uses the active paint when the level is at least i; the last segment's == 3 test
      // matches >= 3 because 3 is the highest level updatePaints accepts.
      canvas.drawRect(0.0F, 0.0F, 0.0F + segment, height, this.getStrengthLevel() >= 0 ? this.activePaint : this.idlePaint);
      float left = 0.0F + (float)(this.gapWidth + segmentWidth);
      canvas.drawRect(left, 0.0F, left + segment, height, this.getStrengthLevel() >= 1 ? this.activePaint : this.idlePaint);
      left += (float)(this.gapWidth + segmentWidth);
      canvas.drawRect(left, 0.0F, left + segment, height, this.getStrengthLevel() >= 2 ? this.activePaint : this.idlePaint);
      left += (float)(segmentWidth + this.gapWidth);
      canvas.drawRect(left, 0.0F, left + segment, height, this.getStrengthLevel() == 3 ? this.activePaint : this.idlePaint);
   }

   public final void setGapColor(int gapColor) {
      this.gapColor = gapColor;
      this.updatePaints();
   }

   public final void setGapWidth(int gapWidth) {
      // Gap width only affects onDraw geometry, but updatePaints is still called for its
      // invalidate.
      this.gapWidth = gapWidth;
      this.updatePaints();
   }

   public final void setGoodStrengthColor(int goodStrengthColor) {
      this.goodStrengthColor = goodStrengthColor;
      this.updatePaints();
   }

   public final void setGreatStrengthColor(int greatStrengthColor) {
      this.greatStrengthColor = greatStrengthColor;
      this.updatePaints();
   }

   public final void setIdleStrengthColor(int idleStrengthColor) {
      this.idleStrengthColor = idleStrengthColor;
      this.updatePaints();
   }

   public final void setNormalStrengthColor(int normalStrengthColor) {
      this.normalStrengthColor = normalStrengthColor;
      this.updatePaints();
   }

   public final void setStrengthLevel(int strengthLevel) {
      // Values outside -1 to 3 make updatePaints throw IllegalArgumentException after this
      // assignment has already happened.
      this.strengthLevel = strengthLevel;
      this.updatePaints();
   }

   public final void setWeakStrengthColor(int weakStrengthColor) {
      this.weakStrengthColor = weakStrengthColor;
      this.updatePaints();
   }
}
