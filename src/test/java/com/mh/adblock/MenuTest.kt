/*
 * Checks that each row of the drawer's MineFragment and of the MineActivity profile screen starts
 * its screen with FLAG_ACTIVITY_NEW_TASK and, where given, shows the expected title. For a
 * signed-in user, the test also covers the VIP row's visibility, the profile's name, version and
 * icons, and logout. In the logout dialog, the negative button keeps the stored credentials. The
 * positive button clears the user name, finishes the screen, and opens LoginActivity in a cleared
 * task. Finally, the close icon finishes a new profile screen.
 */
package com.mh.adblock

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.api.common.util.CacheUtils
import com.mh.adblock.ui.activity.login.LoginActivity
import com.mh.adblock.ui.activity.setting.AboutActivity
import com.mh.adblock.ui.activity.setting.FeedbackActivity
import com.mh.adblock.ui.activity.setting.GetPermissionActivity
import com.mh.adblock.ui.activity.setting.MineActivity
import com.mh.adblock.ui.activity.setting.PayActivity
import com.mh.adblock.ui.activity.setting.UseHelpActivity
import com.mh.adblock.ui.activity.setting.WebActivity
import com.mh.adblock.ui.fragment.MineFragment
import com.mikepenz.iconics.IconicsDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class MenuTest : AppTest() {
    /**
     * Clicks a row, takes the intent it started, checks its target and NEW_TASK flag, then builds
     * that screen from the intent to compare its title.
     */
    private fun opens(row: View, screen: Class<*>, title: String? = null) {
        row.performClick()
        val intent = nextStarted()!!
        assertEquals(screen.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Building the started screen from the captured intent proves it launches and gives the
        // title it actually sets.
        val shown = Robolectric.buildActivity(screen as Class<android.app.Activity>, intent).setup().get()
        if (title != null) assertEquals(title, shown.title)
    }

    private fun menu() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.home_menu) as MineFragment

    @Test
    fun theMenuRowsOpenTheirScreens() {
        signIn()
        val menu = menu().binding
        // The VIP row is hidden while the signed-in user still has free blocks.
        assertEquals(View.GONE, menu.viewVip.visibility)
        opens(menu.buyVip, PayActivity::class.java, "开通会员")
        opens(menu.permission, GetPermissionActivity::class.java, "权限设置")
        opens(menu.help, UseHelpActivity::class.java, "使用帮助")
        opens(menu.feedback, FeedbackActivity::class.java, "意见反馈")
        opens(menu.mine, MineActivity::class.java)
        repeat(100) { app.block.blockIncrement() }
        // A fresh menu is built so that the row visibility reflects the count after the 100 extra
        // blocks.
        assertEquals(View.VISIBLE, menu().binding.buyVip.visibility)
    }

    @Test
    fun theProfileShowsTheUserAndLogsOut() {
        signIn()
        val controller = Robolectric.buildActivity(MineActivity::class.java).setup()
        val binding = controller.get().binding
        assertEquals("13800000000", binding.tvName.text)
        assertEquals("V1.0.0", binding.tvVersion.text)
        assertTrue(binding.ivAvatar.background is IconicsDrawable && binding.ivClose.background is IconicsDrawable)
        opens(binding.about, AboutActivity::class.java, "关于我们")
        opens(binding.feedback, FeedbackActivity::class.java)
        opens(binding.yinsi, WebActivity::class.java, "隐私政策")
        opens(binding.xieyi, WebActivity::class.java, "用户协议")

        binding.tvLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        // Declining logout leaves the stored password untouched.
        assertEquals("secret", CacheUtils.getUserPassword().password)
        binding.tvLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { CacheUtils.getUserPassword().userName.isEmpty() }
        assertTrue(controller.get().isFinishing)
        val intent = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The flags are compared exactly, so the login intent carries CLEAR_TASK and NEW_TASK and
        // nothing else, leaving no earlier screen to return to.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        val again = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // The close icon finishes the profile screen without any dialog.
        again.binding.ivClose.performClick()
        assertTrue(again.isFinishing)
    }
}
