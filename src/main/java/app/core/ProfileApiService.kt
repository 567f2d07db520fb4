package app.core

/** The log-in use case's name for the profile repository that talks to the profile API. */
typealias ProfileApiService = ProfileRepository
