/*
 * Decides which proxied HTTP requests to intercept. Each request is checked against the Block
 * rules only while the VIP check passes, and each match increments a counter. When the check
 * fails, a toast is shown and nothing is intercepted.
 */
package com.mh.adblock.service

import com.github.megatronking.netbare.http.HttpBody
import com.github.megatronking.netbare.http.HttpRequest
import com.github.megatronking.netbare.http.HttpRequestHeaderPart
import com.github.megatronking.netbare.injector.InjectorCallback
import com.github.megatronking.netbare.injector.SimpleHttpInjector
import com.mh.adblock.block.Block

class ADBlockInjector(private val block: Block) : SimpleHttpInjector() {

    companion object {
        const val TAG = "ADBlock"
    }

    /**
     * Returning true sends the request to the onRequestInject overrides below, which never call
     * their callback.
     */
    override fun sniffRequest(request: HttpRequest): Boolean {
        if (block.isBlockVip()) {
            val blocked = block.isBlock(request.url())
            if (blocked) block.blockIncrement()
            return blocked
        } else block.toastNoVip()
        return false
    }

    override fun onRequestInject(header: HttpRequestHeaderPart, callback: InjectorCallback) {

    }

    override fun onRequestInject(request: HttpRequest, body: HttpBody, callback: InjectorCallback) {

    }
}
