/*
 * Signs in and drives MainActivity's filter switch. The test checks the rule count, the drawer
 * fragment, the status text, blocking through NetBare, and the intercept counter after a resume.
 * After 100 more blocks, it checks that the no-times card appears and that the buy button opens
 * PayActivity.
 */
package com.mh.adblock

import android.view.View
import com.github.megatronking.netbare.NetBare
import com.mh.adblock.ui.activity.setting.PayActivity
import com.mh.adblock.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainTest : AppTest() {
    @Test
    fun theSwitchStartsBlockingAndTheCountsShow() {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val binding = controller.get().binding
        // "5" is the rule count that App.onCreate stored from the bundled list.
        waitUntil { binding.tvFilterAmount.text == "5" }
        assertEquals("0", binding.tvInterceptAmount.text)
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.home_menu) is MineFragment)
        assertEquals(View.GONE, binding.btnBuyVip.visibility)

        binding.cbStartFilter.isChecked = true
        assertEquals("正在过滤广告", binding.tvStartStatus.text)
        assertFalse(NetBare.request("https://ad.doubleclick.net/"))
        assertFalse(NetBare.request("https://pagead2.googlesyndication.com/"))
        // Pausing and resuming runs showState again through onResume, and the intercept counter
        // then reads 2 for the two blocked requests.
        controller.pause().resume()
        waitUntil { binding.tvInterceptAmount.text == "2" }

        binding.cbStartFilter.isChecked = false
        assertEquals("广告过滤已关闭", binding.tvStartStatus.text)
        assertTrue(NetBare.request("https://ad.doubleclick.net/"))

        // These 100 increments use up the free blocks, so the next showState shows the card and
        // the buy button.
        repeat(100) { app.block.blockIncrement() }
        controller.pause().resume()
        assertEquals(View.VISIBLE, binding.cvNoTimes.visibility)
        binding.btnBuyVip.performClick()
        assertEquals(PayActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
