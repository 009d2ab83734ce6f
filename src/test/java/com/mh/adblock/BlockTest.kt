/*
 * Exercises the app's shared Block both directly and through NetBare.request, which returns false
 * when a request is held back. The tests cover four cases. First, a matching ad request is blocked
 * and counted, while a host that carries the same name only in its path passes. Second, a
 * subscription list follows changes to its file and stops matching once disabled. Third, "!" lines
 * are skipped, host-anchored and substring rules match, and nothing matches before enable. Fourth,
 * after 100 counted blocks, requests pass with one toast until login data with "ADBLOCK" restores
 * blocking.
 */
package com.mh.adblock

import com.api.common.cache.CommonCache
import com.api.common.net.common.vo.LoginVO
import com.api.common.util.CacheUtils
import com.github.megatronking.netbare.NetBare
import com.mh.adblock.block.BlockImpl
import com.mh.adblock.service.ADBlockInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

class BlockTest : AppTest() {
    private val block get() = app.block

    @Test
    fun filteringHoldsBackAdRequestsAndCountsThem() {
        NetBare.start(ADBlockInjector(block))
        assertFalse(NetBare.request("https://ad.doubleclick.net/pagead?id=1"))
        // The ad domain appears only in this path, so the request passes and does not count toward
        // todayBlockTimes.
        assertTrue(NetBare.request("https://www.example.com/doubleclick.net.html"))
        assertEquals(1, block.todayBlockTimes())
    }

    @Test
    fun aSubscriptionFollowsItsList() {
        val list = File.createTempFile("filters", ".txt").apply { writeText("||ads.example.org^\n") }
        val url = list.toURI().toString()
        block.enableSubscript(url)
        assertTrue(block.isBlock("http://cdn.ads.example.org/a.js"))
        list.writeText("||track.example.net^\n")
        block.updateSubscript(url)
        assertFalse(block.isBlock("http://cdn.ads.example.org/a.js"))
        assertTrue(block.isBlock("http://track.example.net/"))
        block.disableSubscript(url)
        assertFalse(block.isBlock("http://track.example.net/"))
    }

    @Test
    fun rulesSkipCommentsAndMatchHostsOrSubstrings() {
        val fresh = BlockImpl(app, CommonCache(app))
        fresh.initBlock(app.filesDir.path)
        fresh.addFilters(listOf("! /comment", "||ads.com^", " /banner/ "))
        // Rules are loaded but enable has not run, so even a matching host reports false.
        assertFalse(fresh.isBlock("http://ads.com/"))
        fresh.enable()
        assertTrue(fresh.isBlock("http://x.ads.com/") && fresh.isBlock("http://a.org/banner/1.png"))
        // The host-anchored rule does not match "badads.com", and "/comment" came only from a "!"
        // line, which was dropped.
        assertFalse(fresh.isBlock("http://badads.com/") || fresh.isBlock("http://a.org/comment"))
        // The count stays at the 5 that App.onCreate stored; filters added to this fresh instance
        // do not change it.
        assertEquals(5, Constants.filterSettingAmout.get())
    }

    @Test
    fun afterTheFreeBlocksOnlyAPurchaseBlocks() {
        // 99 blocks still leave isBlockVip true; the 100th turns it false.
        repeat(99) { block.blockIncrement() }
        assertTrue(block.isBlockVip())
        block.blockIncrement()
        assertFalse(block.isBlockVip())
        NetBare.start(ADBlockInjector(block))
        assertTrue(NetBare.request("https://ad.doubleclick.net/"))
        // Two requests pass while only one toast is counted below.
        assertTrue(NetBare.request("https://ad.doubleclick.net/"))
        waitUntil { true }
        assertEquals(1, ShadowToast.shownToastCount())
        // A new BlockImpl over the same cache reads 100, so the count lives in CommonCache rather
        // than in the instance.
        assertEquals(100, BlockImpl(app, CommonCache(app)).todayBlockTimes())
        // Login data whose list holds "ADBLOCK" makes isBlockVip true again, and the next ad
        // request is blocked.
        CacheUtils.setLoginData(LoginVO("13800000000", listOf("ADBLOCK")))
        assertTrue(block.isBlockVip())
        assertFalse(NetBare.request("https://ad.doubleclick.net/"))
    }
}
