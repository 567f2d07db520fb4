package com.caltarex.vpn.outline;

public final class R {
    private R() {
    }
}
