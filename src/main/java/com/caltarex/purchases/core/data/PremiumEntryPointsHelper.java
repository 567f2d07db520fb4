/*
 * Empty final class: nothing is stored, computed or exposed here.
 */
package com.caltarex.purchases.core.data;

public final class PremiumEntryPointsHelper {}
