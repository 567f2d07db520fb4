/*
 * Builds WindowInsetsCompat values on top of the platform WindowInsets.Builder. A builder either
 * starts empty or starts as a copy of existing insets. Each setter converts its PixelInsets with
 * d() and writes them into the platform builder for one inset kind. build() calls applyInsetTypes,
 * builds the platform insets, wraps them, and hands the inherited insetTypes array to the result.
 */
package app.core;

import android.view.WindowInsets;

public class PlatformInsetsBuilder extends WindowInsetsConsumer {

   public final WindowInsets.Builder builder;

   public PlatformInsetsBuilder() {
      this.builder = WindowInsetsBuilderHelper.createBuilder();
   }

   public PlatformInsetsBuilder(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.g();
      WindowInsets.Builder builder;
      // When the insets have no platform form, the builder starts empty, so none of the earlier
      // values are carried over.
      if(platformInsets != null) {
         builder = WindowInsetsBuilderHelper.copyBuilder(platformInsets);
      } else {
         builder = WindowInsetsBuilderHelper.createBuilder();
      }

      this.builder = builder;
   }

   @Override
   public void setSystemWindowInsets(PixelInsets insets) {
      WindowInsetsBuilderHelper.setSystemWindowInsets(this.builder, insets.d());
   }

   @Override
   public void setSystemGestureInsets(PixelInsets insets) {
      WindowInsetsBuilderHelper.setSystemGestureInsets(this.builder, insets.d());
   }

   @Override
   public void setMandatorySystemGestureInsets(PixelInsets insets) {
      WindowInsetsBuilderHelper.setMandatorySystemGestureInsets(this.builder, insets.d());
   }

   @Override
   public void setTappableElementInsets(PixelInsets insets) {
      WindowInsetsBuilderHelper.setTappableElementInsets(this.builder, insets.d());
   }

   @Override
   public void setStableInsets(PixelInsets insets) {
      WindowInsetsBuilderHelper.setStableInsets(this.builder, insets.d());
   }

   @Override
   public WindowInsetsCompat build() {
      this.applyInsetTypes();
      WindowInsetsCompat result = WindowInsetsCompat.h(null, this.builder.build());
      PixelInsets[] insetTypes = this.insetTypes;
      result.a.q(insetTypes);
      return result;
   }
}
