/* Stand-in for the NetBare VPN capture (see com/github/megatronking/netbare/NetBare.kt): request injectors. */
package com.github.megatronking.netbare.injector

import com.github.megatronking.netbare.http.HttpBody
import com.github.megatronking.netbare.http.HttpRequest
import com.github.megatronking.netbare.http.HttpRequestHeaderPart

/** Called to pass a sniffed request on. */
fun interface InjectorCallback {
    fun onFinished()
}

/** Sniffs nothing by default; a sniffed request's parts are passed on unchanged unless an override holds them. */
open class SimpleHttpInjector {
    open fun sniffRequest(request: HttpRequest) = false

    open fun onRequestInject(header: HttpRequestHeaderPart, callback: InjectorCallback) = callback.onFinished()

    open fun onRequestInject(request: HttpRequest, body: HttpBody, callback: InjectorCallback) = callback.onFinished()
}
