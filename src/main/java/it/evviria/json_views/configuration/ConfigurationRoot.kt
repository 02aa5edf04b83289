/*
 * Holds the list of section headers and parcels it as a count followed by each SectionHeader
 * written inline, which createFromParcel replays with SectionHeader.CREATOR.
 */
package it.evviria.json_views.configuration

import android.os.Parcel
import android.os.Parcelable

data class ConfigurationRoot(
    val sectionHeaders: List<SectionHeader>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sectionHeaders.size)
        sectionHeaders.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationRoot> {
        override fun createFromParcel(parcel: Parcel): ConfigurationRoot {
            // The count is read once as the range bound. A list of two headers writes 2 and then
            // both headers' fields, while an empty list writes only 0.
            return ConfigurationRoot(
                sectionHeaders = (0 until parcel.readInt()).map { SectionHeader.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ConfigurationRoot?> {
            return arrayOfNulls(size)
        }
    }


}
