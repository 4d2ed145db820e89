/*
 * Persists reward-notice and version data in a Preferences DataStore owned by the application
 * object. A notice is serialized to JSON and stored together with its update time, and reads
 * decode it back into a SavedNotice. Each getter reads the current snapshot once and falls back to
 * 0, or to null for the notice, when keys are absent.
 */
package com.calteto.overwall.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import com.calteto.overwall.core.application.GoFlyApplication
import com.calteto.overwall.network.model.GoFlyRewardNoticeBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * 称号与公告数据存储
 * 存储当前称号版本、最近一次的公告内容、公告更新时间以及上次的应用版本号。
 */
object TitleDataStore {
    private val noticeUpdateTimeKey = PreferencesKeys.longKey("notice_update_time")
    private val noticeJsonKey = PreferencesKeys.stringKey("notice_json")
    private val titleVersionKey = PreferencesKeys.intKey("title_version")
    private val lastAppVersionKey = PreferencesKeys.intKey("last_app_version")
    /**
     * Lets decoding replace null for non-nullable fields, or unknown enum values, with the
     * property's default.
     */
    private val json = Json { coerceInputValues = true }

    /**
     * 保存公告与更新时间
     * @param bean 公告内容
     * @param updatedAt 公告更新时间
     */
    suspend fun saveNotice(bean: GoFlyRewardNoticeBean, updatedAt: Long) {
        val noticeJson = json.encodeToString(GoFlyRewardNoticeBean.serializer(), bean)
        // Writing both keys in one edit keeps the time and the JSON consistent for getNotice,
        // which requires both.
        getDataStore().edit { prefs ->
            prefs[noticeUpdateTimeKey] = updatedAt
            prefs[noticeJsonKey] = noticeJson
        }
    }

    /**
     * 已保存的公告数据（包含更新时间）
     * @param notice 公告内容
     * @param updatedAt 公告更新时间
     */
    data class SavedNotice(
        val notice: GoFlyRewardNoticeBean,
        val updatedAt: Long
    )

    /**
     * 获取已保存的公告更新时间
     * @return 公告更新时间，未保存时为 0
     */
    suspend fun getLastUpdateTime(): Long = getDataStore().data.map { prefs ->
        prefs[noticeUpdateTimeKey] ?: 0L
    }.first()

    /**
     * 获取已保存的公告信息
     * @return 已保存的公告与更新时间，未保存、解析失败或读取出错时为 null
     */
    suspend fun getNotice(): SavedNotice? = try {
        // first() reads only the current snapshot instead of observing later changes.
        getDataStore().data.map { prefs ->
            val updatedAt = prefs[noticeUpdateTimeKey]
            val noticeJson = prefs[noticeJsonKey]
            // A stored time without JSON, or JSON without a time, counts as no saved notice.
            if (updatedAt != null && noticeJson != null) {
                // Malformed or incompatible JSON yields null here rather than propagating a
                // serialization exception.
                runCatching {
                    json.decodeFromString(GoFlyRewardNoticeBean.serializer(), noticeJson)
                }.getOrNull()?.let { bean ->
                    SavedNotice(bean, updatedAt)
                }
            } else {
                null
            }
        }.first()
    } catch (e: Exception) {
        // Read failures from the DataStore itself also end as null.
        null
    }

    /**
     * 获取已保存的称号版本号
     * @return 称号版本号，未保存时为 0
     */
    suspend fun getTitleVersion(): Int = getDataStore().data.map { prefs ->
        prefs[titleVersionKey] ?: 0
    }.first()

    /**
     * 保存上次的应用版本号
     * @param version 应用版本号
     */
    suspend fun saveLastAppVersion(version: Int) {
        getDataStore().edit { prefs ->
            prefs[lastAppVersionKey] = version
        }
    }

    /**
     * 获取上次保存的应用版本号
     * @return 应用版本号，未保存时为 0
     */
    suspend fun getLastAppVersion(): Int = getDataStore().data.map { prefs ->
        prefs[lastAppVersionKey] ?: 0
    }.first()

    /**
     * Resolves the shared instance on every call, so application.titleDataStore must be available
     * before any method here runs.
     */
    private fun getDataStore(): DataStore<Preferences> = GoFlyApplication.application.titleDataStore
}
