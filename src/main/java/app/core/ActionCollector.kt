package app.core

// The code's name for a FlowWrapper that handlers (Transformers) collect.
typealias ActionCollector = FlowWrapper
