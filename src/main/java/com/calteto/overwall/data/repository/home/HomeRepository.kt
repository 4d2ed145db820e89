/*
 * Fetches node links and a notice by trying shuffled config domains in turn until one returns a
 * response that parses. The caller's version number and the stored timestamp decide whether the
 * server is asked to include the policy notice. A fresh notice is cached with the request time,
 * and when the server sends none the cached one is returned. After a success, a location lookup
 * starts in the background without being awaited and the version is stored. If every domain fails,
 * the last exception is rethrown.
 */
package com.calteto.overwall.data.repository.home

import com.calteto.overwall.data.datastore.PremiumRewardDataStore
import com.calteto.overwall.data.datastore.TitleDataStore
import com.calteto.overwall.network.api.ApiClient
import com.calteto.overwall.network.api.ConfigUrl
import com.calteto.overwall.network.api.LocationService
import com.calteto.overwall.network.model.GoFlyRewardResponse
import com.calteto.overwall.network.model.NodeConfigResult
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.nekohasekai.sagernet.database.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class HomeRepository {

    /**
     * Runs the location lookup started after a successful fetch; SupervisorJob keeps one failed
     * child from cancelling the scope for later lookups.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun loadNodeConfig(n: Int, lang: String): NodeConfigResult {
        return withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            val lastUpdateTime = TitleDataStore.getLastUpdateTime()
            val lastServiceVersion = TitleDataStore.getLastAppVersion()
            // 8 hours
            val cacheTime = 28800_000L
            // The policy is skipped only for the same version within eight hours. For example, a
            // stored version 5 with an update one hour ago and n = 5 gives false. A zero timestamp
            // always forces the policy.
            val needPolicyUpdate = !(n == lastServiceVersion && lastUpdateTime != 0L && (currentTime - lastUpdateTime <= cacheTime))
            val country = DataStore.userLocation ?: "XX"
            val userReward = PremiumRewardDataStore.getValidRewardType()
            
            val urlsToTry = ConfigUrl.getShuffledDomains()
            var lastException: Exception? = null

            for (domain in urlsToTry) {
                try {
                    val url = ConfigUrl.buildUrl(domain)
                    
                    val responseString = ApiClient.client.get(url) {
                        timeout {
                            requestTimeoutMillis = 9_000
                            connectTimeoutMillis = 9_000
                            socketTimeoutMillis = 9_000
                        }
                        header("G-App-Version", n)
                        header("G-App-Lang", lang)
                        header("G-App-Locale", country)
                        header("G-Include-Policy", needPolicyUpdate)
                        // The reward header is sent only when a valid reward type exists.
                        if (userReward != null) header("G-App-Reward", userReward)
                    }.body<String>()

                    // Extra server fields are ignored, and invalid values fall back to defaults
                    // instead of failing the decode.
                    val responseData = Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                    }.decodeFromString<GoFlyRewardResponse>(responseString)

                    if (needPolicyUpdate && responseData.notice != null) {
                        TitleDataStore.saveNotice(responseData.notice, currentTime)
                    }

                    // When the server sends no notice, for example because the policy was not
                    // requested, the cached notice is used instead.
                    val noticeBeanToUse = if (responseData.notice == null) {
                        TitleDataStore.getNotice()?.notice
                    } else {
                        responseData.notice
                    }

                    scope.launch { LocationService.getUserLocation() }
                    TitleDataStore.saveLastAppVersion(n)

                    return@withContext NodeConfigResult(
                        responseData.links,
                        noticeBeanToUse,
                        responseData.needReward
                    )
                } catch (e: Exception) {
                    // Network, timeout and decoding errors all move on to the next domain, and
                    // only the latest error is kept.
                    lastException = e
                }
            }

            // The generic exception is thrown only when the domain list was empty.
            throw lastException ?: Exception("All Fail")
        }
    }
}
