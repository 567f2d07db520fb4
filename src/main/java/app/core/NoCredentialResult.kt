package app.core

/**
 * The user closed the credential picker: nothing to sign in with, and nothing to report.
 */
object NoCredentialResult : CredentialResult
