/*
 * Exposes the shared Block to the UI, runs a login call without caching its result, and publishes
 * today's block count and the filter setting count through keyed LiveData.
 */
package com.mh.adblock.ui.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.api.common.ApiException
import com.api.common.DataResult
import com.api.common.await
import com.api.common.net.common.vo.LoginVO
import com.api.common.network.CommonNetwork
import com.api.common.viewmodel.BaseViewModel
import com.mh.adblock.Constants
import com.mh.adblock.block.Block
import com.mh.adblock.database.DatabaseRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val commonNetwork: CommonNetwork,
    val block: Block,
    @ApplicationContext
    context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    context,
    savedStateHandle
) {
    @Throws(ApiException::class)
    suspend fun load(): DataResult<LoginVO> {
        return await {
            // Unlike LoginViewModel.login, nothing is written to CacheUtils here, whatever the
            // result.
            return@await commonNetwork.login("", "")
        }
    }

    @Throws(ApiException::class)
    suspend fun loadError(): DataResult<String> {
        return await {
            throw IllegalStateException("load error")
        }
    }

    /**
     * Uses postValue, so it may be called off the main thread. Observers must read the exact keys
     * interceptAmout and filterSettingAmout, and both values arrive as strings.
     */
    fun filterCount() {
        getLiveData<String>("interceptAmout").postValue(block.todayBlockTimes().toString())
        getLiveData<String>("filterSettingAmout").postValue(Constants.filterSettingAmout.get().toString())
    }
}
