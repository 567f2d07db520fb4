package app.core

// The code's name for a FocusJob: waits, then focuses the field and opens the keyboard.
typealias EditTextDelayAction = FocusJob
