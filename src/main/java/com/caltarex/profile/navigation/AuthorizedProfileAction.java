/*
 * Defines profile navigation actions that can be written to a Parcel: three field-less singletons
 * and two value classes that carry settingViewId. Each class has its own Creator in this package.
 * The singletons write a placeholder int 1 that their creator reads, drops, and answers with
 * INSTANCE. The value classes write settingViewId as their only int and get it back with one
 * readInt. Writer and reader must each handle exactly one int, or the parcel falls out of step for
 * anything written after it.
 */
package com.caltarex.profile.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CodeUtils;
import app.core.Intrinsics;

public interface AuthorizedProfileAction extends Parcelable {
    final class Enable2FA implements AuthorizedProfileAction {
        /**
         * The creator returns INSTANCE, but the implicit constructor is still public. equals
         * therefore compares by type, so every Enable2FA counts as the same value.
         */
        public static final Enable2FA INSTANCE = new Enable2FA();
        public static final Creator<Enable2FA> CREATOR = new Enable2FACreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Enable2FA);
        }

        @Override
        public final int hashCode() {
            // A fixed constant, which stays consistent with equals because all instances are
            // equal.
            return 2107655527;
        }

        @Override
        public final String toString() {
            return "Enable2FA";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes 1 only so that the parcel holds one int for this action. Enable2FACreator
            // reads that int and ignores its value.
            parcel.writeInt(1);
        }
    }

    /**
     * Holds one view id. Equality and hash depend only on settingViewId, so two actions with the
     * same id are interchangeable.
     */
    final class HighlightSetting implements AuthorizedProfileAction {
        public static final Creator<HighlightSetting> CREATOR = new HighlightSettingCreator();
        public final int settingViewId;

        public HighlightSetting(int i) {
            this.settingViewId = i;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HighlightSetting)) {
                return false;
            }
            return this.settingViewId == ((HighlightSetting) obj).settingViewId;
        }

        @Override
        public final int hashCode() {
            // The id itself serves as the hash; for example, an id of 42 hashes to 42.
            return this.settingViewId;
        }

        @Override
        public final String toString() {
            return CodeUtils.appendIntChar(new StringBuilder("HighlightSetting(settingViewId="), this.settingViewId, ')');
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The only value written. HighlightSettingCreator rebuilds the action from a single
            // readInt.
            parcel.writeInt(this.settingViewId);
        }
    }

    /**
     * Same shape as HighlightSetting, but the instanceof check keeps the two types apart, so
     * PerformSettingClick(5) never equals HighlightSetting(5).
     */
    final class PerformSettingClick implements AuthorizedProfileAction {
        public static final Creator<PerformSettingClick> CREATOR = new PerformSettingClickCreator();
        public final int settingViewId;

        public PerformSettingClick(int i) {
            this.settingViewId = i;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PerformSettingClick)) {
                return false;
            }
            return this.settingViewId == ((PerformSettingClick) obj).settingViewId;
        }

        @Override
        public final int hashCode() {
            return this.settingViewId;
        }

        @Override
        public final String toString() {
            return CodeUtils.appendIntChar(new StringBuilder("PerformSettingClick(settingViewId="), this.settingViewId, ')');
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The only value written. PerformSettingClickCreator reads it back as settingViewId.
            parcel.writeInt(this.settingViewId);
        }
    }

    /**
     * A singleton action with a fixed hash, type-based equality and the same placeholder-int
     * parcel form as Enable2FA.
     */
    final class ScrollToSyncSettings implements AuthorizedProfileAction {
        public static final ScrollToSyncSettings INSTANCE = new ScrollToSyncSettings();
        public static final Creator<ScrollToSyncSettings> CREATOR = new ScrollToSyncSettingsCreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ScrollToSyncSettings);
        }

        @Override
        public final int hashCode() {
            return -324176727;
        }

        @Override
        public final String toString() {
            return "ScrollToSyncSettings";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }
    }

    /**
     * A singleton action whose parcel form is one placeholder int 1. ShowDisabled2FAWarningCreator
     * discards that int and returns INSTANCE.
     */
    final class ShowDisabled2FAWarning implements AuthorizedProfileAction {
        public static final ShowDisabled2FAWarning INSTANCE = new ShowDisabled2FAWarning();
        public static final Creator<ShowDisabled2FAWarning> CREATOR = new ShowDisabled2FAWarningCreator();

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowDisabled2FAWarning);
        }

        @Override
        public final int hashCode() {
            return 1783547275;
        }

        @Override
        public final String toString() {
            return "ShowDisabled2FAWarning";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }
    }
}
