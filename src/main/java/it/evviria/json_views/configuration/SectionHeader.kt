/*
 * Holds a section header: a title, an optional icon and activity kind, and optional lists of child
 * screens and about sections. It is written into a Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: title, icon, activity, child
 * screens, about sections. Each nullable activity or list is preceded by a 0/1 presence flag, and
 * each list by its size. The items of each list are written by their own writeToParcel and read
 * back by their class's CREATOR.
 */
package it.evviria.json_views.configuration

import android.os.Parcel
import android.os.Parcelable

import it.evviria.json_views.ResourceString

data class SectionHeader(val title: ResourceString,
                         val icon: String? = null,
                         val activity: ConfigurationScreen.ConfigurationActivityType? = null,
                         var childScreens: List<SectionScreen>? = null,
                         val aboutSections: List<AboutSection>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, mask: Int) {
        parcel.writeSerializable(title)
        parcel.writeString(icon)
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum constant name is written, not activityName, so the reader has to use
            // valueOf; INSTALLATION_BLUEBUS is stored as "INSTALLATION_BLUEBUS".
            parcel.writeString(activity.name)
        }
        if (childScreens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // childScreens is a var, so Kotlin cannot smart-cast it after the null check, and the
            // !! is needed here.
            parcel.writeInt(childScreens!!.size)
            childScreens!!.forEach { it.writeToParcel(parcel, mask) }
        }
        if (aboutSections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aboutSections.size)
            aboutSections.forEach { it.writeToParcel(parcel, mask) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SectionHeader> = object : Parcelable.Creator<SectionHeader> {

            override fun newArray(size: Int): Array<SectionHeader?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SectionHeader {
                // Constructor arguments are evaluated left to right, which keeps each read in step
                // with the write order. A flag of 0 consumes nothing more for that field.
                return SectionHeader(parcel.readSerializable() as ResourceString,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ConfigurationScreen.ConfigurationActivityType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else {
                            // List(size) runs the lambda once per index in ascending order, so the
                            // items come back in the order they were written.
                            List(parcel.readInt()) {
                                SectionScreen.CREATOR.createFromParcel(parcel)
                            }
                        },
                        if (parcel.readInt() == 0) null else {
                            List(parcel.readInt()) {
                                AboutSection.CREATOR.createFromParcel(parcel)
                            }
                        })
            }
        }
    }
}
