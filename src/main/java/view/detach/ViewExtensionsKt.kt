/*
 * Stores a lazily created listener holder in each view's tag and lets code notify detach to either
 * direct children or all descendants. A separate boolean tag marks views as checked, and
 * hasCheckedParent looks for any marked ancestor.
 */
package view.detach

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.ancestors

private val listenersTag: Int = ViewTagIds.listenerHolder
private val checkedTag: Int = ViewTagIds.checked

/**
 * Creates and stores the holder on first access, so remove and notify calls also leave an empty
 * holder on each view they visit.
 */
private fun getListenerHolder(view: View): DetachListenerHolder {
    var holder = view.getTag(listenersTag) as DetachListenerHolder?
    if (holder == null) {
        holder = DetachListenerHolder()
        view.setTag(listenersTag, holder)
    }
    return holder
}
internal fun View.hasCheckedParent(): Boolean {
    return ancestors.any { it is View && it.isChecked }
}
public fun View.addDetachListener(listener: ViewDetachListener) {
    getListenerHolder(this).addListener(listener)
}
public fun View.removeDetachListener(listener: ViewDetachListener) {
    getListenerHolder(this).removeListener(listener)
}
public fun View.dispatchDetachToDescendants() {
    (this as? ViewGroup)?.descendants?.forEach {
        getListenerHolder(it).notifyDetached()
    }
}
public fun ViewGroup.dispatchDetachToChildren() {
    children.forEach {
        getListenerHolder(it).notifyDetached()
    }
}
internal var View.isChecked: Boolean
    get() = (getTag(checkedTag) as? Boolean) == true
    set(isChecked) {
        this.setTag(checkedTag, isChecked)
    }
