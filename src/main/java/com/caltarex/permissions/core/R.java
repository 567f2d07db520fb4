package com.caltarex.permissions.core;

public final class R {
    private R() {}
}
