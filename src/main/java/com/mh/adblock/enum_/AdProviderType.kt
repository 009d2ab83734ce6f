/*
 * Lists ad providers, each holding the string key the ad library uses.
 */
package com.mh.adblock.enum_

enum class AdProviderType(val type: String) {
    GDT("gdt"), CSJ("csj"), KS("ks")
}
