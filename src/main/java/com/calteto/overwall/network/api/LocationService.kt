/*
 * Returns the user's ISO country code, reading it from DataStore while it is fresh and otherwise
 * fetching it from Cloudflare's trace endpoint through the shared ApiClient. A fetched code is
 * written back with its timestamp, and any exception falls back to the cached value, even a stale
 * one.
 */
package com.calteto.overwall.network.api

import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.nekohasekai.sagernet.database.DataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 地理位置（loc）服务，通过 Cloudflare /cdn-cgi/trace 获取 ISO 国家代码。
 */
object LocationService {

    /** 获取用户地理位置（ISO 国家代码），结果缓存 2 天。 */
    suspend fun getUserLocation(): String? = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        val lastUpdate = DataStore.lastLocationUpdateTime
        val cachedLoc = DataStore.userLocation
        // Two days is 172,800,000 ms, and a fetch happens unless both cached fields are set.
        if (cachedLoc != null && lastUpdate != null && now - lastUpdate <= 2 * 24 * 60 * 60 * 1000L) {
            return@withContext cachedLoc
        }
        try {
            val response = ApiClient.client.get {
                url("https://www.cloudflare.com/cdn-cgi/trace")
                timeout { requestTimeoutMillis = 3000 }
            }
            // Turns key=value lines into a map, so a line such as loc=DE yields DE, while a reply
            // with no loc line yields null and leaves the cache untouched.
            val loc = response.body<String>().lines()
                .filter { it.isNotBlank() && it.contains("=") }
                .associate {
                    // The limit of 2 keeps any later '=' inside the value.
                    val parts = it.split("=", limit = 2)
                    parts[0] to parts.getOrElse(1) { "" }
                }["loc"]
            loc?.let {
                DataStore.userLocation = it
                DataStore.lastLocationUpdateTime = now
            }
            loc
        } catch (e: Exception) {
            cachedLoc
        }
    }
}
