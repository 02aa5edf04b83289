/*
 * Wraps a model name string so it can travel through a Parcel or through Java serialization, and
 * resolves it to a model enum when asked. getModel runs fromString on each call, so the stored
 * string is never changed. The Parcel form holds only that one string.
 */
package it.evviria.data.api.wifiInterfaces.enums

import android.os.Parcel
import android.os.Parcelable
import it.evviria.data.utils.EnumFromString
import java.io.Serializable

data class WifiInterfaceType(val modelName: String) : Parcelable, Serializable {

    enum class WifiInterfaceModel(override val stringValue: String) : EnumFromString {
        CORE("CORE"),
        IT4WIFI("IT4WIFI"),
        PROVIEW("PROVIEW"),
        BIDIWIFI("BIDIWIFI"),
        CU("CU");

        companion object {
            @JvmStatic
            fun fromString(serviceName: String): WifiInterfaceModel {
                // "IBT4WIFI" is treated as BIDIWIFI; other names match by case-insensitive prefix
                return when (serviceName) {
                    "IBT4WIFI" -> BIDIWIFI
                    else -> WifiInterfaceModel.values().first {
                        // first throws NoSuchElementException when no prefix matches, and enum
                        // order breaks ties, so "core-x" gives CORE and "CU2" gives CU.
                        model -> serviceName.startsWith(model.stringValue, ignoreCase = true)
                    }
                }
            }
        }
    }

    fun getModel(): WifiInterfaceModel {
        return WifiInterfaceModel.fromString(modelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modelName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInterfaceType> = object : Parcelable.Creator<WifiInterfaceType> {
            override fun newArray(size: Int): Array<WifiInterfaceType?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): WifiInterfaceType {
                // The forced non-null read relies on writeToParcel writing the non-null modelName.
                return WifiInterfaceType(parcel.readString()!!)
            }
        }

    }

}
