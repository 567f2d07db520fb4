package app.core

/**
 * What the purchase flow is built from: its environment, settings, logging and the repositories
 * it reads and writes.
 */
interface PurchaseDependencies
