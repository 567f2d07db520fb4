package com.caltarex.settings.core;

/**
 * The social networks the settings footer links to.
 */
public enum SocialLinkType {
    /**
     * Renaming a constant changes the string that name() and valueOf use.
     */
    FACEBOOK,
    X,
    INSTAGRAM,
    YOUTUBE,
    REDDIT,
    LINKEDIN
}
