/*
 * Empty class; the footer and shortcuts item models pass its class as placeholders.
 */
package com.caltarex.settings.core;

public final class StubSettingClickUsecase {
}
