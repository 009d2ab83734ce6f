/*
 * Implements Block by passing engine calls straight to the ADBlock JNI singleton and by keeping a
 * per-day block count in CommonCache under a date-stamped key. blockIncrement, todayBlockTimes and
 * isBlockVip all read that key, so the count starts again from zero on each new date. isBlockVip
 * allows use while the count is under 100 and otherwise asks CacheUtils.canUse.
 */
package com.mh.adblock.block

import android.content.Context
import android.widget.Toast
import com.api.common.cache.CommonCache
import com.api.common.constants.FeatureEnum
import com.api.common.ui
import com.api.common.util.CacheUtils
import com.xsl.adblock.jni.ADBlock
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class BlockImpl(val context: Context, val cache: CommonCache) :
    Block {
    val adBlock: ADBlock = ADBlock.getInstance()


    override fun initBlock(privatePath: String) {
        adBlock.jniInit(privatePath)
    }

    override fun isBlock(url: String): Boolean {
        return adBlock.jniIsBlock(url)
    }

    override fun addFilters(filters: Collection<String>) {
        // Each rule is trimmed and followed by a newline, so ["a ", " b"] becomes "a\nb\n" and the
        // engine receives all rules in one call.
        val filter = StringBuilder()
        filters.forEach {
            filter.append(it.trim())
            filter.appendLine()
        }
        adBlock.jniAddFilter(filter.toString())
    }

    override fun enableSubscript(url: String) {
        adBlock.jniAddSubscript(url)
    }

    override fun disableSubscript(url: String) {
        adBlock.jniDisableSubscript(url)
    }


    override fun updateSubscript(url: String) {
        adBlock.jniUpdateSubscript(url)
    }

    override fun enable() {
        adBlock.jniEnable()
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter instance.
     */
    private val dayFormat = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd")
        }
    }

    // Cache key holding the number of blocks counted for the current day
    fun todayBlockKey(): String {
        return "adblock.day.block.times.${dayFormat.get()?.format(Date())}"
    }

    override fun blockIncrement() {
        // A missing value counts as 0, so the first block of a day stores 1 under that day's key.
        cache.set(todayBlockKey(), (cache.get(todayBlockKey()) as Int? ?: 0) + 1)
    }

    override fun todayBlockTimes(): Int {
        return cache.get(todayBlockKey()) as Int? ?: 0
    }

    // The first 100 blocks per day are free; beyond that the feature must be unlocked
    override fun isBlockVip(): Boolean {
        if (todayBlockTimes() < 100) {
            return true
        }
        return CacheUtils.canUse(FeatureEnum.ADBLOCK)
    }

    var currentTime = 0L

    // Shows the notice at most once per minute
    override fun toastNoVip() {
        // currentTime starts at 0, so the first call shows the toast; a call 30000 ms after a
        // shown one fails this check and does nothing.
        if (System.currentTimeMillis() - currentTime > 60000L) {
            currentTime = System.currentTimeMillis()
            ui {
                Toast.makeText(
                    context.applicationContext,
                    "您今日免费次已使用完毕",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
