/*
 * Builds the fragment's menu, where each entry opens its own screen. The VIP purchase entry and
 * its companion view are shown or hidden according to the injected Block's VIP check.
 */
package com.mh.adblock.ui.fragment

import android.os.Bundle
import android.view.View

import com.mh.adblock.block.Block
import com.mh.adblock.databinding.FragmentMineBinding
import com.mh.adblock.ui.activity.setting.FeedbackActivity
import com.mh.adblock.ui.activity.setting.GetPermissionActivity
import com.mh.adblock.ui.activity.setting.MineActivity
import com.mh.adblock.ui.activity.setting.PayActivity
import com.mh.adblock.ui.activity.setting.UseHelpActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    @Inject
    lateinit var block: Block

    override fun initView(binding: FragmentMineBinding, savedInstanceState: Bundle?) {
        // Each click goes through context?.let, so a tap that arrives while the fragment has no
        // context is ignored instead of crashing.
        binding.buyVip.setOnClickListener {
            context?.let {
                PayActivity.startActivity(it)
            }
        }
        binding.permission.setOnClickListener {
            context?.let {
                GetPermissionActivity.startActivity(it)
            }
        }
        binding.help.setOnClickListener {
            context?.let {
                UseHelpActivity.startActivity(it)
            }
        }
        binding.feedback.setOnClickListener {
            context?.let {
                FeedbackActivity.startActivity(it)
            }
        }
        binding.mine.setOnClickListener {
            context?.let {
                MineActivity.startActivity(it)
            }
        }
        // Visibility is decided once, in initView, and nothing here refreshes it if the VIP state
        // changes later. Non-VIP users see buyVip and viewVip, while VIP users have both set to
        // GONE so they take no space.
        if (!block.isBlockVip()) {
            binding.buyVip.visibility = View.VISIBLE
            binding.viewVip.visibility = View.VISIBLE
        } else {
            binding.buyVip.visibility = View.GONE
            binding.viewVip.visibility = View.GONE
        }
    }

    override fun loadData() {

    }
}
