/* Replacement for the maker's common library (see com/api/common/Common.kt): extensions for screens. */
package com.api.common.categories

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as launchIn

/** Starts a coroutine on the main thread, cancelled with the screen. */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launchIn(block = block)

fun Context.toast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
