/*
 * Holds the profile settings screen's views, all built elsewhere and stored as passed to the
 * constructor, with no lookups or null checks. The included header and bottom-button layouts are
 * reached through nested wrappers, so the header button is profileHeader.headerView.button and the
 * bottom row is bottomButtons.rootView.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the profile settings screen (fragment_profile_settings), looked up once by
 * ProfileSettingsBindingFactory.
 */
public final class FragmentProfileSettingsBinding {
    public final LinearLayout root;
    public final LinearLayout headerConstraintLayout;
    public final ProfileHeader profileHeader;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProfileBannerView upgradePromoBanner;
    public final ProfileBannerView getBrowserBanner;
    public final LinearLayout contentContainer;
    public final Button primaryActionButton;
    public final Button secondaryActionButton;
    public final Button tertiaryActionButton;
    public final BottomButtons bottomButtons;

    /**
     * Every argument is stored unchanged; none is checked, so any may be null.
     */
    public FragmentProfileSettingsBinding(LinearLayout root, LinearLayout headerConstraintLayout, ProfileHeader profileHeader,
            ImageView iconImage, TextView titleText, TextView subtitleText, ProfileBannerView upgradePromoBanner,
            ProfileBannerView getBrowserBanner, LinearLayout contentContainer, Button primaryActionButton,
            Button secondaryActionButton, Button tertiaryActionButton, BottomButtons bottomButtons) {
        this.root = root;
        this.headerConstraintLayout = headerConstraintLayout;
        this.profileHeader = profileHeader;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.upgradePromoBanner = upgradePromoBanner;
        this.getBrowserBanner = getBrowserBanner;
        this.contentContainer = contentContainer;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.tertiaryActionButton = tertiaryActionButton;
        this.bottomButtons = bottomButtons;
    }

    /**
     * Same object as the public root field; the two are interchangeable.
     */
    public LinearLayout getRoot() {
        return this.root;
    }

    /** The included header layout (profileHeader). */
    public static final class ProfileHeader {
        public final View root;
        public final HeaderView headerView;

        /**
         * root is the included layout's top view and headerView wraps its button; the constructor
         * does not check that the button lies inside root.
         */
        public ProfileHeader(View root, HeaderView headerView) {
            this.root = root;
            this.headerView = headerView;
        }
    }

    /** The header's action button. */
    public static final class HeaderView {
        public final Button button;

        public HeaderView(Button button) {
            this.button = button;
        }

        /**
         * Sets the header button's only click listener; a later call replaces it and null clears
         * it.
         */
        public void setPrimaryButtonClickListener(View.OnClickListener listener) {
            this.button.setOnClickListener(listener);
        }
    }

    /** The included bottom button row (bottomButtons). */
    public static final class BottomButtons {
        public final ProfileButtonsView rootView;

        /**
         * Holds the bottom row as one ProfileButtonsView, with no separate fields for its buttons.
         */
        public BottomButtons(ProfileButtonsView rootView) {
            this.rootView = rootView;
        }
    }
}
