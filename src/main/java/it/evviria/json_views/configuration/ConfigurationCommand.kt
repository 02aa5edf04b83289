/*
 * Describes a configuration command, with Gson filling commandName from the JSON key command, and
 * parcels it field by field in constructor order. The optional alert is written inline behind a
 * 0/1 presence int instead of through writeParcelable. As a result no class name enters the
 * parcel, and the reader calls ConfigurationAlert.CREATOR itself.
 */
package it.evviria.json_views.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.evviria.json_views.ResourceString

data class ConfigurationCommand(
    val title: ResourceString?,
    val info: ResourceString?,
    @SerializedName("command")
    val commandName: String,
    val dynamiclabel: String? = null,
    val disabledInRemote: Boolean = false,
    val extraordinaryMaintenance: Boolean = false,
    val alert: ConfigurationAlert? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeSerializable(info)
        parcel.writeString(commandName)
        parcel.writeString(dynamiclabel)
        // Both flags are stored as 1 or 0 ints and read back as true for any nonzero value.
        parcel.writeInt(if (disabledInRemote) 1 else 0)
        parcel.writeInt(if (extraordinaryMaintenance) 1 else 0)
        if (alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alert.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationCommand> {
        override fun createFromParcel(parcel: Parcel): ConfigurationCommand {
            // The !! on commandName matches its non-null type, so a parcel holding null there
            // throws NullPointerException. Each read must follow the writer's order, or every
            // later field shifts.
            return ConfigurationCommand(
                title = parcel.readSerializable() as ResourceString?,
                info = parcel.readSerializable() as ResourceString?,
                commandName = parcel.readString()!!,
                dynamiclabel = parcel.readString(),
                disabledInRemote = parcel.readInt() != 0,
                extraordinaryMaintenance = parcel.readInt() != 0,
                alert = if (parcel.readInt() == 0) null else ConfigurationAlert.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfigurationCommand?> {
            return arrayOfNulls(size)
        }
    }
}
