/*
 * Shows the signed-in user's profile screen: initView fills the name and version labels from
 * cached data, draws the avatar and back icons, and wires each row to open another screen. Logging
 * out goes through a confirmation dialog that wipes the cached credentials and restarts the task
 * at LoginActivity. The companion starter adds FLAG_ACTIVITY_NEW_TASK, so callers may pass any
 * Context, as MineFragment does.
 */
package com.mh.adblock.ui.activity.setting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.api.common.icon.Phosphor
import com.api.common.util.CacheUtils
import com.api.common.util.PublicUtils
import com.mh.adblock.databinding.ActivityMineBinding
import com.mh.adblock.ui.activity.login.BaseBindingActivity
import com.mh.adblock.ui.activity.login.LoginActivity
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial
import com.mikepenz.iconics.utils.actionBar
import com.mikepenz.iconics.utils.sizeDp

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingActivity::class)
class MineActivity : Hilt_MineActivity<ActivityMineBinding>() {

    override fun initView(binding: ActivityMineBinding, savedInstanceState: Bundle?) {
        binding.tvName.text = CacheUtils.getUserPassword().userName
        // Prefixes the version name with V, so a version name of 1.4.2 is shown as V1.4.2.
        binding.tvVersion.text = "V" + PublicUtils.getAppVersionName()
        // Both icons are set as view backgrounds at 24dp with the iconics action bar styling, not
        // as image sources.
        binding.ivAvatar.background =
            IconicsDrawable(context, CommunityMaterial.Icon.cmd_account).apply {
                actionBar()
                sizeDp = 24
            }
        binding.ivClose.background =
            IconicsDrawable(context, Phosphor.Icon.pho_arrow_left).apply {
                actionBar()
                sizeDp = 24
            }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.about.setOnClickListener {
            AboutActivity.startActivity(activity)
        }
        binding.feedback.setOnClickListener {
            FeedbackActivity.startActivity(activity)
        }
        // The privacy and user agreement rows open WebActivity with different titles but the same
        // bundled asset page.
        binding.yinsi.setOnClickListener {
            WebActivity.startActivity(activity, "隐私政策", "file:///android_asset/disclaimer.html")
        }
        binding.xieyi.setOnClickListener {
            WebActivity.startActivity(activity, "用户协议", "file:///android_asset/disclaimer.html")
        }
        binding.tvLogout.setOnClickListener {
            logoutDialog()
        }
    }

    override fun loadData() {

    }

    private fun logoutDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("温馨提示")
        builder.setMessage("确定退出登录本软件")
        // Confirming overwrites both stored credentials with empty strings before LoginActivity is
        // started, and then this activity finishes itself as well.
        builder.setPositiveButton("确定") { _, _ ->
            CacheUtils.setUserNamePassword("", "")
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the task so LoginActivity becomes its only screen,
            // and Back cannot return to screens from before logout.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            activity.finish()
        }
        builder.setNegativeButton("取消") { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        }
        builder.create().show()
    }

    companion object {

        /**
         * NEW_TASK lets a non-Activity context start this screen; without it, Android refuses such
         * a start with an exception.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MineActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
