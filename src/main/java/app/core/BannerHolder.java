/*
 * Binding that keeps one Banner, fixed when it is constructed.
 */
package app.core;

import com.caltarex.component.banner.Banner;

public final class BannerHolder implements Binding {
   public final Banner banner;

   public BannerHolder(Banner banner) {
      this.banner = banner;
   }
}
