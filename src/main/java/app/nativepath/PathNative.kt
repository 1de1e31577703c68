/*
 * Loads the named native library when the class is first initialised.
 */
package app.nativepath

abstract class PathNative {
    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
