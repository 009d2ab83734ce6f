/* Replacement for the maker's common library (see com/api/common/Common.kt): a key-value cache kept on the device. */
package com.api.common.cache

import android.content.Context
import com.api.common.util.put
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonCache @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("common_cache", Context.MODE_PRIVATE)

    fun get(key: String): Any? = prefs.all[key]

    fun set(key: String, value: Any) = prefs.edit().put(key, value).apply()
}
