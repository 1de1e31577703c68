/*
 * Measures and empties the app's internal cache folder, and also the external one while external
 * storage is mounted. Sizes are summed recursively over files and formatted in steps of 1024.
 */
package util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/** The size of the app's cache folders, and emptying them. */
object CacheUtil {

    /** The internal and external cache size as text, e.g. "0K", "12.50KB", "3.20MB". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = sizeOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += sizeOf(context.externalCacheDir)
        }
        return formatSize(size)
    }

    /** Deletes everything inside the cache folders; true when all of it went. */
    @JvmStatic
    fun clearAllCache(context: Context): Boolean {
        var ok = clearDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // clearDir comes before the &&, so the external folder is still emptied after the
            // internal one failed.
            ok = clearDir(context.externalCacheDir) && ok
        }
        return ok
    }

    private fun sizeOf(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        // A folder whose listing fails (listFiles returns null) counts as 0 bytes.
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    private fun clearDir(dir: File?): Boolean {
        if (dir == null || !dir.isDirectory) return true
        var ok = true
        for (child in dir.listFiles() ?: emptyArray()) {
            ok = child.deleteRecursively() && ok
        }
        return ok
    }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        // Anything under 1024 bytes shows as "0K".
        if (kb < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        // Dividing stops at TB. For example, 3,355,443 bytes is 3276.8 KB, which is divided once
        // to 3.19…, rounded half-up to two places and printed as "3.20MB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
