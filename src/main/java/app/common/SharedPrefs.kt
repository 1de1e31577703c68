/*
 * Opens one private SharedPreferences store from AppContext on first use and wraps it with typed
 * getters and setters. All writes go through one shared editor.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import app.StringDecoder
import core.AppContext

object SharedPrefs {

    @JvmField
    val prefsName = StringDecoder.decode("", "")
    @JvmField
    var prefs: SharedPreferences
    @JvmField
    var editor: SharedPreferences.Editor

    /**
     * Runs on first access to the object, so AppContext must already hold a context by then.
     */
    init {
        val context = AppContext.instance.getContext()
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        editor = prefs.edit()!!
    }

    /**
     * Missing keys read back as false, the given default, or an empty string.
     */
    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    fun getString(key: String): String? {
        return prefs.getString(key, "")
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        // commit() writes synchronously on the calling thread before returning.
        editor.commit()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        editor.commit()
    }
}
