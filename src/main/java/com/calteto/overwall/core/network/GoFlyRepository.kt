/*
 * Fetches a server list as raw text from a randomly ordered set of mirrors, sending app version,
 * language, location and policy flags as headers, and caches a notice title and a country code in
 * TraceStore. fetchGoFlyList reads the stored country first. After each attempt it launches a
 * detached trace lookup, so a refreshed country only affects later calls. The trace lookup runs at
 * most once per seven days after a valid result, and the notice is requested on first run, after a
 * version change, when none is saved, or after eight hours. getOrFetchUserLocation runs the same
 * lookup inline and returns its result.
 */
package com.calteto.overwall.core.network

import android.content.Context
import android.content.res.Resources
import android.util.Log
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

object GoFlyRepository {

    /** Setting "gofly.backend": mirrors to use instead of the app's own, comma-separated; the first also answers the trace. */
    private val backendSetting: String? get() = System.getProperty("gofly.backend")

    /**
     * Built and shuffled once when the object is initialized, so mirror order is random per
     * process. Entries are split on commas without trimming, and split always yields at least one
     * entry.
     */
    private val mirrorUrls = (backendSetting?.split(",") ?: listOf(
        "https://mirror1.example",
        "https://mirror2.example",
        "https://mirror3.example",
        "https://mirror4.example",
        "https://mirror5.example",
    )).shuffled()

    private suspend fun checkCloudflareTrace(store: TraceStore) {
        val savedLoc = store.cfLoc
        val lastCheck = store.cfLastCheck
        val now = System.currentTimeMillis()

        // 604800000 ms is 7 days, and without a saved loc the check always runs. cfLastCheck only
        // moves forward on a valid loc, so failed or invalid lookups are retried on the next call.
        if (savedLoc != null && now - lastCheck <= 604800000L) {
            Log.d("GoFlyRepository", "Cloudflare trace checked recently (less than 7 days ago). Current loc: $savedLoc")
            return
        }

        try {
            // Uses only the first comma-separated backend entry, falling back to Cloudflare's own
            // host.
            val response = KtorClient.client.get("${backendSetting?.split(",")?.first() ?: "https://www.cloudflare.com"}/cdn-cgi/trace")
            val text = response.bodyAsText()
            val map = text.lines()
                .filter { it.contains("=") }
                .associate {
                    // limit = 2 keeps any further "=" in the value, so "a=b=c" gives key "a" and
                    // value "b=c".
                    val parts = it.split("=", limit = 2)
                    parts[0].trim() to parts[1].trim()
                }
            val loc = map["loc"]?.trim()?.uppercase()
            // Only codes from Java's ISO country list are stored: "us" becomes "US" and is saved,
            // while "XX" or "T1" is discarded.
            if (loc != null && loc in Locale.getISOCountries()) {
                store.cfLoc = loc
                store.cfLastCheck = now
            }
        } catch (e: Exception) {
            Log.e("GoFlyRepository", "Failed to fetch Cloudflare trace", e)
        }
    }

    suspend fun fetchGoFlyList(
        context: Context,
        appVersionCode: Int? = null,
        appLang: String? = Resources.getSystem().configuration.locales[0].language,
        appLocale: String? = null,
        reqIncludePolicy: Boolean? = null,
        reqAppReward: String? = null,
    ): String = withContext(Dispatchers.IO) {
        val store = TraceStore(context)
        val currentTraceLoc = store.cfLoc

        // The trace country wins over the caller's appLocale, and "XX" is sent when neither
        // exists.
        val locationCode = currentTraceLoc ?: appLocale ?: "XX"

        val appVersionName = try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

        val lastRunVersion = store.lastRunVersionName
        // With "1.2" stored and "1.3" installed, this counts as an update, while an empty stored
        // name means first run. The name is saved only when non-empty, so an unreadable version
        // name keeps reporting first run.
        val isVersionUpdated = lastRunVersion.isNotEmpty() && lastRunVersion != appVersionName
        val isFirstRunOrUpdate = isVersionUpdated || lastRunVersion.isEmpty()

        if (isFirstRunOrUpdate && appVersionName.isNotEmpty()) {
            store.lastRunVersionName = appVersionName
        }

        val now = System.currentTimeMillis()
        // 28800000 ms is 8 hours since the last stored notice check.
        val noticeCacheExpired = now - store.cfLastNoticeCheck > 28800000L // 8 hours

        // An explicit reqIncludePolicy, including false, overrides all three automatic reasons.
        val isIncludePolicy = reqIncludePolicy ?: (isFirstRunOrUpdate || !store.cfHasSavedNotice || noticeCacheExpired)

        val versionCode = try {
            // longVersionCode is narrowed with toInt, keeping its low 32 bits. Any failure leaves
            // null, so the version header is omitted unless appVersionCode is given.
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        } catch (e: Exception) {
            null
        }

        val finalAppVersionCode = appVersionCode ?: versionCode

        try {
            var lastError: Throwable? = null

            // Mirrors are tried in shuffled order. The first whose request and body read complete
            // without throwing supplies the result, and later mirrors are not contacted.
            for (mirror in mirrorUrls) {
                try {
                    val response = KtorClient.client.get("$mirror/gofly/v3/list") {
                        finalAppVersionCode?.let { header("G-App-Version", it) }
                        appLang?.let { header("G-App-Lang", it) }
                        header("G-App-Locale", locationCode)
                        header("G-Include-Policy", isIncludePolicy)
                        reqAppReward?.let { header("G-App-Reward", it) }
                    }

                    val responseBody = response.bodyAsText()

                    // Notice state is only touched when the policy was requested.
                    if (isIncludePolicy) {
                        try {
                            val responseJson = kotlinx.serialization.json.Json.parseToJsonElement(responseBody).jsonObject
                            val noticeElement = responseJson["notice"]

                            // An absent or JSON-null notice counts as none and clears cfNoticeText
                            // below. cfLastNoticeCheck is stamped either way, restarting the
                            // 8-hour window.
                            val hasSavedNotice = noticeElement != null && noticeElement !is kotlinx.serialization.json.JsonNull
                            store.cfHasSavedNotice = hasSavedNotice
                            store.cfLastNoticeCheck = System.currentTimeMillis()

                            if (hasSavedNotice) {
                                // Lookup order is notice.goFlyTitleText, then
                                // notice.titleBean.goFlyTitleText, then notice.content, then
                                // notice.text. A notice that is not an object yields null here
                                // without throwing.
                                val goFlyTitleText = try {
                                    val obj = noticeElement as? kotlinx.serialization.json.JsonObject
                                    if (obj != null) {
                                        val titleBean = obj["titleBean"] as? kotlinx.serialization.json.JsonObject
                                        val direct = (obj["goFlyTitleText"] as? kotlinx.serialization.json.JsonPrimitive)?.content
                                        if (direct != null) {
                                            direct
                                        } else {
                                            val nested = (titleBean?.get("goFlyTitleText") as? kotlinx.serialization.json.JsonPrimitive)?.content
                                            if (nested != null) {
                                                nested
                                            } else {
                                                (obj["content"] as? kotlinx.serialization.json.JsonPrimitive)?.content
                                                    ?: (obj["text"] as? kotlinx.serialization.json.JsonPrimitive)?.content
                                            }
                                        }
                                    } else {
                                        null
                                    }
                                } catch (e: Exception) {
                                    try {
                                        (noticeElement as? kotlinx.serialization.json.JsonPrimitive)?.content
                                    } catch (e2: Exception) {
                                        null
                                    }
                                }

                                // When no title field matched, the previously stored text is kept.
                                if (goFlyTitleText != null) {
                                    store.cfNoticeText = goFlyTitleText
                                }
                            } else {
                                store.cfNoticeText = ""
                            }
                        } catch (e: Exception) {
                            // Ignore parsing errors
                        }
                    }

                    // Returns the raw body even if notice parsing failed.
                    return@withContext responseBody
                } catch (e: Exception) {
                    lastError = e
                }
            }

            // Rethrows the last mirror's error, so callers see the final failure.
            throw (lastError ?: Exception("All domains failed to respond"))
        } finally {
            // Runs after success and failure alike in a new scope not tied to the caller, so it
            // outlives this call and its errors never reach the caller.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    checkCloudflareTrace(store)
                } catch (e: Exception) {
                    // Ignore errors in background task
                }
            }
        }
    }

    suspend fun getOrFetchUserLocation(context: Context): String {
        val store = TraceStore(context)
        // Runs inline in the caller's coroutine, so this may wait on a network request when no
        // fresh country is stored.
        checkCloudflareTrace(store)
        return store.cfLoc ?: "XX"
    }
}
