package com.mh.adblock

import android.app.Application
import com.api.common.Common
import com.mh.adblock.block.Block
import com.mikepenz.iconics.Iconics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    @Inject
    lateinit var block: Block

    /**
     * Readies the common library and Iconics, then the block engine with the bundled rules in assets/filters.txt.
     */
    override fun onCreate() {
        super.onCreate()
        Common.init(this)
        Iconics.init(this)
        block.initBlock(filesDir.path)
        val filters = assets.open("filters.txt").bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.trim().startsWith("!") }
        block.addFilters(filters)
        Constants.filterSettingAmout.set(filters.size)
        block.enable()
    }
}
