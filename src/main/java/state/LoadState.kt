package state

/**
 * The states a LoadHelper can show over its content view.
 */
enum class LoadState {
    LOADING, SKELETON, CONTENT, ERROR, EMPTY, TITLE
}
