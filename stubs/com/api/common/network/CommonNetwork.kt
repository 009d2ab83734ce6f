/*
 * Replacement for the maker's common library (see com/api/common/Common.kt). CommonNetwork stands in for the
 * maker's sign-in and config service, which can't be reached here: accounts are kept on the device, and the
 * config is this app's settings map. It grants no purchases.
 */
package com.api.common.network

import android.content.Context
import com.api.common.DataResult
import com.api.common.net.ApiResponse
import com.api.common.net.BaseDto
import com.api.common.net.common.vo.LoginVO
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonNetwork @Inject constructor(@ApplicationContext context: Context) {
    private val accounts = context.getSharedPreferences("common_network_accounts", Context.MODE_PRIVATE)

    private val settings = mapOf(
        "appId" to "5000000",
        "kpId" to "887000001",
        "jlspId" to "945000002",
        "kaiping" to "1"
    )

    fun login(userName: String, password: String): DataResult<LoginVO> {
        if (userName.isEmpty() || accounts.getString(userName, null) != password) {
            return DataResult.Error("用户名或密码错误")
        }
        return DataResult.Success(LoginVO(userName))
    }

    fun register(userName: String, password: String): ApiResponse {
        if (accounts.contains(userName)) {
            return ApiResponse(400, "该手机号已注册")
        }
        accounts.edit().putString(userName, password).apply()
        return ApiResponse(200, "注册成功")
    }

    fun configs(baseDto: BaseDto): DataResult<Map<String, String>> = DataResult.Success(settings)
}
