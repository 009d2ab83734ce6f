/*
 * Drives the app's launch through launch() and checks where it leads. On a first start, a consent
 * dialog shows the dialog_frist_enter text. Tapping ok clears sp_is_first, fills AdConfig and
 * TogetherAdCsj's splash id, and starts LoginActivity. Tapping cancel finishes, leaves the flag
 * true, and the dialog returns on the next launch. The dialog's two clickable titles open
 * WebActivity on the agreement page. A signed-in user past the first start goes straight to
 * MainActivity with no dialog. AdConfig's splash switch is read only from the "kaiping" value.
 */
package com.mh.adblock

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.api.common.util.SPUtils
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.mh.adblock.enum_.TogetherAdAlias
import com.mh.adblock.ui.activity.login.LoginActivity
import com.mh.adblock.ui.activity.setting.WebActivity
import com.mh.adblock.utils.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {
    @Test
    fun firstLaunchAsksConsentThenLoadsConfigAndOpensLogin() {
        val activity = launch()
        assertTrue(activity.application is App)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.dialog_frist_enter),
            dialog.findViewById<TextView>(R.id.dialog_content).text.toString())
        dialog.findViewById<TextView>(R.id.tv_ok).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(false, SPUtils.getParam("sp_is_first", true))
        assertEquals("5000000", AdConfig.appId)
        // The splash ad id registered with TogetherAdCsj must equal the kpId that AdConfig
        // received.
        assertEquals(AdConfig.kpId, TogetherAdCsj.idMap[TogetherAdAlias.AD_SPLASH])
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun cancelFinishesAndTheDialogComesBack() {
        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancle).performClick()
        assertTrue(activity.isFinishing)
        // Cancelling leaves the first-launch flag at true, which is why the dialog appears again.
        assertEquals(true, SPUtils.getParam("sp_is_first", true))
        // Resetting clears the earlier dialog, so the next check can only see the one from the
        // second launch.
        ShadowDialog.reset()
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theLinksOpenTheAgreementAndPrivacyPages() {
        launch()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content).text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        val titles = listOf("用户协议", "隐私政策")
        // Index i pairs each span with the title expected at its position, and the span's text
        // must be that title inside 《》.
        spans.forEachIndexed { i, span ->
            assertEquals("《${titles[i]}》", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
            span.onClick(TextView(app))
            val intent = nextStarted()!!
            assertEquals(titles[i], intent.getStringExtra("title"))
            val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            assertEquals(titles[i], page.title)
            val web = page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            // Both links load the same asset page; only the title extra tells them apart.
            assertEquals("file:///android_asset/disclaimer.html", shadowOf(web as WebView).lastLoadedUrl)
        }
        // The count is checked after the loop because an empty span array would otherwise let the
        // loop check nothing.
        assertEquals(2, spans.size)
    }

    @Test
    fun aSignedInUserGoesStraightToTheMainScreen() {
        SPUtils.setParam("sp_is_first", false)
        signIn()
        val activity = launch()
        waitUntil { activity.isFinishing }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun adConfigReadsTheSplashSwitch() {
        AdConfig.setConfigData(mapOf("appId" to "1", "kaiping" to "0"))
        assertFalse(AdConfig.showKaiping())
        // setConfigData rewrites every field, so a key missing from the map becomes "" rather than
        // keeping an earlier value.
        assertEquals("", AdConfig.kpId)
        AdConfig.setConfigData(mapOf("kaiping" to "1"))
        // showKaiping is true only for exactly "1"; here "0" gave false.
        assertTrue(AdConfig.showKaiping())
    }
}
