/*
 * Models the places in the app that can lead to a premium purchase as a closed family of
 * Parcelable subclasses of one abstract base that holds a key string and an optional value string.
 * Most subclasses are singletons: a static INSTANCE built with a fixed key and a null value,
 * equality by type alone, a fixed hash constant, the simple class name as text, and a parcel body
 * of one int. Four subclasses (DeepLink, LocalOfferNotification, Push, Tile) instead carry a
 * caller-supplied string that becomes the base value, decides equals and hashCode, and is the only
 * thing they write to a parcel, while their key is the class's own name constant. An abstract
 * PremiumPlusEntryPoint layer groups four more singleton types so callers can test for that group
 * with instanceof. Each subclass exposes a static CREATOR field, the name Android's Parcelable
 * contract looks up when it rebuilds an instance from a parcel.
 */
package com.caltarex.purchases.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CodeUtils;
import com.caltarex.purchases.core.data.PremiumEntryPointsFactory;
import app.core.IntrinsicsShortcuts;

/**
 * The base keeps no behaviour beyond storing key and value; equals, hashCode, toString and the
 * parcel layout are all defined per subclass, so a new entry point must supply each of them
 * itself.
 */
public abstract class PremiumEntryPoint implements Parcelable {
    /**
     * Created once when this class is initialized; because every nested subclass constructor runs
     * this class's constructor, building any subclass's INSTANCE forces this initialization first.
     */
    public static final PremiumEntryPointsFactory Companion = new PremiumEntryPointsFactory();
    /**
     * A compile-time String constant, so other classes that read it get the literal copied in at
     * compile time and must be recompiled if it changes.
     */
    public static final String SEPARATOR = "::";
    /**
     * Also a compile-time constant; it supplies the key of Unknown.INSTANCE, so that singleton's
     * key and this constant stay in step.
     */
    public static final String UNKNOWN = "unknown";
    /**
     * For singletons a fixed literal chosen at INSTANCE creation; for the four valued subclasses
     * their name constant. No equals or hashCode in this file reads it, so two objects with
     * different keys can still be equal.
     */
    public final String key;
    /**
     * Null in every INSTANCE singleton; the valued subclasses pass their string here and also keep
     * it in a field of their own.
     */
    public final String value;

    public static final class AppStartAIOfferPromo extends PremiumEntryPoint {
        /**
         * Key "appStartAIOfferPromo" with a null value; the public constructor can make more
         * objects, but they all compare equal to this one.
         */
        public static final AppStartAIOfferPromo INSTANCE = new AppStartAIOfferPromo("appStartAIOfferPromo", null);
        public static final Parcelable.Creator<AppStartAIOfferPromo> CREATOR = new AppStartAIOfferPromoCreator();

        public AppStartAIOfferPromo(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            // Returning 0 declares that the flattened form holds no file descriptors, as the
            // Parcelable contract asks when none are written.
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so instanceof here is the same as an exact class check, which
            // keeps equals symmetric. Key and value are ignored: new AppStartAIOfferPromo("x",
            // "y").equals(INSTANCE) is true.
            return other instanceof AppStartAIOfferPromo;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with type-only equality: every object of
            // this class is equal to every other, so all must share one hash.
            return 1251251170;
        }

        @Override
        public final String toString() {
            // Gives the simple class name, not the key "appStartAIOfferPromo", so log text and
            // analytics keys differ for this type.
            return "AppStartAIOfferPromo";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the int 1 is written; neither key nor value goes into the parcel.
            dest.writeInt(1);
        }
    }

    public static final class AppStartPromo extends PremiumEntryPoint {
        /**
         * The key contains spaces ("App start promo") while toString returns the joined class
         * name, so code that matches on the key must use this exact spaced form.
         */
        public static final AppStartPromo INSTANCE = new AppStartPromo("App start promo", null);
        public static final Parcelable.Creator<AppStartPromo> CREATOR = new AppStartPromoCreator();

        public AppStartPromo(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any AppStartPromo matches, even one built with another key, and an
            // AppStartAIOfferPromo never matches because the two are unrelated final classes.
            return other instanceof AppStartPromo;
        }

        @Override
        public final int hashCode() {
            // Constant per class; if equals ever starts comparing key or value, this hash must
            // change with it or hash-based collections will misplace entries.
            return -1088583352;
        }

        @Override
        public final String toString() {
            return "AppStartPromo";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The singleton's parcel body is one int; its key is not sent.
            dest.writeInt(1);
        }
    }

    public static final class ChurnPrevention extends PremiumEntryPoint {
        /**
         * Singleton keyed "Churn prevention"; the value is left null as for all other INSTANCE
         * objects.
         */
        public static final ChurnPrevention INSTANCE = new ChurnPrevention("Churn prevention", null);
        public static final Parcelable.Creator<ChurnPrevention> CREATOR = new ChurnPreventionCreator();

        public ChurnPrevention(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison, so HashSet or HashMap lookups treat every ChurnPrevention as
            // one entry.
            return other instanceof ChurnPrevention;
        }

        @Override
        public final int hashCode() {
            return -1589671114;
        }

        @Override
        public final String toString() {
            return "ChurnPrevention";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the same single int as the other singletons; the type itself is what a reader
            // must tell apart.
            dest.writeInt(1);
        }
    }

    /**
     * One of the valued subclasses: each object wraps a link string, and objects with different
     * strings are different entry points.
     */
    public static final class DeepLink extends PremiumEntryPoint {
        public static final Parcelable.Creator<DeepLink> CREATOR = new DeepLinkCreator();
        /**
         * Static object created when this class is initialized; DeepLink's own code here does not
         * read it.
         */
        public static final PremiumEntryPointsHelper Companion = new PremiumEntryPointsHelper();
        /**
         * Doubles as the key passed to the base, so every DeepLink shares the key "DeepLink"
         * regardless of its link value.
         */
        public static final String name = "DeepLink";
        /**
         * Holds the same string as the inherited value field; equals, hashCode, toString and
         * writeToParcel all read this field rather than the base one.
         */
        public final String linkValue;

        public DeepLink(String value) {
            // The key is fixed to name and the argument goes into the base value, so callers
            // choose only the link string.
            super(name, value);
            this.linkValue = value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeepLink)) {
                return false;
            }
            DeepLink link = (DeepLink) other;
            // Compares only linkValue, through IntrinsicsShortcuts.e; the key is the same constant
            // for every DeepLink, so leaving it out changes nothing.
            return IntrinsicsShortcuts.e(linkValue, link.linkValue);
        }

        @Override
        public final int hashCode() {
            // Depends on a non-null linkValue, since hashCode is called on it directly; two
            // DeepLinks with the same string get the same hash, which matches equals.
            return linkValue.hashCode();
        }

        @Override
        public final String toString() {
            // Passes a builder seeded with "DeepLink(value=", the link string and a closing
            // parenthesis to CodeUtils.appendStringChar and returns its result.
            return CodeUtils.appendStringChar(new StringBuilder("DeepLink(value="), linkValue, ')');
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the link string is written; the key needs no slot because the constructor
            // always sets it to name.
            dest.writeString(linkValue);
        }
    }

    public static final class DownloadBottomSheetBoostButton extends PremiumEntryPoint {
        /**
         * Singleton keyed "Download bottom sheet boost button"; it is a separate type from
         * DownloadsToolbarBoostButton, so the two never compare equal.
         */
        public static final DownloadBottomSheetBoostButton INSTANCE = new DownloadBottomSheetBoostButton("Download bottom sheet boost button", null);
        public static final Parcelable.Creator<DownloadBottomSheetBoostButton> CREATOR = new DownloadBottomSheetBoostButtonCreator();

        public DownloadBottomSheetBoostButton(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matching by class alone means any instance created through the public constructor
            // stands in for INSTANCE.
            return other instanceof DownloadBottomSheetBoostButton;
        }

        @Override
        public final int hashCode() {
            return 1704041871;
        }

        @Override
        public final String toString() {
            // toString and the spaced key differ, so searching logs for the key will not find this
            // text.
            return "DownloadBottomSheetBoostButton";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Unlike the valued subclasses, nothing about the instance's fields reaches the
            // parcel.
            dest.writeInt(1);
        }
    }

    public static final class DownloadsToolbarBoostButton extends PremiumEntryPoint {
        /**
         * Singleton keyed "Downloads toolbar boost button"; value is null.
         */
        public static final DownloadsToolbarBoostButton INSTANCE = new DownloadsToolbarBoostButton("Downloads toolbar boost button", null);
        public static final Parcelable.Creator<DownloadsToolbarBoostButton> CREATOR = new DownloadsToolbarBoostButtonCreator();

        public DownloadsToolbarBoostButton(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Final class plus instanceof gives an exact type match;
            // DownloadBottomSheetBoostButton fails this test.
            return other instanceof DownloadsToolbarBoostButton;
        }

        @Override
        public final int hashCode() {
            // Fixed hash shared by every instance of this class, as type-only equality requires.
            return -1884591233;
        }

        @Override
        public final String toString() {
            return "DownloadsToolbarBoostButton";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Parcel content is the single int 1.
            dest.writeInt(1);
        }
    }

    /**
     * Valued subclass built on the same pattern as DeepLink, with its own key constant and field.
     */
    public static final class LocalOfferNotification extends PremiumEntryPoint {
        public static final Parcelable.Creator<LocalOfferNotification> CREATOR = new LocalOfferNotificationCreator();
        /**
         * Static object created at class initialization; nothing in this class's shown methods
         * uses it.
         */
        public static final LocalOfferNotificationCompanion Companion = new LocalOfferNotificationCompanion();
        /**
         * Unlike DeepLink's capitalised "DeepLink", this key is lower camel case
         * ("localOfferNotification"), so keys follow no single style across types.
         */
        public static final String name = "localOfferNotification";
        /**
         * Copy of the constructor argument kept beside the inherited value; it alone drives
         * equality and the parcel.
         */
        public final String notificationValue;

        public LocalOfferNotification(String value) {
            // Passing name as the key means every LocalOfferNotification shares one key and
            // differs only by the string.
            super(name, value);
            this.notificationValue = value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocalOfferNotification)) {
                return false;
            }
            LocalOfferNotification notification = (LocalOfferNotification) other;
            // Two notifications are equal only when their notificationValue strings match under
            // IntrinsicsShortcuts.e; type alone is not enough here, unlike the singletons.
            return IntrinsicsShortcuts.e(notificationValue, notification.notificationValue);
        }

        @Override
        public final int hashCode() {
            // The hash comes from the string itself, so a null notificationValue cannot be hashed;
            // equal strings yield equal hashes.
            return notificationValue.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the text from the "LocalOfferNotification(value=" prefix, the stored string
            // and ')' through CodeUtils.appendStringChar.
            return CodeUtils.appendStringChar(new StringBuilder("LocalOfferNotification(value="), notificationValue, ')');
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes just the string, since the key is fixed by the constructor.
            dest.writeString(notificationValue);
        }
    }

    public static final class MenuFallbackBanner extends PremiumEntryPoint {
        /**
         * Singleton keyed "Menu fallback banner".
         */
        public static final MenuFallbackBanner INSTANCE = new MenuFallbackBanner("Menu fallback banner", null);
        public static final Parcelable.Creator<MenuFallbackBanner> CREATOR = new MenuFallbackBannerCreator();

        public MenuFallbackBanner(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Every MenuFallbackBanner compares equal to every other, whatever key or value it was
            // built with.
            return other instanceof MenuFallbackBanner;
        }

        @Override
        public final int hashCode() {
            return -1288550989;
        }

        @Override
        public final String toString() {
            // Returns the class name rather than the key.
            return "MenuFallbackBanner";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int and nothing else is written.
            dest.writeInt(1);
        }
    }

    public static final class Onboarding extends PremiumEntryPoint {
        /**
         * Singleton keyed "Onboarding", the one case in this group where key and toString text are
         * the same word.
         */
        public static final Onboarding INSTANCE = new Onboarding("Onboarding", null);
        public static final Parcelable.Creator<Onboarding> CREATOR = new OnboardingCreator();

        public Onboarding(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check is by type, so the stored key plays no part.
            return other instanceof Onboarding;
        }

        @Override
        public final int hashCode() {
            // Class-wide constant hash, consistent with type-only equals.
            return 341717473;
        }

        @Override
        public final String toString() {
            return "Onboarding";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Parcel body is the int 1 only.
            dest.writeInt(1);
        }
    }

    /**
     * Abstract grouping layer with no fields or methods of its own beyond a pass-through
     * constructor; instanceof PremiumPlusEntryPoint is true for the four nested types and false
     * for every other entry point, including the top-level SettingsAIModelSelection.
     */
    public static abstract class PremiumPlusEntryPoint extends PremiumEntryPoint {

        public static final class ChatTopBanner extends PremiumPlusEntryPoint {
            /**
             * Key "topChatBanner" puts the words in a different order than the class name
             * ChatTopBanner.
             */
            public static final ChatTopBanner INSTANCE = new ChatTopBanner("topChatBanner", null);
            public static final Parcelable.Creator<ChatTopBanner> CREATOR = new PremiumPlusChatTopBannerCreator();

            public ChatTopBanner(String key, String value) {
                super(key, value);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Type-only equality, scoped to this nested class.
                return other instanceof ChatTopBanner;
            }

            @Override
            public final int hashCode() {
                return 786374468;
            }

            @Override
            public final String toString() {
                // Gives "ChatTopBanner", not the key.
                return "ChatTopBanner";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                // Same one-int parcel body as the other singletons.
                dest.writeInt(1);
            }
        }

        public static final class LimitExceededMessageUpgradeButton extends PremiumPlusEntryPoint {
            /**
             * Key "dailyLimitExceededMessage" carries a word the class name lacks, so the key
             * cannot be derived from the class name.
             */
            public static final LimitExceededMessageUpgradeButton INSTANCE = new LimitExceededMessageUpgradeButton("dailyLimitExceededMessage", null);
            public static final Parcelable.Creator<LimitExceededMessageUpgradeButton> CREATOR = new PremiumPlusLimitExceededMessageUpgradeButtonCreator();

            public LimitExceededMessageUpgradeButton(String key, String value) {
                super(key, value);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equal to any other LimitExceededMessageUpgradeButton and to nothing else.
                return other instanceof LimitExceededMessageUpgradeButton;
            }

            @Override
            public final int hashCode() {
                // Fixed per class.
                return -1956732848;
            }

            @Override
            public final String toString() {
                return "LimitExceededMessageUpgradeButton";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                // Writes the int 1 only.
                dest.writeInt(1);
            }
        }

        /**
         * Shares its simple name with the top-level SettingsAIModelSelection; inside
         * PremiumPlusEntryPoint the simple name resolves to this nested class, so outside code
         * must qualify whichever one it means.
         */
        public static final class SettingsAIModelSelection extends PremiumPlusEntryPoint {
            /**
             * Key "premiumPlusSettingsAIModelSelection" differs from the top-level class's
             * "premiumSettingsAIModelSelection", so the two stay distinct by key as well as by
             * type.
             */
            public static final SettingsAIModelSelection INSTANCE = new SettingsAIModelSelection("premiumPlusSettingsAIModelSelection", null);
            public static final Parcelable.Creator<SettingsAIModelSelection> CREATOR = new PremiumPlusSettingsAIModelSelectionCreator();

            public SettingsAIModelSelection(String key, String value) {
                super(key, value);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The instanceof check names this nested class, so the top-level
                // SettingsAIModelSelection.INSTANCE does not equal this one.
                return other instanceof SettingsAIModelSelection;
            }

            @Override
            public final int hashCode() {
                // A different constant from the top-level namesake's hash, which matters to no
                // rule since the two are never equal, but keeps them apart in hash tables.
                return -1129964781;
            }

            @Override
            public final String toString() {
                // Both same-named classes return "SettingsAIModelSelection", so toString alone
                // cannot tell them apart in logs.
                return "SettingsAIModelSelection";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                // The parcel body cannot tell the two same-named classes apart either; only the
                // Creator used on reading decides the type.
                dest.writeInt(1);
            }
        }

        public static final class WelcomeMessageUpgradeButton extends PremiumPlusEntryPoint {
            /**
             * Key "welcomeMessage"; value null.
             */
            public static final WelcomeMessageUpgradeButton INSTANCE = new WelcomeMessageUpgradeButton("welcomeMessage", null);
            public static final Parcelable.Creator<WelcomeMessageUpgradeButton> CREATOR = new PremiumPlusWelcomeMessageUpgradeButtonCreator();

            public WelcomeMessageUpgradeButton(String key, String value) {
                super(key, value);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Type-only comparison, as for the other singletons.
                return other instanceof WelcomeMessageUpgradeButton;
            }

            @Override
            public final int hashCode() {
                return -173391420;
            }

            @Override
            public final String toString() {
                // Returns the class name.
                return "WelcomeMessageUpgradeButton";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                // Single int written.
                dest.writeInt(1);
            }
        }

        public PremiumPlusEntryPoint(String key, String value) {
            // Passes key and value straight to the base; subclasses get no extra state from this
            // layer.
            super(key, value);
        }
    }

    public static final class PremiumSettingsItem extends PremiumEntryPoint {
        /**
         * Singleton keyed "Premium settings item"; VpnPremiumSettingsItem is a separate, unequal
         * type with a different key.
         */
        public static final PremiumSettingsItem INSTANCE = new PremiumSettingsItem("Premium settings item", null);
        public static final Parcelable.Creator<PremiumSettingsItem> CREATOR = new PremiumSettingsItemCreator();

        public PremiumSettingsItem(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any PremiumSettingsItem is equal to any other.
            return other instanceof PremiumSettingsItem;
        }

        @Override
        public final int hashCode() {
            return 1549999303;
        }

        @Override
        public final String toString() {
            // Returns the class name, not the spaced key.
            return "PremiumSettingsItem";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Parcel body is the int 1.
            dest.writeInt(1);
        }
    }

    public static final class PremiumTheme extends PremiumEntryPoint {
        /**
         * Singleton keyed "Premium theme".
         */
        public static final PremiumTheme INSTANCE = new PremiumTheme("Premium theme", null);
        public static final Parcelable.Creator<PremiumTheme> CREATOR = new PremiumThemeCreator();

        public PremiumTheme(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality ignores both fields.
            return other instanceof PremiumTheme;
        }

        @Override
        public final int hashCode() {
            // Fixed hash for the class.
            return 1897805816;
        }

        @Override
        public final String toString() {
            return "PremiumTheme";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes one int only.
            dest.writeInt(1);
        }
    }

    public static final class PremiumVpnShortcut extends PremiumEntryPoint {
        /**
         * Key "ShortcutTryPremiumVPN" has no spaces and a different word order from the class
         * name.
         */
        public static final PremiumVpnShortcut INSTANCE = new PremiumVpnShortcut("ShortcutTryPremiumVPN", null);
        public static final Parcelable.Creator<PremiumVpnShortcut> CREATOR = new PremiumVpnShortcutCreator();

        public PremiumVpnShortcut(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof PremiumVpnShortcut;
        }

        @Override
        public final int hashCode() {
            return 815396937;
        }

        @Override
        public final String toString() {
            return "PremiumVpnShortcut";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The key is not part of the parcel.
            dest.writeInt(1);
        }
    }

    public static final class PrivacyReport extends PremiumEntryPoint {
        /**
         * Singleton keyed "Privacy Report Screen", with capitals and a trailing word the class
         * name lacks.
         */
        public static final PrivacyReport INSTANCE = new PrivacyReport("Privacy Report Screen", null);
        public static final Parcelable.Creator<PrivacyReport> CREATOR = new PrivacyReportCreator();

        public PrivacyReport(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matches any instance of this final class.
            return other instanceof PrivacyReport;
        }

        @Override
        public final int hashCode() {
            return 605275478;
        }

        @Override
        public final String toString() {
            return "PrivacyReport";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Parcel content is the single int.
            dest.writeInt(1);
        }
    }

    public static final class ProfileAIBadge extends PremiumEntryPoint {
        public static final ProfileAIBadge INSTANCE = new ProfileAIBadge("Profile user \u2013 AI badge", null);
        public static final Parcelable.Creator<ProfileAIBadge> CREATOR = new ProfileAIBadgeCreator();

        public ProfileAIBadge(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal to every ProfileAIBadge and to no other profile badge type.
            return other instanceof ProfileAIBadge;
        }

        @Override
        public final int hashCode() {
            return 1136597848;
        }

        @Override
        public final String toString() {
            // Returns the plain class name, with no dash.
            return "ProfileAIBadge";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int is written.
            dest.writeInt(1);
        }
    }

    public static final class ProfileFilesBadge extends PremiumEntryPoint {
        /**
         * Same en dash key pattern as ProfileAIBadge, ending in "files badge".
         */
        public static final ProfileFilesBadge INSTANCE = new ProfileFilesBadge("Profile user \u2013 files badge", null);
        public static final Parcelable.Creator<ProfileFilesBadge> CREATOR = new ProfileFilesBadgeCreator();

        public ProfileFilesBadge(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof ProfileFilesBadge;
        }

        @Override
        public final int hashCode() {
            return 6644591;
        }

        @Override
        public final String toString() {
            return "ProfileFilesBadge";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes only the int 1.
            dest.writeInt(1);
        }
    }

    public static final class ProfileThemesBadge extends PremiumEntryPoint {
        public static final ProfileThemesBadge INSTANCE = new ProfileThemesBadge("Profile user \u2013 themes badge", null);
        public static final Parcelable.Creator<ProfileThemesBadge> CREATOR = new ProfileThemesBadgeCreator();

        public ProfileThemesBadge(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ProfileThemesBadge compares equal to any other.
            return other instanceof ProfileThemesBadge;
        }

        @Override
        public final int hashCode() {
            return -621169066;
        }

        @Override
        public final String toString() {
            return "ProfileThemesBadge";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single int parcel body.
            dest.writeInt(1);
        }
    }

    public static final class ProfileUserStatus extends PremiumEntryPoint {
        /**
         * Key ends in "status" rather than "badge" but uses the same en dash separator.
         */
        public static final ProfileUserStatus INSTANCE = new ProfileUserStatus("Profile user \u2013 status", null);
        public static final Parcelable.Creator<ProfileUserStatus> CREATOR = new ProfileUserStatusCreator();

        public ProfileUserStatus(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison.
            return other instanceof ProfileUserStatus;
        }

        @Override
        public final int hashCode() {
            return -1072831584;
        }

        @Override
        public final String toString() {
            return "ProfileUserStatus";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    public static final class ProfileVpnBadge extends PremiumEntryPoint {
        public static final ProfileVpnBadge INSTANCE = new ProfileVpnBadge("Profile user \u2013 VPN badge", null);
        public static final Parcelable.Creator<ProfileVpnBadge> CREATOR = new ProfileVpnBadgeCreator();

        public ProfileVpnBadge(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality by type alone.
            return other instanceof ProfileVpnBadge;
        }

        @Override
        public final int hashCode() {
            return 302972882;
        }

        @Override
        public final String toString() {
            return "ProfileVpnBadge";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the int 1 is written.
            dest.writeInt(1);
        }
    }

    /**
     * Valued subclass on the DeepLink pattern: a push string decides identity and is all that is
     * parcelled.
     */
    public static final class Push extends PremiumEntryPoint {
        public static final Parcelable.Creator<Push> CREATOR = new PushCreator();
        /**
         * Static object created at class initialization; Push's own methods do not read it.
         */
        public static final PremiumEntryPointsConfig Companion = new PremiumEntryPointsConfig();
        /**
         * All-lowercase key shared by every Push object.
         */
        public static final String name = "push";
        /**
         * Holds the same string passed to the base value; the methods below read this field.
         */
        public final String pushValue;

        public Push(String value) {
            // Key fixed to "push", caller string stored as the value.
            super(name, value);
            this.pushValue = value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Push)) {
                return false;
            }
            Push push = (Push) other;
            // Equality depends on pushValue alone via IntrinsicsShortcuts.e; Push and DeepLink
            // objects with the same string still differ because the type test fails first.
            return IntrinsicsShortcuts.e(pushValue, push.pushValue);
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on pushValue directly, so a Push needs a non-null string to be
            // hashed.
            return pushValue.hashCode();
        }

        @Override
        public final String toString() {
            // Text is assembled from the "Push(value=" prefix, the string and ')' by
            // CodeUtils.appendStringChar.
            return CodeUtils.appendStringChar(new StringBuilder("Push(value="), pushValue, ')');
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the string is written.
            dest.writeString(pushValue);
        }
    }

    public static final class Renewal extends PremiumEntryPoint {
        /**
         * Singleton keyed "Premium renewal", while toString gives "Renewal".
         */
        public static final Renewal INSTANCE = new Renewal("Premium renewal", null);
        public static final Parcelable.Creator<Renewal> CREATOR = new RenewalCreator();

        public Renewal(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof Renewal;
        }

        @Override
        public final int hashCode() {
            return -211111566;
        }

        @Override
        public final String toString() {
            return "Renewal";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    /**
     * Top-level type sharing its simple name with PremiumPlusEntryPoint.SettingsAIModelSelection;
     * it extends PremiumEntryPoint directly, so it is not in the premium-plus group.
     */
    public static final class SettingsAIModelSelection extends PremiumEntryPoint {
        /**
         * Key "premiumSettingsAIModelSelection", distinct from the nested namesake's key.
         */
        public static final SettingsAIModelSelection INSTANCE = new SettingsAIModelSelection("premiumSettingsAIModelSelection", null);
        public static final Parcelable.Creator<SettingsAIModelSelection> CREATOR = new SettingsAIModelSelectionCreator();

        public SettingsAIModelSelection(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This instanceof names the top-level class, so the nested premium-plus namesake fails
            // it.
            return other instanceof SettingsAIModelSelection;
        }

        @Override
        public final int hashCode() {
            // Differs from the nested namesake's constant.
            return -1603894764;
        }

        @Override
        public final String toString() {
            return "SettingsAIModelSelection";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Same one-int body as its namesake.
            dest.writeInt(1);
        }
    }

    public static final class SettingsDownloadThreads extends PremiumEntryPoint {
        /**
         * Key "Download threads setting" reverses the word order of the class name.
         */
        public static final SettingsDownloadThreads INSTANCE = new SettingsDownloadThreads("Download threads setting", null);
        public static final Parcelable.Creator<SettingsDownloadThreads> CREATOR = new SettingsDownloadThreadsCreator();

        public SettingsDownloadThreads(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof SettingsDownloadThreads;
        }

        @Override
        public final int hashCode() {
            return 1870463320;
        }

        @Override
        public final String toString() {
            return "SettingsDownloadThreads";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the int 1.
            dest.writeInt(1);
        }
    }

    public static final class SettingsPremiumAppIcon extends PremiumEntryPoint {
        /**
         * Key "premium_app_icon" is snake_case, a third key style in this file beside spaced words
         * and camel case.
         */
        public static final SettingsPremiumAppIcon INSTANCE = new SettingsPremiumAppIcon("premium_app_icon", null);
        public static final Parcelable.Creator<SettingsPremiumAppIcon> CREATOR = new SettingsPremiumAppIconCreator();

        public SettingsPremiumAppIcon(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matches any SettingsPremiumAppIcon.
            return other instanceof SettingsPremiumAppIcon;
        }

        @Override
        public final int hashCode() {
            return -962523732;
        }

        @Override
        public final String toString() {
            return "SettingsPremiumAppIcon";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single int parcel body.
            dest.writeInt(1);
        }
    }

    public static final class SettingsSimultaneousDownloads extends PremiumEntryPoint {
        /**
         * Singleton keyed "Simultaneous downloads setting".
         */
        public static final SettingsSimultaneousDownloads INSTANCE = new SettingsSimultaneousDownloads("Simultaneous downloads setting", null);
        public static final Parcelable.Creator<SettingsSimultaneousDownloads> CREATOR = new SettingsSimultaneousDownloadsCreator();

        public SettingsSimultaneousDownloads(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof SettingsSimultaneousDownloads;
        }

        @Override
        public final int hashCode() {
            return 2076311239;
        }

        @Override
        public final String toString() {
            return "SettingsSimultaneousDownloads";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int is written.
            dest.writeInt(1);
        }
    }

    public static final class SettingsWfsSwitch extends PremiumEntryPoint {
        /**
         * Singleton keyed "Settings WFS switch"; WfsShortcut is a separate, unequal type.
         */
        public static final SettingsWfsSwitch INSTANCE = new SettingsWfsSwitch("Settings WFS switch", null);
        public static final Parcelable.Creator<SettingsWfsSwitch> CREATOR = new SettingsWfsSwitchCreator();

        public SettingsWfsSwitch(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality ignores key and value.
            return other instanceof SettingsWfsSwitch;
        }

        @Override
        public final int hashCode() {
            return -1739689873;
        }

        @Override
        public final String toString() {
            return "SettingsWfsSwitch";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the int 1 only.
            dest.writeInt(1);
        }
    }

    public static final class SpeedDialHeaderGift extends PremiumEntryPoint {
        /**
         * Singleton keyed "Speed dial header gift".
         */
        public static final SpeedDialHeaderGift INSTANCE = new SpeedDialHeaderGift("Speed dial header gift", null);
        public static final Parcelable.Creator<SpeedDialHeaderGift> CREATOR = new SpeedDialHeaderGiftCreator();

        public SpeedDialHeaderGift(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison.
            return other instanceof SpeedDialHeaderGift;
        }

        @Override
        public final int hashCode() {
            return -155438066;
        }

        @Override
        public final String toString() {
            return "SpeedDialHeaderGift";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single int parcel body.
            dest.writeInt(1);
        }
    }

    public static final class StartPageMenu extends PremiumEntryPoint {
        /**
         * Key "startPageMenu" in camel case.
         */
        public static final StartPageMenu INSTANCE = new StartPageMenu("startPageMenu", null);
        public static final Parcelable.Creator<StartPageMenu> CREATOR = new StartPageMenuCreator();

        public StartPageMenu(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any StartPageMenu equals any other.
            return other instanceof StartPageMenu;
        }

        @Override
        public final int hashCode() {
            return 4381066;
        }

        @Override
        public final String toString() {
            return "StartPageMenu";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    public static final class SystemDownloadsFolder extends PremiumEntryPoint {
        /**
         * Singleton keyed "System downloads folder".
         */
        public static final SystemDownloadsFolder INSTANCE = new SystemDownloadsFolder("System downloads folder", null);
        public static final Parcelable.Creator<SystemDownloadsFolder> CREATOR = new SystemDownloadsFolderCreator();

        public SystemDownloadsFolder(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof SystemDownloadsFolder;
        }

        @Override
        public final int hashCode() {
            return -794983548;
        }

        @Override
        public final String toString() {
            return "SystemDownloadsFolder";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes only the int.
            dest.writeInt(1);
        }
    }

    /**
     * Valued subclass on the same pattern as DeepLink and Push, keyed by the constant "tile".
     */
    public static final class Tile extends PremiumEntryPoint {
        public static final Parcelable.Creator<Tile> CREATOR = new TileCreator();
        /**
         * Static object created at class initialization; Tile's methods do not read it.
         */
        public static final ViewGroupIterator Companion = new ViewGroupIterator();
        public static final String name = "tile";
        /**
         * Same string as the inherited value; it is what equals, hashCode, toString and the parcel
         * use.
         */
        public final String tileValue;

        public Tile(String value) {
            // Key fixed to "tile", caller string stored as value.
            super(name, value);
            this.tileValue = value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Tile)) {
                return false;
            }
            Tile tile = (Tile) other;
            // Two tiles are equal only when their tileValue strings match under
            // IntrinsicsShortcuts.e.
            return IntrinsicsShortcuts.e(tileValue, tile.tileValue);
        }

        @Override
        public final int hashCode() {
            // Hash taken from tileValue directly, so the string must be non-null for hashing;
            // equal strings give equal hashes.
            return tileValue.hashCode();
        }

        @Override
        public final String toString() {
            // Text is assembled from the "Tile(value=" prefix, the string and ')' by
            // CodeUtils.appendStringChar.
            return CodeUtils.appendStringChar(new StringBuilder("Tile(value="), tileValue, ')');
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the string is written; the key comes back from the constructor.
            dest.writeString(tileValue);
        }
    }

    public static final class Unknown extends PremiumEntryPoint {
        /**
         * Keyed by the shared UNKNOWN constant ("unknown"), so that constant and this singleton's
         * key cannot drift apart.
         */
        public static final Unknown INSTANCE = new Unknown(UNKNOWN, null);
        public static final Parcelable.Creator<Unknown> CREATOR = new UnknownCreator();

        public Unknown(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality, like the other singletons.
            return other instanceof Unknown;
        }

        @Override
        public final int hashCode() {
            return -1588414908;
        }

        @Override
        public final String toString() {
            // Gives "Unknown" with a capital letter, while the key is lowercase "unknown".
            return "Unknown";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    public static final class VpnAutoStart extends PremiumEntryPoint {
        /**
         * Singleton keyed "VPN Auto start", with mixed capitalisation; VpnAutoStartShortcut is a
         * separate type.
         */
        public static final VpnAutoStart INSTANCE = new VpnAutoStart("VPN Auto start", null);
        public static final Parcelable.Creator<VpnAutoStart> CREATOR = new VpnAutoStartCreator();

        public VpnAutoStart(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison; VpnAutoStartShortcut fails this test.
            return other instanceof VpnAutoStart;
        }

        @Override
        public final int hashCode() {
            return 1029273509;
        }

        @Override
        public final String toString() {
            return "VpnAutoStart";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the int 1.
            dest.writeInt(1);
        }
    }

    public static final class VpnAutoStartShortcut extends PremiumEntryPoint {
        /**
         * Key "ShortcutAutoStartVPN" follows the same run-together style as
         * "ShortcutTryPremiumVPN" and "ShortcutWFS".
         */
        public static final VpnAutoStartShortcut INSTANCE = new VpnAutoStartShortcut("ShortcutAutoStartVPN", null);
        public static final Parcelable.Creator<VpnAutoStartShortcut> CREATOR = new VpnAutoStartShortcutCreator();

        public VpnAutoStartShortcut(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any VpnAutoStartShortcut equals any other.
            return other instanceof VpnAutoStartShortcut;
        }

        @Override
        public final int hashCode() {
            return 595477259;
        }

        @Override
        public final String toString() {
            return "VpnAutoStartShortcut";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single int parcel body.
            dest.writeInt(1);
        }
    }

    public static final class VpnBasicProfileDialog extends PremiumEntryPoint {
        /**
         * Singleton keyed "VPN basic profile dialog".
         */
        public static final VpnBasicProfileDialog INSTANCE = new VpnBasicProfileDialog("VPN basic profile dialog", null);
        public static final Parcelable.Creator<VpnBasicProfileDialog> CREATOR = new VpnBasicProfileDialogCreator();

        public VpnBasicProfileDialog(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof VpnBasicProfileDialog;
        }

        @Override
        public final int hashCode() {
            return -1078549679;
        }

        @Override
        public final String toString() {
            return "VpnBasicProfileDialog";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    public static final class VpnBottomSheetPremiumServerCountry extends PremiumEntryPoint {
        /**
         * Key "VPN bottom sheet premium server country"; VpnServersListPremiumServerCountry uses
         * the shorter "VPN premium server country", so the two stay distinct by key and by type.
         */
        public static final VpnBottomSheetPremiumServerCountry INSTANCE = new VpnBottomSheetPremiumServerCountry("VPN bottom sheet premium server country", null);
        public static final Parcelable.Creator<VpnBottomSheetPremiumServerCountry> CREATOR = new VpnBottomSheetPremiumServerCountryCreator();

        public VpnBottomSheetPremiumServerCountry(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Not equal to VpnServersListPremiumServerCountry despite the similar purpose, since
            // the classes differ.
            return other instanceof VpnBottomSheetPremiumServerCountry;
        }

        @Override
        public final int hashCode() {
            return 1088030722;
        }

        @Override
        public final String toString() {
            return "VpnBottomSheetPremiumServerCountry";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes only the int.
            dest.writeInt(1);
        }
    }

    public static final class VpnConnectButton extends PremiumEntryPoint {
        /**
         * Singleton keyed "VPN connect button".
         */
        public static final VpnConnectButton INSTANCE = new VpnConnectButton("VPN connect button", null);
        public static final Parcelable.Creator<VpnConnectButton> CREATOR = new VpnConnectButtonCreator();

        public VpnConnectButton(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof VpnConnectButton;
        }

        @Override
        public final int hashCode() {
            return -564144274;
        }

        @Override
        public final String toString() {
            return "VpnConnectButton";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    public static final class VpnPhoneWide extends PremiumEntryPoint {
        /**
         * Singleton keyed "VPN phone wide".
         */
        public static final VpnPhoneWide INSTANCE = new VpnPhoneWide("VPN phone wide", null);
        public static final Parcelable.Creator<VpnPhoneWide> CREATOR = new VpnPhoneWideCreator();

        public VpnPhoneWide(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matches any VpnPhoneWide.
            return other instanceof VpnPhoneWide;
        }

        @Override
        public final int hashCode() {
            return -1649851117;
        }

        @Override
        public final String toString() {
            return "VpnPhoneWide";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single int parcel body.
            dest.writeInt(1);
        }
    }

    public static final class VpnPremiumSettingsItem extends PremiumEntryPoint {
        /**
         * Key "VPN premium settings item" adds a "VPN" prefix to PremiumSettingsItem's key; the
         * two types never compare equal.
         */
        public static final VpnPremiumSettingsItem INSTANCE = new VpnPremiumSettingsItem("VPN premium settings item", null);
        public static final Parcelable.Creator<VpnPremiumSettingsItem> CREATOR = new VpnPremiumSettingsItemCreator();

        public VpnPremiumSettingsItem(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison; PremiumSettingsItem fails it.
            return other instanceof VpnPremiumSettingsItem;
        }

        @Override
        public final int hashCode() {
            return -1199108353;
        }

        @Override
        public final String toString() {
            return "VpnPremiumSettingsItem";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the int 1.
            dest.writeInt(1);
        }
    }

    public static final class VpnProfilePromoBanner extends PremiumEntryPoint {
        /**
         * Key "VPN profile settings banner" does not contain the word "promo" from the class name.
         */
        public static final VpnProfilePromoBanner INSTANCE = new VpnProfilePromoBanner("VPN profile settings banner", null);
        public static final Parcelable.Creator<VpnProfilePromoBanner> CREATOR = new VpnProfilePromoBannerCreator();

        public VpnProfilePromoBanner(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof VpnProfilePromoBanner;
        }

        @Override
        public final int hashCode() {
            return -1626975168;
        }

        @Override
        public final String toString() {
            return "VpnProfilePromoBanner";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written.
            dest.writeInt(1);
        }
    }

    public static final class VpnPromoDialog extends PremiumEntryPoint {
        /**
         * Key "popupVpnCountryEasily" bears little resemblance to the class name, so lookups by
         * key must use this literal.
         */
        public static final VpnPromoDialog INSTANCE = new VpnPromoDialog("popupVpnCountryEasily", null);
        public static final Parcelable.Creator<VpnPromoDialog> CREATOR = new VpnPromoDialogCreator();

        public VpnPromoDialog(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any VpnPromoDialog equals any other.
            return other instanceof VpnPromoDialog;
        }

        @Override
        public final int hashCode() {
            return -335900055;
        }

        @Override
        public final String toString() {
            return "VpnPromoDialog";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the int is written.
            dest.writeInt(1);
        }
    }

    public static final class VpnServersListPremiumServerCountry extends PremiumEntryPoint {
        /**
         * Key "VPN premium server country", the shorter of the two premium-server-country keys.
         */
        public static final VpnServersListPremiumServerCountry INSTANCE = new VpnServersListPremiumServerCountry("VPN premium server country", null);
        public static final Parcelable.Creator<VpnServersListPremiumServerCountry> CREATOR = new VpnServersListPremiumServerCountryCreator();

        public VpnServersListPremiumServerCountry(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only comparison; VpnBottomSheetPremiumServerCountry fails it.
            return other instanceof VpnServersListPremiumServerCountry;
        }

        @Override
        public final int hashCode() {
            return 1922791260;
        }

        @Override
        public final String toString() {
            return "VpnServersListPremiumServerCountry";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Single int parcel body.
            dest.writeInt(1);
        }
    }

    public static final class WfsShortcut extends PremiumEntryPoint {
        /**
         * Key "ShortcutWFS"; SettingsWfsSwitch is a separate type with a spaced key.
         */
        public static final WfsShortcut INSTANCE = new WfsShortcut("ShortcutWFS", null);
        public static final Parcelable.Creator<WfsShortcut> CREATOR = new WfsShortcutCreator();

        public WfsShortcut(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-only equality.
            return other instanceof WfsShortcut;
        }

        @Override
        public final int hashCode() {
            return 1713620196;
        }

        @Override
        public final String toString() {
            return "WfsShortcut";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the int 1.
            dest.writeInt(1);
        }
    }

    public static final class Zip extends PremiumEntryPoint {
        /**
         * The key is a single space character, not empty; code that trims or blank-checks keys
         * would treat it as blank.
         */
        public static final Zip INSTANCE = new Zip(" ", null);
        public static final Parcelable.Creator<Zip> CREATOR = new ZipCreator();

        public Zip(String key, String value) {
            super(key, value);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Zip equals any other, so the space key plays no part in comparisons.
            return other instanceof Zip;
        }

        @Override
        public final int hashCode() {
            return 2030497307;
        }

        @Override
        public final String toString() {
            // Returns "Zip", which, unlike the key, is readable in logs.
            return "Zip";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // One int written; the space key is not parcelled.
            dest.writeInt(1);
        }
    }

    /**
     * Stores both strings as given with no checks; singletons pass null for value, and the valued
     * subclasses pass their name constant as key.
     */
    public PremiumEntryPoint(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
