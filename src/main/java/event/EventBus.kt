package event

import java.util.concurrent.CopyOnWriteArrayList

data class EventMessage(val code: Int, val value: Any?)

/**
 * Delivers each posted message to every registered subscriber, on the posting thread.
 */
object EventBus {

    private val subscribers = CopyOnWriteArrayList<(EventMessage) -> Unit>()

    fun register(subscriber: (EventMessage) -> Unit) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: (EventMessage) -> Unit) {
        subscribers.remove(subscriber)
    }

    fun post(message: EventMessage) {
        subscribers.forEach { it(message) }
    }
}
