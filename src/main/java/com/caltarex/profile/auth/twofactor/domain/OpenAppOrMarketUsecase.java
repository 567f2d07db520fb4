package com.caltarex.profile.auth.twofactor.domain;

import android.content.Context;

import app.core.Intrinsics;

/**
 * Holds only the Context needed to open an app or the store listing.
 */
public final class OpenAppOrMarketUsecase {
    public final Context context;

    public OpenAppOrMarketUsecase(Context context) {
        // Fails at construction on a null context rather than later when the context is used.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Opens the app with this package when it is installed, otherwise its store page (the market
     * app, or the web store when no market app answers). Returns true when the app itself opened.
     */
    public final boolean invoke(String packageId) {
        android.content.Intent launch = this.context.getPackageManager().getLaunchIntentForPackage(packageId);
        if (launch != null) {
            launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(launch);
            return true;
        }
        android.content.Intent market = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageId));
        market.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(market);
        } catch (android.content.ActivityNotFoundException e) {
            android.content.Intent web = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
            web.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(web);
        }
        return false;
    }
}
