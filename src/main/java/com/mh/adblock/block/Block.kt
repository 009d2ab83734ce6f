/*
 * Contract for the ad-block engine: setting it up, checking URLs, adding rules, managing
 * subscriptions, and counting blocks against isBlockVip with a toastNoVip notice.
 */
package com.mh.adblock.block

interface Block {
    fun initBlock(privatePath: String)

    fun isBlock(url: String): Boolean

    fun addFilters(filters: Collection<String>)

    fun enableSubscript(url: String)

    fun disableSubscript(url: String)

    fun updateSubscript(url: String)

    fun enable()

    fun blockIncrement()
    fun todayBlockTimes(): Int
    fun isBlockVip(): Boolean
    fun toastNoVip()
}
