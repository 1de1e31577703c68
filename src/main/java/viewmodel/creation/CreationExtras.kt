/*
 * Keeps extras in a map keyed by Key; Empty answers null for every key.
 */
package viewmodel.creation

abstract class CreationExtras internal constructor() {
    internal val map: MutableMap<Key, Any?> = mutableMapOf()

    interface Key

    abstract fun __get(key: Key): Any?

    object Empty : CreationExtras() {
        override fun __get(key: Key): Any? = null
    }
}
