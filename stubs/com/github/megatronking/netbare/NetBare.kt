/*
 * Stand-in for the NetBare VPN capture, since no device traffic can be had here: start() runs the given injectors,
 * and each request handed to request() goes through them as a captured one would.
 */
package com.github.megatronking.netbare

import com.github.megatronking.netbare.http.HttpBody
import com.github.megatronking.netbare.http.HttpRequest
import com.github.megatronking.netbare.http.HttpRequestHeaderPart
import com.github.megatronking.netbare.injector.InjectorCallback
import com.github.megatronking.netbare.injector.SimpleHttpInjector

object NetBare {
    private var injectors = emptyList<SimpleHttpInjector>()

    fun start(vararg injectors: SimpleHttpInjector) {
        this.injectors = injectors.toList()
    }

    fun stop() {
        injectors = emptyList()
    }

    fun isActive() = injectors.isNotEmpty()

    /**
     * Hands in one HTTP request. An injector that sniffs it gets its header and body, and the request is passed on
     * only when the injector calls back. Answers whether the request was passed on.
     */
    fun request(url: String): Boolean {
        val request = HttpRequest(url)
        return injectors.all { injector ->
            if (!injector.sniffRequest(request)) return@all true
            var passed = false
            val callback = InjectorCallback { passed = true }
            injector.onRequestInject(HttpRequestHeaderPart(), callback)
            injector.onRequestInject(request, HttpBody(), callback)
            passed
        }
    }
}
