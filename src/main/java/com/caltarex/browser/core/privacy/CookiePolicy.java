package com.caltarex.browser.core.privacy;

/**
 * Which cookies the browser keeps. The "_cookiePolicy" setting stores the policy's stableId, not
 * its ordinal.
 */
public enum CookiePolicy {
    /**
     * Keep each stableId once assigned: saved settings hold it, so changing one changes users'
     * stored policy.
     */
    BLOCK_THIRD_PARTY(1);

    private final int stableId;

    CookiePolicy(int stableId) {
        this.stableId = stableId;
    }

    public final int getStableId() {
        return this.stableId;
    }
}
