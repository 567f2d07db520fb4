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
}
