/*
 * Lazily yields values from an actor's queue state: either one slot alone, or every slot node in a
 * handler's circular list.
 */
package app.core

internal fun drainQueue(queue: AbstractActor): Sequence<AbstractActor> = sequence {
  val head = queue.queueState.value
  if (head is ActorSlot) {
    yield(head._value)
    return@sequence
  }

  if (head !is NodeHandler) return@sequence
  val list = head.unwrap() ?: return@sequence

  var node = list.next as Node
  // The walk stops on returning to the list head, which acts as the sentinel.
  while (node != list) {
    if (node is ActorSlot) yield(node._value)
    node = node.nextNode
  }
}
