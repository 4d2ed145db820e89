package com.calteto.overwall.core.model

import android.os.Parcel
import android.os.Parcelable
import com.calteto.overwall.core.util.Parcelizer
import kotlinx.serialization.Serializable

/**
 * A group's members and its current selection (now).
 */
@Serializable
data class ProxyGroup(
    val proxies: List<Proxy>,
    val now: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    companion object CREATOR : Parcelable.Creator<ProxyGroup> {
        override fun createFromParcel(parcel: Parcel): ProxyGroup =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<ProxyGroup?> = arrayOfNulls(size)
    }
}
