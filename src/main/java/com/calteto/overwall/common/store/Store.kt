package com.calteto.overwall.common.store

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Store(val provider: StoreProvider) {
    fun <T> typedString(key: String, from: (String) -> T, to: (T) -> String) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = from(provider.getString(key, ""))
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = provider.setString(key, to(value))
    }

    fun string(key: String, defaultValue: String) = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = provider.getString(key, defaultValue)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = provider.setString(key, value)
    }

    fun boolean(key: String, defaultValue: Boolean) = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = provider.getBoolean(key, defaultValue)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = provider.setBoolean(key, value)
    }

    fun int(key: String, defaultValue: Int) = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = provider.getInt(key, defaultValue)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = provider.setInt(key, value)
    }

    fun long(key: String, defaultValue: Long) = object : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = provider.getLong(key, defaultValue)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = provider.setLong(key, value)
    }

    fun stringSet(key: String, defaultValue: Set<String>) = object : ReadWriteProperty<Any?, Set<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = provider.getStringSet(key, defaultValue)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) = provider.setStringSet(key, value)
    }

    fun <T : Enum<T>> enum(key: String, defaultValue: T, values: Array<T>) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            values.firstOrNull { it.name == provider.getString(key, "") } ?: defaultValue
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = provider.setString(key, value.name)
    }
}
