package arraymap

/**
 * Shared empty arrays and the sorted-hash search of ArrayMapLite.
 */
object ArrayTools {
    @JvmField
    val emptyInts = IntArray(0)

    @JvmField
    val emptyObjects = arrayOfNulls<Any?>(0)

    /**
     * The index of value among the first size entries of the sorted array, or the inverted
     * insertion point when it is absent.
     */
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int =
        java.util.Arrays.binarySearch(array, 0, size, value)
}
