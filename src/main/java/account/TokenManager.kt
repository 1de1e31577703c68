package account

import android.content.Context
import com.fenlemex.lib_base.db.bean.User
import util.AppInfo
import util.JsonUtil

/** Keeps the signed-in user as JSON in the app's SharedPreferences. */
object TokenManager {

    private const val PREFS = "account"
    private const val KEY_USER = "user"

    @JvmField
    val instance: TokenManager = this

    private fun prefs() = AppInfo.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored user, or a new empty one (not logged in) when none is stored. */
    @JvmStatic
    fun getUser(): User {
        val json = prefs().getString(KEY_USER, null)
        return (if (json.isNullOrEmpty()) null else JsonUtil.getInstance().fromJson(json, User::class.java)) ?: User()
    }

    @JvmStatic
    fun currentUser(): User = getUser()

    @JvmStatic
    fun userInfo(): User = getUser()

    @JvmStatic
    fun saveUser(user: User) {
        prefs().edit().putString(KEY_USER, JsonUtil.getInstance().toJson(user)).commit()
    }

    /** The stored token, or an empty text. */
    @JvmStatic
    fun getToken(): String = getUser().token ?: ""

    /**
     * Forgets the login: only the username, the guide flag and the privacy agreement are kept.
     */
    @JvmStatic
    fun logout() {
        val old = getUser()
        val user = User()
        user.username = old.username
        user.showGuide = old.showGuide
        user.setIsProtocolAgree(old.isProtocolAgree)
        saveUser(user)
    }

    @JvmStatic
    fun clear() = logout()
}
