package listener

/**
 * An action on one item of a list: [type] (or the position) and the item. Callers name it
 * onItemAction, onAction, onItemClick or onConfirm; all of them reach onItemAction.
 */
fun interface ItemActionListener<T> {

    fun onItemAction(type: Int, data: T)

    fun onAction(type: Int, data: T) = onItemAction(type, data)

    fun onItemClick(position: Int, data: T) = onItemAction(position, data)

    fun onConfirm(index: Int, data: T) = onItemAction(index, data)
}
