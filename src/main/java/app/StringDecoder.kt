package app

/**
 * Stands where the code keeps its hidden strings. It gives back no plain text: every call answers
 * an empty string, so texts built from it stay empty.
 */
object StringDecoder {

    @JvmStatic
    fun decode(data: String?, key: String?): String = ""
}
