package app.core

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

// The code's names for kotlinx's flow collector and the channel a flow is read from.
typealias FlowSink = FlowCollector<Any?>

/**
 * Typed as Any?, so the one alias fits channels of every element type.
 */
typealias ReceiveSource = ReceiveChannel<Any?>

// The handler called with an element that a channel could not deliver.
typealias ElementHandler = CheckedChangeListener
