/*
 * Stand-in for the TogetherAd ad SDK (CSJ provider), an ad service that is not rebuilt here: it keeps what it is
 * given, and has no ads to serve.
 */
package com.ifmvo.togetherad.csj

import android.content.Context

object TogetherAdCsj {
    var initialized = false
        private set
    var idMap: Map<String, String> = emptyMap()
        private set

    fun init(context: Context, adProviderType: String, appId: String, appName: String) {
        initialized = appId.isNotEmpty()
    }

    fun setIdMapCsj(idMap: Map<String, String>) {
        this.idMap = idMap
    }
}
