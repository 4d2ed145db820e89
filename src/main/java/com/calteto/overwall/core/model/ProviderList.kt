package com.calteto.overwall.core.model

import android.os.Parcel
import android.os.Parcelable
import com.calteto.overwall.core.util.Parcelizer
import kotlinx.serialization.Serializable

@Serializable
data class ProviderList(
    val providers: List<Provider>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    companion object CREATOR : Parcelable.Creator<ProviderList> {
        override fun createFromParcel(parcel: Parcel): ProviderList =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<ProviderList?> = arrayOfNulls(size)
    }
}
