/*
 * Stores a push token under the key token in the private SharedPreferences file
 * push_library_cache. saveToken writes through getCachePrefs and uses apply, which does not wait
 * for the disk write.
 */
package push.library.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * Token 缓存存取工具类
 * 内部可调用 sp 的存取
 */
object TokenCache {
    /**
     * 存入 token
     */
    @JvmStatic
    fun saveToken(context: Context, token: String?) {
        getCachePrefs(context).edit().putString("token", token).apply()
    }

    /**
     * 拿到缓存的 sp
     */
    fun getCachePrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("push_library_cache", Context.MODE_PRIVATE)
    }
}
