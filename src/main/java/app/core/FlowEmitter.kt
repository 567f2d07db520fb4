package app.core

/**
 * The collector ConcurrentTaskRunner hands flow number index: each value goes into the combining
 * channel together with that index.
 */
class FlowEmitter(private val channel: ChannelHolder, private val index: Int) : Transformer {
    override suspend fun transform(value: Any?): Any? {
        // The index tags each value so the combiner knows which source it updates.
        channel.send(CombineUpdate(index, value))
        return Unit
    }
}
