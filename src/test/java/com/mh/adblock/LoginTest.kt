/*
 * Drives LoginActivity through its fields, agreement box and buttons. After each submit, it waits
 * until a toast appears or the screen finishes. The cases are: registering the same phone twice, a
 * wrong then a right password with the cached user checked, and blank input or an unchecked
 * agreement stopping before any request. The last test calls the view models' other methods
 * directly.
 */
package com.mh.adblock

import com.api.common.ApiException
import com.api.common.DataResult
import com.api.common.util.CacheUtils
import com.mh.adblock.ui.activity.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    private val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun submit(phone: String, password: String, agreed: Boolean = true, register: Boolean = false) {
        screen.binding.etPhone.setText(phone)
        screen.binding.etPassword.setText(password)
        screen.binding.cbProtocol.isChecked = agreed
        // Old toasts are cleared so that the wait below ends only on a toast from this click.
        ShadowToast.reset()
        (if (register) screen.binding.tvRegister else screen.binding.tvLogin).performClick()
        // A successful login shows no toast and finishes the screen instead, hence the second
        // condition.
        waitUntil { ShadowToast.getLatestToast() != null || screen.isFinishing }
    }

    @Test
    fun registerCreatesTheAccountOnce() {
        submit("13800000000", "secret", register = true)
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        submit("13800000000", "other", register = true)
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginCachesTheUserAndOpensTheMainScreen() {
        submit("13800000000", "secret", register = true)
        submit("13800000000", "wrong")
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        // A failed login leaves the cached user name empty, so nothing is stored for a wrong
        // password.
        assertEquals("", CacheUtils.getUserPassword().userName)
        submit("13800000000", "secret")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("secret", CacheUtils.getUserPassword().password)
    }

    @Test
    fun anEmptyFieldOrNoAgreementSendsNothing() {
        submit("13800000000", "", register = true)
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast())
        submit("13800000000", "secret", agreed = false, register = true)
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        submit("13800000000", "secret", register = true)
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theViewModelsOtherCalls() = runBlocking {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().mainViewModel
        // load reports failure as a DataResult.Error, while both view models' loadError throw an
        // ApiException whose message is "load error".
        assertTrue(main.load() is DataResult.Error)
        for (call in listOf(suspend { main.loadError() }, suspend { screen.loginViewModel.loadError() })) {
            assertEquals("load error", runCatching { call() }.exceptionOrNull().let { it as ApiException }.message)
        }
    }
}
