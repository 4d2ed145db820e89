/*
 * Lists the configuration hosts and builds HTTPS URLs from them, with callers getting the hosts in
 * a fresh random order on each call.
 */
package com.calteto.overwall.network.api

import kotlin.random.Random

/**
 * 配置相关 URL
 */
object ConfigUrl {
    val domains = listOf(
        "config1.example",
        "config2.example",
        "config3.example",
        "config4.example",
        "config5.example",
    )

    val apiPath = "/gofly/listV2"
        fun buildUrl(domain: String) = "https://$domain$apiPath"

    fun getShuffledDomains(): List<String> = domains.shuffled(Random.Default)
}
