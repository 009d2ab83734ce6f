/*
 * Replacement for the maker's common library (com.api.common), which no registry serves: written from its
 * callers in this app. This file: the library's context, results, errors and threading helpers.
 */
package com.api.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Common {
    lateinit var context: Context

    /** Called once from Application.onCreate. */
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}

sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val msg: String) : DataResult<Nothing>()
}

class ApiException(message: String?, cause: Throwable?) : Exception(message, cause)

/** Runs the block off the main thread; any failure but cancellation comes out as ApiException. */
@Throws(ApiException::class)
suspend fun <T> await(block: suspend CoroutineScope.() -> T): T {
    try {
        return withContext(Dispatchers.IO, block)
    } catch (e: Exception) {
        throw if (e is CancellationException) e else ApiException(e.message, e)
    }
}

/** Runs the block on the main thread. */
fun ui(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
