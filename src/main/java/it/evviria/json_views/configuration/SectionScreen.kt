/*
 * Describes a configuration screen that can nest further screens and carry configuration commands,
 * and converts it to and from a Parcel. Fields are written in the order title, group title, child
 * screens, parameters, activity, and createFromParcel reads them in that same order. Each list is
 * written as a presence flag, then a size, then its items. Nested screens go through this same
 * writeToParcel and CREATOR, so a tree of screens is stored depth first.
 */
package it.evviria.json_views.configuration

import android.os.Parcel
import android.os.Parcelable

import it.evviria.json_views.ResourceString

data class SectionScreen(override val title: ResourceString,
                         val groupTitle: ResourceString? = null,
                         val childScreens: List<SectionScreen>?,
                         val parameters: List<ConfigurationCommand>?,
                         override val activity: ConfigurationActivityType? = null)
    : ConfigurationScreen() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, mask: Int) {
        parcel.writeSerializable(title)
        // groupTitle may be null. writeSerializable accepts null and readSerializable returns it,
        // so this field gets no presence flag.
        parcel.writeSerializable(groupTitle)
        if (childScreens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childScreens.size)
            // Each child writes its whole subtree inline, so all nested data sits between this
            // size and the parameters flag.
            childScreens.forEach { it.writeToParcel(parcel, mask) }
        }
        if (parameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parameters.size)
            parameters.forEach { it.writeToParcel(parcel, mask) }
        }
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by enum constant name to match the valueOf used on read; activityName would
            // not round-trip.
            parcel.writeString(activity.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SectionScreen> = object : Parcelable.Creator<SectionScreen> {
            override fun createFromParcel(parcel: Parcel): SectionScreen {
                return SectionScreen(parcel.readSerializable() as ResourceString,
                        parcel.readSerializable() as ResourceString?,
                        if (parcel.readInt() == 0) null else {
                            List(parcel.readInt()) {
                                // This is a recursive read: each nested screen consumes its entire
                                // subtree before the next sibling is read.
                                SectionScreen.CREATOR.createFromParcel(parcel)
                            }
                        },
                        if (parcel.readInt() == 0) null else {
                            List(parcel.readInt()) {
                                ConfigurationCommand.CREATOR.createFromParcel(parcel)
                            }
                        },
                        if (parcel.readInt() == 0) null else ConfigurationActivityType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<SectionScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
