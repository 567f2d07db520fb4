/*
 * Answers analytics, key and option names for one int id given at construction. getEventName
 * covers ids 17 to 21. getKeyName covers ids 0 to 12, 14 to 16, 23 and 26 to 28. The same object
 * stands in for several interfaces, and each method reads only the id. A static helper tests
 * whether a file path names a .class file.
 */
package app.core;

import java.util.Map;

public final class ProfileEventKeys implements NamedKey, NamedOption, ValueMarker, NamedStatus, NamedItem, AnalyticsEvent, ContentSource, SettingsScreenValue, ExtendedMarker3 {
    public final int $r8$classId;

    public ProfileEventKeys(int i) {
        this.$r8$classId = i;
    }

    @Override
    public Map getExtras() {
        switch (this.$r8$classId) {
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return null;
            default:
                return null;
        }
    }

    @Override
    public String getEventName() {
        switch (this.$r8$classId) {
            case 17:
                return "ProfileSettingsLogOutConfirmedButtonClicked";
            case 18:
                return "ProfileSettingsResetPasswordConfirmedButtonClicked";
            case 19:
                return "ProfileSignUpPasswordScreenShown";
            case 20:
                return "PushNotificationCanceled";
            case 21:
                return "QrReadSuccess";
            // Any id other than 17 to 21, including all key ids, yields this event name.
            default:
                return "SendFeedbackButtonClicked";
        }
    }

    @Override
    public String getKeyName() {
        switch (this.$r8$classId) {
            case 0:
                return "parallelDownloads";
            case 1:
                return "premiumSalesScreen";
            case 2:
                return "profileSettingsFilesBadge";
            case 3:
                return "profileSettingsUpgrade";
            case 4:
                return "settingsPremiumButton";
            case 5:
                return "shortcutWFS";
            case 6:
                return "vpnAutoStart";
            case 7:
                return "vpnPhoneWide";
            case 8:
                return "welcomeMessage";
            case 9:
                return "annualSubscriptionCanceled";
            case 10:
                return "profileLoggedOut";
            case 11:
                return "referralPremiumEnded";
            case 12:
                return "monthly";
            case 14:
                return "success";
            case 15:
                return "email";
            case 16:
                return "unauthorized";
            case 23:
                return "fail";
            case 26:
                return "aboutAloha";
            case 27:
                return "privacy";
            case 28:
                return "rateApp";
            // Ids without a case, such as 13, 17 to 22, 24 and 25, all fall through to this name.
            default:
                return "instagram";
        }
    }

    // Takes the last segment of the path and checks that it is not a .class file
    public static final boolean isNotClassFile(FilePath path) {
        path.getClass();
        ByteSequence slash = PathSeparators.SLASH;
        ByteSequence n = path.bytes;
        // The forward slash is tried first. A backslash is looked for only when the path has no
        // slash, so in mixed paths the last slash wins.
        int jVar = ByteSequence.lastIndexOf(n, slash);
        if (jVar == -1) {
            jVar = ByteSequence.lastIndexOf(n, PathSeparators.BACKSLASH);
        }
        if (jVar != -1) {
            // The name is the part after the separator. For example, lib/Foo.class gives
            // Foo.class, and the method returns false.
            n = ByteSequence.substring(n, jVar + 1, 0, 2);
        } else if (path.volumeLetter() != null && n.size() == 2) {
            n = ByteSequence.EMPTY;
        }
        return !UrlUtils.endsWith(n.utf8(), ".class", true);
    }
}
