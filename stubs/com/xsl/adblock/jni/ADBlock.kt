/*
 * Replacement for the native ad-block engine, which can't be had here: a small real rule matcher. Rules come one
 * a line; a line starting with ! is a comment, ||host^ matches that host and its subdomains, and any other line
 * matches as a substring of the url. Subscriptions are filter lists fetched from a URL through java.net.URL.
 */
package com.xsl.adblock.jni

import java.net.URL

class ADBlock private constructor() {
    private var enabled = false
    private val filters = mutableListOf<String>()
    private val subscripts = mutableMapOf<String, List<String>>()

    /** Starts a fresh engine; the native one keeps its files under privatePath, this one keeps nothing on disk. */
    @Synchronized
    fun jniInit(privatePath: String) {
        enabled = false
        filters.clear()
        subscripts.clear()
    }

    @Synchronized
    fun jniAddFilter(filter: String) {
        filters += rules(filter)
    }

    @Synchronized
    fun jniAddSubscript(url: String) {
        subscripts[url] = rules(URL(url).readText())
    }

    fun jniUpdateSubscript(url: String) = jniAddSubscript(url)

    @Synchronized
    fun jniDisableSubscript(url: String) {
        subscripts.remove(url)
    }

    @Synchronized
    fun jniEnable() {
        enabled = true
    }

    /** Nothing matches before jniEnable. */
    @Synchronized
    fun jniIsBlock(url: String): Boolean {
        if (!enabled) return false
        val host = runCatching { URL(url).host }.getOrDefault("")
        val matches = { rule: String ->
            if (rule.startsWith("||") && rule.endsWith("^")) {
                val ruleHost = rule.substring(2, rule.length - 1)
                host == ruleHost || host.endsWith(".$ruleHost")
            } else url.contains(rule)
        }
        return filters.any(matches) || subscripts.values.any { it.any(matches) }
    }

    private fun rules(text: String) = text.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("!") }

    companion object {
        private val instance = ADBlock()

        fun getInstance() = instance
    }
}
