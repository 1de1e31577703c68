/*
 * Copies the given extras' entries at construction, then reads and writes its own map.
 */
package viewmodel.creation

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }

    override fun __get(key: Key): Any? = map[key]

    operator fun set(key: Key, t: Any?) {
        map[key] = t
    }
}
