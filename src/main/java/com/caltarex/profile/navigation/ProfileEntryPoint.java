/*
 * Enumerates twenty profile entry points, from remote-tab, history and settings screens to deep
 * links, VPN screens and referral flows, with UNKNOWN among them.
 */
package com.caltarex.profile.navigation;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Keep
public enum ProfileEntryPoint {
    REMOTE_TABS_ZERO_SCREEN,
    CREATE_PROFILE_OFFER_SCREEN,
    HISTORY_TOOLBAR_ACTION_BUTTON,
    BOOKMARKS_TOOLBAR_ACTION_BUTTON,
    SETTINGS_SHORTCUT,
    SETTINGS,
    INTRO,
    SPEED_DIAL_TILE,
    PASSWORD_MANAGER_SETTINGS,
    PASSWORDS_LIST_TOOLBAR_ACTION_BUTTON,
    UNKNOWN,
    VPN_APP_BUY_SUBSCRIPTION_SCREEN,
    VPN_APP_SETTINGS_SCREEN,
    DEEP_LINK,
    ALOHA_ID_CONFIRMATION_FLOW,
    PROMO_CODE_ACTIVATION_FLOW,
    REFERRAL_PROGRAM_STATUS_SCREEN,
    REFERRAL_INVITE_ACTIVATION_FLOW,
    START_PAGE_MENU_BLOCK,
    START_PAGE_MENU_SYNC_DATA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
