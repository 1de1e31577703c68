package ma

/** The number of picked images changed. The picker calls onCountChanged, which reaches onImageCountChanged. */
fun interface SelectChangeListener {

    fun onImageCountChanged(count: Int)

    fun onCountChanged(count: Int) = onImageCountChanged(count)
}
