package com.caltarex.profile.navigation;

public final class R {
    private R() {
    }
}
