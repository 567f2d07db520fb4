package app.core

/**
 * A folding feature's orientation (FOLD, HINGE) and state (FLAT, HALF_OPENED) are the kind 7 and
 * kind 6 constants of OutputPrefixType, the value-set class that holds them.
 */
typealias FoldingFeatureValue = OutputPrefixType
