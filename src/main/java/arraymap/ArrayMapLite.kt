package arraymap

/**
 * Parallel arrays: hashes is kept sorted for binary search, and entry i keeps its key at array[2i]
 * and its value at array[2i + 1]. Valid indices run from 0 until size.
 */
class ArrayMapLite{
    /**
     * The hash codes of the keys.
     */
    @JvmField
    var hashes: IntArray
    /**
     * The array containing keys and values. The keys are at even indices
     * within the array, values at odd.
     */
    @JvmField
    var array:Array<Any?>
    /**
     * The current number of entries in the map.
     */
    @JvmField
    var size: Int = 0

    constructor(capacity:Int = 0) {
        // Capacity 0 reuses the shared empty arrays. Otherwise array gets two slots per entry,
        // e.g. capacity 4 gives 8.
        if (capacity == 0) {
            hashes = ArrayTools.emptyInts
            array = ArrayTools.emptyObjects
        } else {
            hashes = IntArray(capacity)
            array = Array<Any?>(capacity shl 1) { null }
        }
        size = 0
    }

    fun containsKey2(key: Any?): Boolean {
        return indexOf(key) >= 0
    }


    /**
     * Returns the value associated with a given key.
     *
     * @param key The key to find in the map.
     *
     * @return Returns the value associated with the given key, or null if
     * there is no such key.
     */
    fun get2(key: Any?): Any? {
        val index = indexOf(key)
        // The value slot is odd, e.g. index 3 reads array[7].
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    /**
     * Returns the entry index, or a negative value. Keys with equal hashes sit next to each other,
     * so after a hash hit both neighbours are scanned with equals.
     */
    fun indexOfHash(key: Any?, hash: Int): Int {
        val N = size

        if (N == 0) {
            return -1
        }

        var index = ArrayTools.binarySearch(hashes,N, hash)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (key == array[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end:Int = index + 1
        while (end < N && hashes[end] == hash) {
            if (key == array[end shl 1]) return end
            end++
        }

        // Search for a matching key before the index.
        var i:Int = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == array[i shl 1]) return i
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of the
        // hash chain to reduce the number of array entries that will
        // need to be copied when inserting.
        return end.inv()
    }


    /**
     * Returns the index of a key in the map.
     *
     * @param key The key to search for.
     *
     * @return Returns the index of the key if it exists, else a negative
     * integer.
     */
    fun indexOf(key: Any?): Int {
        // Null keys take a separate path because they have no hashCode. They are stored under hash
        // 0.
        return if (key == null) {
            indexOfNull()
        } else indexOfHash(key, key.hashCode())
    }

    /**
     * Non-null keys whose hash is 0 share the run, so each slot is compared with null.
     */
    fun indexOfNull(): Int {
        val N = size
        if (N == 0) {
            return -1
        }

        var index = ArrayTools.binarySearch(hashes,N, 0)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches, that's what we want.
        if (null == array[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1
        while (end < N && hashes[end] == 0) {
            if (null == array[end shl 1]) return end
            end++
        }

        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (null == array[i shl 1]) return i
            i--
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of the
        // hash chain to reduce the number of array entries that will
        // need to be copied when inserting.
        return end.inv()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }

        try {
            if(other is ArrayMapLite){
                val N = size
                // Make sure the sizes match.
                if (N != other.size) return false
                // Now check each entry...
                for (i in 0 until N) {
                    val key = keyAt(i)
                    val mine = valueAt(i)
                    val theirs = other.get2(key)
                    // A null value needs containsKey to tell a stored null apart from a missing
                    // key.
                    if (mine == null) {
                        if (theirs != null || !other.containsKey2(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            }else if(other is Map<*, *>){
                val map = other as Map<*, *> // Safe due to cast guarded by instanceof
                // Equal sizes plus every own entry matching in the other map means both hold the
                // same entries.
                if (size != map.size) return false
                val N = size
                for (i in 0 until N) {
                    val key = keyAt(i)
                    val mine = valueAt(i)
                    val theirs = map[key]
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }

        return false
    }
    /**
     * Return whether the map is empty, that is if [.size] is less or equal to 0
     *
     * @return boolean the map is empty
     */
    fun isEmpty(): Boolean {
        return size <= 0
    }

    /**
     * Return the key at the given index of the map.
     *
     * @param index the index at which the key will be returned
     *
     * @return Object the key stored at the given index
     */
    fun keyAt(index: Int): Any? {
        return array[index shl 1]
    }
    /**
     * Return the value at the given index of the map.
     *
     * @param index the index at which the value will be returned
     *
     * @return Object the value stored at the given index
     */
    fun valueAt(index: Int): Any? {
        return array[(index shl 1) + 1]
    }


    /**
     * {@inheritDoc}
     *
     *
     * This implementation uses the `hashCode` method of the map's keys and values to
     * compute the hash code.  Note that `hashCode` is not specified
     * to be a persistent value, so this method's return value will not be stable across
     * different processes of the same code.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        var result = 0
        var v = 1
        val s = size
        var i = 0
        while (i < s) {
            val value = array[v]
            val hash = hashes[i]
            // Adds key hash xor value hash per entry, so entry order does not change the result. A
            // null value counts as 0.
            result += ((value?.hashCode() ?: 0) xor hash)
            i++
            v += 2
        }
        return result
    }
    /**
     * {@inheritDoc}
     *
     *
     * This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a key or a value, the string `"(this Map)"`
     * will appear in its place.
     */
    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        // Estimating the size of the string buffer based on a rough assumption of
        // 28 characters per entry
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        val s = size
        for (i in 0 until s) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            // Identity checks stop infinite recursion when the map holds itself.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = valueAt(i)
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }

}
