package view.detach

/**
 * Told when the view it was added to is detached.
 */
fun interface ViewDetachListener {
    fun onDetached()
}
