/*
 * Keeps the detach listeners registered on one view; duplicates are kept, and remove drops only
 * the first equal entry.
 */
package view.detach

public class DetachListenerHolder {
    private val listeners = ArrayList<ViewDetachListener>()

    public fun addListener(listener: ViewDetachListener) {
        listeners.add(listener)
    }
    public fun removeListener(listener: ViewDetachListener) {
        listeners.remove(listener)
    }
    // Notifies from the last added listener to the first.
    public fun notifyDetached() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onDetached()
        }
    }
}
