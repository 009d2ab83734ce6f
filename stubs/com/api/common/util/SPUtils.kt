/* Replacement for the maker's common library (see com/api/common/Common.kt): the app's settings. */
package com.api.common.util

import android.content.Context
import android.content.SharedPreferences
import com.api.common.Common

object SPUtils {
    private val prefs get() = Common.context.getSharedPreferences("sp_common", Context.MODE_PRIVATE)

    /** Reads key as the type of defaultValue, or defaultValue when it is unset. */
    @JvmStatic
    fun getParam(key: String, defaultValue: Any): Any = when (defaultValue) {
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Long -> prefs.getLong(key, defaultValue)
        else -> prefs.getString(key, defaultValue.toString())!!
    }

    @JvmStatic
    fun setParam(key: String, value: Any) = prefs.edit().put(key, value).apply()
}

/** Stores value under its own type. */
fun SharedPreferences.Editor.put(key: String, value: Any): SharedPreferences.Editor = when (value) {
    is Boolean -> putBoolean(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    else -> putString(key, value.toString())
}
