package com.calteto.overwall.core.model

import android.os.Parcel
import android.os.Parcelable
import com.calteto.overwall.core.util.Parcelizer
import kotlinx.serialization.Serializable

/**
 * Settings laid over the loaded profile, one per Gofly.OverrideSlot. No caller sets any field.
 */
@Serializable
class ConfigurationOverride : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationOverride> {
        override fun createFromParcel(parcel: Parcel): ConfigurationOverride =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<ConfigurationOverride?> = arrayOfNulls(size)
    }
}
