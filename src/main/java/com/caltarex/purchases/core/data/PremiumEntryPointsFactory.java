/*
 * Declares an empty final class; it has no members and no behavior.
 */
package com.caltarex.purchases.core.data;

public final class PremiumEntryPointsFactory {}
