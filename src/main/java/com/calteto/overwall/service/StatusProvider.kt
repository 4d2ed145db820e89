package com.calteto.overwall.service

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

/**
 * Answers, through ContentResolver.call, which profile the running gofly service has loaded. No
 * answer means the service is not running. StatusClient asks it.
 */
class StatusProvider : ContentProvider() {
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        return when (method) {
            METHOD_CURRENT_PROFILE -> profile?.let { Bundle().apply { putString(KEY_NAME, it) } }
            else -> super.call(method, arg, extras)
        }
    }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException()

    companion object {
        const val AUTHORITY_SUFFIX = ".status"
        const val METHOD_CURRENT_PROFILE = "currentProfile"
        const val KEY_NAME = "name"

        @Volatile
        private var profile: String? = null

        /**
         * Set by the service once a profile is loaded; null when the service stops.
         */
        fun setCurrentProfile(name: String?) {
            profile = name
        }
    }
}
