/*
 * Holds the alias keys that link each ad slot to a provider slot id.
 */
package com.mh.adblock.enum_

/**
 * 广告代码位
 */
object TogetherAdAlias {
    const val AD_SPLASH = "ad_splash"
    const val AD_REWARD = "ad_reward"
}
