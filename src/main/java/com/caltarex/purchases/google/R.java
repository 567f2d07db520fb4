package com.caltarex.purchases.google;

public final class R {

    private R() {
    }

}
