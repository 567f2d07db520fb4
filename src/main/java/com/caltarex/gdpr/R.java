package com.caltarex.gdpr;

public final class R {
    private R() {
    }
}
