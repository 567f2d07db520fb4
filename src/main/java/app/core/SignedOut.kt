package app.core

/** No user is signed in (SuspendStepDispatcher's mode 5 maps a null user to it). */
object SignedOut
