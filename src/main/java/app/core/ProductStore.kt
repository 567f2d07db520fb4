package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Takes the product sync's tasks; emit() suspends until the store has accepted one. */
interface ProductStore : FlowCollector<SyncTask>

/** One product sync step handed to the store. */
interface SyncTask
