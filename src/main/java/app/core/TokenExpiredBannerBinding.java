package app.core;

import com.caltarex.component.banner.Banner;

/**
 * The expired-session banner included in the login layout; root is the banner itself.
 */
public final class TokenExpiredBannerBinding {
    public final Banner root;

    /**
     * The included layout's root is the banner, so no other view is bound.
     */
    public TokenExpiredBannerBinding(Banner root) {
        this.root = root;
    }
}
