/* Replacement for the maker's common library (see com/api/common/Common.kt): facts about the installed app. */
package com.api.common.util

import com.api.common.Common

object PublicUtils {
    fun getAppName(): String = Common.context.applicationInfo.loadLabel(Common.context.packageManager).toString()

    fun getAppVersionName(): String =
        Common.context.packageManager.getPackageInfo(Common.context.packageName, 0).versionName ?: ""
}
