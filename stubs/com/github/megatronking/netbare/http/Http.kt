/* Stand-in for the NetBare VPN capture (see com/github/megatronking/netbare/NetBare.kt): the parts of a request. */
package com.github.megatronking.netbare.http

class HttpRequest(private val url: String) {
    fun url() = url
}

class HttpRequestHeaderPart

class HttpBody
