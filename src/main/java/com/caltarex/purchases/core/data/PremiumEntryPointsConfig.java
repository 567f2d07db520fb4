/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.caltarex.purchases.core.data;

public final class PremiumEntryPointsConfig {}
