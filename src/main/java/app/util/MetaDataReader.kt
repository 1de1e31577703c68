package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * 基础 AndroidManifest.xml Meta 读取器
 */
object MetaDataReader {
    private const val NOT_FOUND = ""
    /**
     * 基于 AndroidManifest.xml 的 meta 读取
     *
     * @param context 上下文
     * @param key AndroidManifest.xml meta 标记的键名
     * @return 根据 key 值读取的 AndroidManifest.xml meta 对应的内容
     */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String {
        val packageManager = context.packageManager
        try {
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // Any value type is turned into text. A key with no entry gives the text "null", not
            // NOT_FOUND.
            return "${applicationInfo.metaData[key]}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when looking up this app's own package throws NameNotFoundException.
        return NOT_FOUND
    }
}
