package com.calteto.overwall.core.model

import android.os.Parcel
import android.os.Parcelable
import com.calteto.overwall.core.util.Parcelizer
import kotlinx.serialization.Serializable

@Serializable
data class LogMessage(
    val level: Level,
    val message: String,
    val time: Long,
) : Parcelable {
    @Serializable
    enum class Level {
        Debug, Info, Warning, Error
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    companion object CREATOR : Parcelable.Creator<LogMessage> {
        override fun createFromParcel(parcel: Parcel): LogMessage =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<LogMessage?> = arrayOfNulls(size)
    }
}
