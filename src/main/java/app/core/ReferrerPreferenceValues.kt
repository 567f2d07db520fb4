package app.core

// The values of ReferrerPreferences' delegates as properties of its instance, under the names
// AttributionManager reads and writes them by.

var ReferrerPreferences.installReferrerPref: String
    get() = ReferrerPreferences.installReferrerPref.getValue(this, ReferrerPreferences.properties[0]) as String
    set(value) = ReferrerPreferences.installReferrerPref.setValue(this, ReferrerPreferences.properties[0], value)

/**
 * Each index into properties must stay paired with its delegate: 0 the install referrer, 1 the
 * attribution URL, 2 the completed flag.
 */
var ReferrerPreferences.attributionUrlPref: String
    get() = ReferrerPreferences.attributionUrlPref.getValue(this, ReferrerPreferences.properties[1]) as String
    set(value) = ReferrerPreferences.attributionUrlPref.setValue(this, ReferrerPreferences.properties[1], value)

/**
 * The cast throws if the delegate yields null or a value that is not a Boolean.
 */
var ReferrerPreferences.attributionCompletedPref: Boolean
    get() = ReferrerPreferences.attributionCompletedPref.getValue(this, ReferrerPreferences.properties[2]) as Boolean
    set(value) = ReferrerPreferences.attributionCompletedPref.setValue(this, ReferrerPreferences.properties[2], value)
