package app.core

/**
 * Asks the profile API for a new backup code, which replaces the old one.
 */
class BackupCodeRepository(private val repository: ProfileRepository = ProfileRepository()) {

    suspend fun request(): BackupCodeResult {
        val code = repository.regenerateBackupCodes()?.backupCode
        // A null response, a missing code, or an empty or whitespace-only code all give
        // BackupCodeSuccess. Only real text becomes BackupCodeGenerated.
        return if (code.isNullOrBlank()) BackupCodeSuccess else BackupCodeGenerated(code)
    }
}

sealed interface BackupCodeResult

/** The request came back without a new code (a failed call included); the screen says so. */
object BackupCodeSuccess : BackupCodeResult

data class BackupCodeGenerated(val code: String) : BackupCodeResult
