/*
 * Provides one shared Ktor client on the Android engine, with timeout support installed and
 * logging sent to a logger that drops every message.
 */
package com.calteto.overwall.network.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

/**
 * 通用的 Ktor HTTP 客户端
 */
object ApiClient {
    val client = HttpClient(Android) {
        // Installed so that requests can set their own limits, as LocationService does with its
        // timeout block.
        install(HttpTimeout)
        install(Logging) {
            // 空日志记录器，丢弃所有日志输出
            logger = object : Logger {
                override fun log(message: String) {
                }
            }
        }
    }
}
