package com.mh.adblock.utils

/**
 * 广告配置, filled from the config service's settings map.
 */
object AdConfig {
    var appId = ""
    var kpId = ""
    var jlspId = ""

    // 开屏广告开关, "1" is on
    var kaiping = ""

    fun setConfigData(map: Map<String, Any>) {
        appId = map["appId"]?.toString() ?: ""
        kpId = map["kpId"]?.toString() ?: ""
        jlspId = map["jlspId"]?.toString() ?: ""
        kaiping = map["kaiping"]?.toString() ?: ""
    }

    fun showKaiping() = kaiping == "1"
}
