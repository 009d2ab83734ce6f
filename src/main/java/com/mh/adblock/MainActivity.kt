/*
 * The main screen binds MainViewModel's "interceptAmout" and "filterSettingAmout" live data to two
 * counters, and its checkbox starts NetBare with an ADBlockInjector built on the view model's
 * block or stops it. showState runs after every switch change and on every onResume. It rewrites
 * the status text, calls filterCount on the view model, and shows the purchase button and the
 * cvNoTimes card only while block.isBlockVip() is false. The toolbar icon opens the drawer, which
 * holds MineFragment. BaseBindingActivity calls initView from onCreate, so binding is set before
 * any listener here can fire.
 */
package com.mh.adblock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import com.github.megatronking.netbare.NetBare
import com.mh.adblock.databinding.ActivityMainBinding
import com.mh.adblock.service.ADBlockInjector
import com.mh.adblock.ui.activity.login.BaseBindingActivity
import com.mh.adblock.ui.activity.setting.PayActivity
import com.mh.adblock.ui.fragment.MineFragment
import com.mh.adblock.ui.viewmodel.MainViewModel
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial
import com.mikepenz.iconics.utils.actionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页: today's blocks, the rule count and the filter switch; the drawer holds MineFragment.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    val mainViewModel: MainViewModel by viewModels()

    override fun initView(binding: ActivityMainBinding, savedInstanceState: Bundle?) {
        mainViewModel.getLiveData<String>("interceptAmout").observe(this) { binding.tvInterceptAmount.text = it }
        mainViewModel.getLiveData<String>("filterSettingAmout").observe(this) { binding.tvFilterAmount.text = it }
        binding.toolbar.navigationIcon = IconicsDrawable(this, CommunityMaterial.Icon3.cmd_menu).apply { actionBar() }
        binding.toolbar.setNavigationOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
        // This runs only on a fresh start, because after a recreate the fragment manager restores
        // MineFragment itself and a second replace would build another copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.homeMenu.id, MineFragment()).commit()
        }
        // The box is synced to NetBare before the listener is attached, so setting the initial
        // state neither starts nor stops filtering.
        binding.cbStartFilter.isChecked = NetBare.isActive()
        binding.cbStartFilter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) NetBare.start(ADBlockInjector(mainViewModel.block)) else NetBare.stop()
            showState()
        }
        binding.btnBuyVip.setOnClickListener { PayActivity.startActivity(this) }
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        showState()
    }

    // The filter status, the counts, and the purchase prompt while blocking is not free
    private fun showState() {
        binding.tvStartStatus.text = if (NetBare.isActive()) "正在过滤广告" else "广告过滤已关闭"
        mainViewModel.filterCount()
        // One value drives both the buy button and the no-times card, so the two always show or
        // hide together.
        val vip = if (mainViewModel.block.isBlockVip()) View.GONE else View.VISIBLE
        binding.btnBuyVip.visibility = vip
        binding.cvNoTimes.visibility = vip
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
