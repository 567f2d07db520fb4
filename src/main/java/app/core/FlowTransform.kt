package app.core

// The code's name for a ListenerCloseAction: kind 7 takes a PreferenceStore listener out.
typealias FlowTransform = ListenerCloseAction
