package events

import java.util.concurrent.CopyOnWriteArrayList

import signals.Signal

/** Hands each signal to the listeners registered for its name. */
class EventDispatcher {
    private val listeners = CopyOnWriteArrayList<Pair<String, (Signal) -> Unit>>()

    fun register(name: String, listener: (Signal) -> Unit) {
        listeners.add(name to listener)
    }

    /** Returns how many listeners got the signal. */
    fun dispatch(signal: Signal): Int {
        var delivered = 0
        for ((name, listener) in listeners) {
            if (name == signal.name) {
                listener(signal)
                delivered++
            }
        }
        return delivered
    }
}
