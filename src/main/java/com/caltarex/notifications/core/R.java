package com.caltarex.notifications.core;

public final class R {
    private R() {
    }
}
