package app.core

/** A user is signed in (SuspendStepDispatcher's mode 5 maps a present user to it). */
object SignedIn
