/*
 * Startup screen. On first launch it shows an agreement dialog with terms and privacy links;
 * otherwise it loads remote config right away. A successful config sets up the CSJ ad SDK with the
 * slot ids it carries, then either shows a splash ad or goes straight to routing. Routing opens
 * the main screen or the login screen and finishes this activity.
 */
package com.mh.adblock.ui.activity.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.api.common.DataResult
import com.api.common.categories.launch
import com.api.common.categories.toast
import com.api.common.util.CacheUtils
import com.api.common.util.PublicUtils
import com.api.common.util.SPUtils
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import com.ifmvo.togetherad.core.listener.SplashListener
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.mh.adblock.MainActivity
import com.mh.adblock.R
import com.mh.adblock.databinding.ActivityLaunchBinding
import com.mh.adblock.enum_.AdProviderType
import com.mh.adblock.enum_.TogetherAdAlias
import com.mh.adblock.ui.activity.setting.WebActivity
import com.mh.adblock.ui.viewmodel.LoginViewModel
import com.mh.adblock.utils.AdConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class LaunchActivity : Hilt_LaunchActivity<ActivityLaunchBinding>() {

    val loginViewModel: LoginViewModel by viewModels()

    //广告比例
    private val ratioMapSplash = linkedMapOf(
        AdProviderType.GDT.type to 1,
        AdProviderType.CSJ.type to 1
    )

    override fun initView(binding: ActivityLaunchBinding, savedInstanceState: Bundle?) {
        // Defaults to true, so a fresh install gets the dialog; it is only cleared when the user
        // accepts.
        val isFrist = SPUtils.getParam("sp_is_first", true) as Boolean
        if (isFrist) {
            showFristEnterDialog()
        } else {
            launch {
                getConfig()
            }
        }
    }

    override fun loadData() {

    }

    suspend fun getConfig() {
        // configs() suspends, so both callers launch a coroutine for this call. On Error only a
        // toast is shown, and the screen stays up with no retry.
        when (val configsRes = loginViewModel.configs()) {
            is DataResult.Success -> {
                // Must come first because the init and the id map below read appId, kpId and
                // jlspId from AdConfig.
                AdConfig.setConfigData(configsRes.data)
                //初始化广告
                TogetherAdCsj.init(this@LaunchActivity, AdProviderType.CSJ.type, AdConfig.appId, PublicUtils.getAppName())
                // AD_SPLASH in this map is the key the splash call below looks up; AD_REWARD is
                // not used in this class.
                TogetherAdCsj.setIdMapCsj(
                    mutableMapOf(
                        Pair(TogetherAdAlias.AD_SPLASH, AdConfig.kpId),
                        Pair(TogetherAdAlias.AD_REWARD, AdConfig.jlspId)
                    )
                )
                if (AdConfig.showKaiping()) {
                    //开屏广告
                    AdHelperSplash.show(
                        this, TogetherAdAlias.AD_SPLASH, ratioMapSplash, binding.adView,
                        object : SplashListener {
                            // The per-provider callbacks do nothing; only the all-failed and
                            // dismissed callbacks move on, so the user leaves this screen whether
                            // or not an ad plays.
                            override fun onAdStartRequest(providerType: String) {}
                            override fun onAdLoaded(providerType: String) {}
                            override fun onAdClicked(providerType: String) {}
                            override fun onAdExposure(providerType: String) {}
                            override fun onAdFailed(providerType: String, failedMsg: String?) {}
                            override fun onAdFailedAll(failedMsg: String?) {
                                super.onAdFailedAll(failedMsg)
                                EnterAPP()
                            }

                            override fun onAdDismissed(providerType: String) {
                                EnterAPP()
                            }
                        })
                } else EnterAPP()
            }
            is DataResult.Error -> toast(configsRes.msg)
        }

    }

    //进入app
    fun EnterAPP() {
        // A missing cache entry or an empty name or password all lead to login; the main screen
        // opens only when both fields are non-empty.
        val userPassword = CacheUtils.getUserPassword()
        if (userPassword != null) {
            val userName: String = userPassword.userName
            val password: String = userPassword.password
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                MainActivity.startActivity(activity)
                finish()
            } else {
                LoginActivity.startActivity(activity)
                finish()
            }
        } else {
            LoginActivity.startActivity(activity)
            finish()
        }
    }

    //首次进入
    private fun showFristEnterDialog() {
        // A null parent is passed because the dialog supplies the container.
        val rootV = LayoutInflater.from(activity).inflate(R.layout.dialog_frist_enter, null)
        //协议声明
        val content = resources.getString(R.string.dialog_frist_enter)
        val builder = AlertDialog.Builder(activity)
        builder.setView(rootV)
        val dialog = builder.create()
        // With both outside taps and back disabled, the dialog can only close through OK or
        // cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val contentTv = rootV.findViewById<TextView>(R.id.dialog_content)

        rootV.findViewById<View>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()
            // The flag is cleared only here, so cancelling brings the dialog back on the next
            // launch.
            SPUtils.setParam("sp_is_first", false)
            launch {
                getConfig()
            }
        }
        rootV.findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dialog.dismiss()
            // Declining closes the activity without loading config.
            finish()
        }

        val info = SpannableString(content)
        // 两个链接位于文本末尾，按距末尾的字符数定位
        val userAgreementOffset = 14
        val privacyOffset = 8
        val length = content.length
        info.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both links open the same bundled asset page, each with its own title.
                WebActivity.startActivity(activity, "用户协议", "file:///android_asset/disclaimer.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link style with a red underline.
                ds.color = ContextCompat.getColor(activity, R.color.color_red_700)
                ds.isUnderlineText = true
            }
        }, length - userAgreementOffset, length - privacyOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        info.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.startActivity(activity, "隐私政策", "file:///android_asset/disclaimer.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity, R.color.color_red_700)
                ds.isUnderlineText = true
            }
        }, length - privacyOffset + 1, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        contentTv.text = info
        // Without this movement method the spans would show as links but not respond to taps.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        dialog.show()
    }
}
