/*
 * Moves a tab indicator between two tabs along eased curves so its two edges travel at different
 * speeds, keeping the indicator's current top and bottom.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class ElasticIndicatorInterpolator extends com.google.android.material.tabs.a {
   @Override
   public final void b(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
      RectF startBounds = com.google.android.material.tabs.a.a(tabLayout, startView);
      RectF endBounds = com.google.android.material.tabs.a.a(tabLayout, endView);
      float leftFraction;
      float rightFraction;
      // Example at offset 0.5: 1 - cos(π/4) ≈ 0.293 and sin(π/4) ≈ 0.707. Moving right, the left
      // edge gets 0.293 and the right edge gets 0.707; moving left, the two swap. Both fractions
      // are 0 at offset 0 and 1 at offset 1.
      if(startBounds.left < endBounds.left) {
         leftFraction = (float)(1.0D - Math.cos((double)offset * 3.141592653589793D / 2.0D));
         rightFraction = (float)Math.sin((double)offset * 3.141592653589793D / 2.0D);
      } else {
         leftFraction = (float)Math.sin((double)offset * 3.141592653589793D / 2.0D);
         rightFraction = (float)(1.0D - Math.cos((double)offset * 3.141592653589793D / 2.0D));
      }

      indicator.setBounds(Easing.lerp((int)startBounds.left, leftFraction, (int)endBounds.left), indicator.getBounds().top, Easing.lerp((int)startBounds.right, rightFraction, (int)endBounds.right), indicator.getBounds().bottom);
   }
}
