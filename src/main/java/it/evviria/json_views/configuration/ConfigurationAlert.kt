/*
 * Holds the title and body of an alert tied to an optional activity type, and parcels them in a
 * fixed order: a 0/1 presence int for activity, its enum name if present, then both
 * ResourceStrings as serializables. ConfigurationCommand embeds it inline by calling writeToParcel
 * and CREATOR.createFromParcel directly, so this order must stay in step on both sides.
 */
package it.evviria.json_views.configuration

import android.os.Parcel
import android.os.Parcelable
import it.evviria.json_views.ResourceString
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType

data class ConfigurationAlert(
    val activity: ConfigurationActivityType? = null,
    val alertTitle: ResourceString,
    val alertBody: ResourceString
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            parcel.writeString(activity.name)
        }
        parcel.writeSerializable(alertTitle)
        parcel.writeSerializable(alertBody)
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationAlert> {
        override fun createFromParcel(parcel: Parcel): ConfigurationAlert {
            // An activity name that matches no constant makes valueOf throw
            // IllegalArgumentException, which fails the whole read.
            return ConfigurationAlert(
                activity = if (parcel.readInt() == 0) null else ConfigurationActivityType.valueOf(parcel.readString()!!),
                alertTitle = parcel.readSerializable() as ResourceString,
                alertBody = parcel.readSerializable() as ResourceString
            )
        }

        override fun newArray(size: Int): Array<ConfigurationAlert?> {
            return arrayOfNulls(size)
        }
    }
}
