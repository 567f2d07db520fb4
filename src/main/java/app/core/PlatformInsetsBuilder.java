package app.core;

import android.view.WindowInsets;

/**
 * Collects inset values into a platform WindowInsets.Builder.
 */
public class PlatformInsetsBuilder extends WindowInsetsConsumer {

   public final WindowInsets.Builder builder;

   public PlatformInsetsBuilder() {
      this.builder = WindowInsetsBuilderHelper.createBuilder();
   }

   /**
    * Starts from a copy of the given insets when they expose platform WindowInsets. Otherwise it
    * starts from an empty builder.
    */
   public PlatformInsetsBuilder(ds0 insets) {
      super(insets);
      WindowInsets platformInsets = insets.g();
      WindowInsets.Builder builder;
      if(platformInsets != null) {
         builder = WindowInsetsBuilderHelper.copyBuilder(platformInsets);
      } else {
         builder = WindowInsetsBuilderHelper.createBuilder();
      }

      this.builder = builder;
   }

   @Override
   public void setSystemWindowInsets(iG insets) {
      WindowInsetsBuilderHelper.setSystemWindowInsets(this.builder, insets.d());
   }

   @Override
   public void setSystemGestureInsets(iG insets) {
      WindowInsetsBuilderHelper.setSystemGestureInsets(this.builder, insets.d());
   }

   @Override
   public void setMandatorySystemGestureInsets(iG insets) {
      WindowInsetsBuilderHelper.setMandatorySystemGestureInsets(this.builder, insets.d());
   }

   @Override
   public void setTappableElementInsets(iG insets) {
      WindowInsetsBuilderHelper.setTappableElementInsets(this.builder, insets.d());
   }

   @Override
   public void setStableInsets(iG insets) {
      WindowInsetsBuilderHelper.setStableInsets(this.builder, insets.d());
   }

   @Override
   public ds0 build() {
      // applyInsetTypes runs before build(), so anything it writes to the builder is included in
      // the result.
      this.applyInsetTypes();
      ds0 result = ds0.h(null, this.builder.build());
      iG[] insetTypes = this.insetTypes;
      // The stored insetTypes array is handed to the result only after it has been built.
      result.a.q(insetTypes);
      return result;
   }
}
