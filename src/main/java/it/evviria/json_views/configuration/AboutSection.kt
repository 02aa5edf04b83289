/*
 * Describes one about-screen entry, with Gson mapping the JSON key readOnly onto isReadOnly, and
 * turns it into an Android Parcel and back through the CREATOR companion. The writer and the
 * reader must visit fields in the same order: title, info, command, the read-only flag, type, then
 * activity. Each nullable enum is preceded by a 0/1 presence int and is stored by its constant
 * name.
 */
package it.evviria.json_views.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.evviria.json_views.ResourceString
import it.evviria.json_views.configuration.ConfigurationScreen.ConfigurationActivityType

data class AboutSection(
    override val title: ResourceString,
    val info: ResourceString? = null,
    val command: String? = null,
    @SerializedName("readOnly")
    val isReadOnly: Boolean,
    var type: AboutType? = null,
    override val activity: ConfigurationActivityType? = null
) : ConfigurationScreen(), Parcelable {

    /**
     * Not a constructor property, so it is never written to the parcel and comes back null after
     * createFromParcel. It also takes no part in the data-class equals, hashCode or copy.
     */
    var subtitle: String? = null
        set(value) {
            field = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeSerializable(info)
        parcel.writeString(command)
        parcel.writeInt(if (isReadOnly) 1 else 0)
        // A lone 0 stands for null; otherwise a 1 is followed by the constant name, which
        // AboutType.valueOf resolves on read.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(activity!!.name)
        }
    }

    enum class AboutType(val aboutTypeName: String) {
        TYPE_NAME("Name"),
        TYPE_MODEL("Model"),
        TYPE_LOCATION("Location"),
        TYPE_MOTOR("Motor"),
        TYPE_ADDRESSING("Addressing"),
        TYPE_GROUP("Group"),
        TYPE_HW_VERSION("HwVer"),
        TYPE_FW_VERSION("FwVer"),
        TYPE_SERIAL("Serial");

        companion object {
            @JvmStatic
            fun fromString(aboutTypeName: String): AboutType {
                // Matches on aboutTypeName, not on the constant name used in parcels. So
                // fromString("HwVer") gives TYPE_HW_VERSION, while fromString("TYPE_HW_VERSION")
                // throws NoSuchElementException.
                return AboutType.values().first { it.aboutTypeName == aboutTypeName }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AboutSection> {
        override fun createFromParcel(parcel: Parcel): AboutSection {
            return AboutSection(
                title = parcel.readSerializable() as ResourceString,
                info = parcel.readSerializable() as ResourceString?,
                command = parcel.readString(),
                isReadOnly = parcel.readInt() != 0,
                type = if (parcel.readInt() == 0) null else AboutType.valueOf(parcel.readString()!!),
                activity = if (parcel.readInt() == 0) null else ConfigurationActivityType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AboutSection?> {
            return arrayOfNulls(size)
        }
    }
}
