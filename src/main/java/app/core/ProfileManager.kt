package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The profile side's stream: requests go in through emit(), which suspends until one is taken,
 * and collect() hands every value to the settings screen's handler.
 */
interface ProfileManager : Flow<Any?>, FlowCollector<Any?> {
    /**
     * This is a default body, so implementers get collect(request) without overriding it.
     */
    suspend fun collect(request: ProfileRequest) = forwardFlow(this, request)
}

/** A permit the config sync hands to the profile side. */
interface PermitState

/** A request the profile side is handed to pass on. */
interface TransferRequest

/** A request the profile side is handed again when work is retried. */
interface TransferTarget
