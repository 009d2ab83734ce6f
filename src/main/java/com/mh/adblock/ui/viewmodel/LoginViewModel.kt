/*
 * Wraps the CommonNetwork login, configuration and registration calls as suspend functions, each
 * run inside await. Only login has a side effect: on success it stores the credentials and the
 * returned login data in CacheUtils, and MineActivity later reads the user name from there.
 */
package com.mh.adblock.ui.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import com.api.common.ApiException
import com.api.common.DataResult
import com.api.common.await
import com.api.common.net.ApiResponse
import com.api.common.net.BaseDto
import com.api.common.net.common.vo.LoginVO
import com.api.common.network.CommonNetwork
import com.api.common.util.CacheUtils
import com.api.common.viewmodel.BaseViewModel
import com.mh.adblock.database.DatabaseRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val databaseRepository: DatabaseRepository,
    private val commonNetwork: CommonNetwork,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    context,
    savedStateHandle
) {

    @Throws(ApiException::class)
    suspend fun login(userName: String, password: String): DataResult<LoginVO> {
        return await {
            val result = commonNetwork.login(userName, password)
            // Caching happens only for DataResult.Success. Any other result leaves the previously
            // stored credentials and login data untouched, and the result is returned either way.
            if (result is DataResult.Success) {
                CacheUtils.setUserNamePassword(userName, password)
                CacheUtils.setLoginData(result.data)
            }
            return@await result
        }
    }

    @Throws(ApiException::class)
    suspend fun configs(): DataResult<Map<String, String>> {
        return await {
            // Passes a fresh, empty BaseDto to request the config map.
            return@await commonNetwork.configs(BaseDto())
        }
    }

    @Throws(ApiException::class)
    suspend fun register(userName: String, password: String): ApiResponse {
        return await {
            return@await commonNetwork.register(userName, password)
        }
    }

    @Throws(ApiException::class)
    suspend fun loadError(): DataResult<String> {
        // The block never returns a value, because it always throws IllegalStateException.
        return await {
            throw IllegalStateException("load error")
        }
    }
}
