/* Stand-in for the TogetherAd ad SDK (see com/ifmvo/togetherad/csj/TogetherAdCsj.kt): the splash ad. */
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.csj.TogetherAdCsj

object AdHelperSplash {
    /**
     * No ad can be served here: each provider of the ratio map is reported as started and failed, then
     * onAdFailedAll. An alias that was never mapped, or an SDK never initialised, fails at once.
     */
    fun show(activity: Activity, alias: String, ratioMap: Map<String, Int>?, container: ViewGroup, listener: SplashListener) {
        if (!TogetherAdCsj.initialized || TogetherAdCsj.idMap[alias].isNullOrEmpty()) {
            listener.onAdFailedAll("no ad id for $alias")
            return
        }
        ratioMap.orEmpty().keys.forEach {
            listener.onAdStartRequest(it)
            listener.onAdFailed(it, "no ad to serve")
        }
        listener.onAdFailedAll("no ad to serve")
    }
}
