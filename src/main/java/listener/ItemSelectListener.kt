package listener

/** The item at [position] was chosen. */
fun interface ItemSelectListener {
    fun onItemSelected(position: Int)
}
