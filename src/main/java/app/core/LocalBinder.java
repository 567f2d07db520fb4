package app.core;

import android.os.Binder;

/**
 * Adds no members, so all behaviour comes from Binder.
 */
public final class LocalBinder extends Binder {}
