package com.mh.adblock

import android.content.Intent
import android.os.Looper
import com.api.common.util.CacheUtils
import com.github.megatronking.netbare.NetBare
import com.mh.adblock.ui.activity.login.LaunchActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each test runs on a freshly started App; filtering is stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun stopFiltering() = NetBare.stop()

    /** Lets the main looper and the background work run until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun launch() = Robolectric.buildActivity(LaunchActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    fun signIn() = CacheUtils.setUserNamePassword("13800000000", "secret")
}
