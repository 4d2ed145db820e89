package com.calteto.overwall.core.util

import android.os.Parcel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * Carries a serializable model through a Parcel as one JSON string, so both sides only need the
 * same serializer.
 */
object Parcelizer {
    private val json = Json { ignoreUnknownKeys = true }

    fun <T> encodeToParcel(serializer: SerializationStrategy<T>, parcel: Parcel, value: T) {
        parcel.writeString(json.encodeToString(serializer, value))
    }

    fun <T> decodeFromParcel(deserializer: DeserializationStrategy<T>, parcel: Parcel): T {
        return json.decodeFromString(deserializer, parcel.readString()!!)
    }
}
