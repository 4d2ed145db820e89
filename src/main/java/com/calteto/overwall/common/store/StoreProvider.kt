package com.calteto.overwall.common.store

import android.content.SharedPreferences

interface StoreProvider {
    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun getInt(key: String, defValue: Int): Int
    fun getLong(key: String, defValue: Long): Long
    fun getString(key: String, defValue: String): String
    fun getStringSet(key: String, defValue: Set<String>): Set<String>
    fun setBoolean(key: String, value: Boolean)
    fun setInt(key: String, value: Int)
    fun setLong(key: String, value: Long)
    fun setString(key: String, value: String)
    fun setStringSet(key: String, value: Set<String>)
}

fun SharedPreferences.asStoreProvider(): StoreProvider = object : StoreProvider {
    override fun getBoolean(key: String, defValue: Boolean) = this@asStoreProvider.getBoolean(key, defValue)
    override fun getInt(key: String, defValue: Int) = this@asStoreProvider.getInt(key, defValue)
    override fun getLong(key: String, defValue: Long) = this@asStoreProvider.getLong(key, defValue)
    override fun getString(key: String, defValue: String) = this@asStoreProvider.getString(key, defValue) ?: defValue
    override fun getStringSet(key: String, defValue: Set<String>) = this@asStoreProvider.getStringSet(key, defValue) ?: defValue
    override fun setBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
    override fun setInt(key: String, value: Int) = edit().putInt(key, value).apply()
    override fun setLong(key: String, value: Long) = edit().putLong(key, value).apply()
    override fun setString(key: String, value: String) = edit().putString(key, value).apply()
    override fun setStringSet(key: String, value: Set<String>) = edit().putStringSet(key, value).apply()
}
