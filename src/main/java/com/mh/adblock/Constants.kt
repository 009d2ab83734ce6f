package com.mh.adblock

import java.util.concurrent.atomic.AtomicInteger

object Constants {
    /**
     * The number of filter rules loaded at start.
     */
    val filterSettingAmout = AtomicInteger()
}
