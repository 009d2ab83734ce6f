/*
 * The login screen reads the phone number and password through checkedInput, then calls
 * LoginViewModel's login or register inside launch. A successful login opens MainActivity and
 * finishes this screen, and an error toasts its message. Registering toasts the result's msg
 * whatever the outcome. checkedInput stops both actions before any request when a field is blank
 * or the agreement box is unchecked.
 */
package com.mh.adblock.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.api.common.DataResult
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.mh.adblock.MainActivity
import com.mh.adblock.databinding.ActivityLoginBinding
import com.mh.adblock.ui.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 登录页
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    val loginViewModel: LoginViewModel by viewModels()

    override fun initView(binding: ActivityLoginBinding, savedInstanceState: Bundle?) {
        binding.tvLogin.setOnClickListener {
            // This return leaves only the click lambda, so invalid input launches nothing.
            val (phone, password) = checkedInput() ?: return@setOnClickListener
            launch {
                when (val result = loginViewModel.login(phone, password)) {
                    is DataResult.Success -> {
                        MainActivity.startActivity(activity)
                        // The screen finishes after starting the main screen, so pressing back
                        // there does not return to login.
                        finish()
                    }
                    is DataResult.Error -> toast(result.msg)
                }
            }
        }
        binding.tvRegister.setOnClickListener {
            val (phone, password) = checkedInput() ?: return@setOnClickListener
            launch {
                toast(loginViewModel.register(phone, password).msg)
            }
        }
    }

    override fun loadData() {

    }

    // The phone and password, or null after a message when one is empty or the agreement is unchecked
    private fun checkedInput(): Pair<String, String>? {
        // Trimmed input means a field holding only spaces counts as empty, and surrounding spaces
        // are never sent.
        val phone = binding.etPhone.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        if (phone.isEmpty() || password.isEmpty()) {
            toast("请输入手机号和密码")
            return null
        }
        // The agreement is checked after the fields, so when both are wrong only the first message
        // shows.
        if (!binding.cbProtocol.isChecked) {
            toast("请先阅读并同意《用户协议》和《隐私政策》")
            return null
        }
        return phone to password
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
