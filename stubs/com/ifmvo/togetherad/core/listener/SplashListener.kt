/* Stand-in for the TogetherAd ad SDK (see com/ifmvo/togetherad/csj/TogetherAdCsj.kt): splash ad events. */
package com.ifmvo.togetherad.core.listener

interface SplashListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdExposure(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
    fun onAdDismissed(providerType: String) {}
}
