package com.caltarex.mayi;

public final class R {
    private R() {
    }
}
