/*
 * Makes an otherwise empty serializable configuration parcelable. writeToParcel and CREATOR both
 * hand off to Parcelizer with the generated serializer, so parcels use the same format as kotlinx
 * serialization.
 */
package com.calteto.overwall.core.model

import android.os.Parcel
import android.os.Parcelable
import com.calteto.overwall.core.util.Parcelizer
import kotlinx.serialization.Serializable

@Serializable
class UiConfiguration : Parcelable {
    override fun describeContents(): Int = 0

    // Parcels through the serialization plugin instead of field-by-field writes
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    /**
     * Android looks this object up under the name CREATOR. Decoding has to use the same serializer
     * that writeToParcel used.
     */
    companion object CREATOR : Parcelable.Creator<UiConfiguration> {
        override fun createFromParcel(parcel: Parcel): UiConfiguration =
            Parcelizer.decodeFromParcel(serializer(), parcel)

        override fun newArray(size: Int): Array<UiConfiguration?> = arrayOfNulls(size)
    }
}
