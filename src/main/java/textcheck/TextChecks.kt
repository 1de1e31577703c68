package textcheck

/** Checks on form input. */
object TextChecks {

    /** True for null, empty or only whitespace. */
    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrBlank()
}
