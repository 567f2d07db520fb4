package app.core

/** Paired with the attribution settings in one preset; no caller calls it yet. */
class AttributionEventTracker
