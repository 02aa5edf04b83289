/*
 * Holds the receiver menu screen's navigation arguments and converts them to and from an Android
 * Bundle under fixed string keys. toBundle writes every field. fromBundle reads them back,
 * throwing IllegalArgumentException when ipAddress, idWifiInterface or port is missing, or when
 * ipAddress is null. It fills in -1, false and null for the optional fields. Both methods must use
 * the same key strings, or a round trip loses or rejects values.
 */
package it.evviria.proview_receivers.screens.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.evviria.connection.view_utils.ProviewDevice
import java.io.Serializable

data class ReceiverMenuFragmentArgs(
  val ipAddress: String,
  val idWifiInterface: Long,
  val port: Int,
  val radioReceiverId: Long = -1,
  val isRemoteControlled: Boolean = false,
  val proviewDevice: ProviewDevice? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ipAddress", this.ipAddress)
    result.putLong("idWifiInterface", this.idWifiInterface)
    result.putInt("port", this.port)
    result.putLong("radioReceiverId", this.radioReceiverId)
    result.putBoolean("isRemoteControlled", this.isRemoteControlled)
    // The branch depends on which interface ProviewDevice implements; if it implements neither,
    // toBundle writes no proviewDevice key at all, whereas fromBundle throws in that case.
    if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
      // A null device is still stored under the key, so fromBundle finds the key and reads back
      // null rather than taking the missing-key path.
      result.putParcelable("proviewDevice", this.proviewDevice as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
      result.putSerializable("proviewDevice", this.proviewDevice as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiverMenuFragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild a ProviewDevice using
      // this module's classes.
      bundle.classLoader = ReceiverMenuFragmentArgs::class.java.classLoader
      val __ipAddress : String?
      if (bundle.containsKey("ipAddress")) {
        __ipAddress = bundle.getString("ipAddress")
        if (__ipAddress == null) {
          throw IllegalArgumentException("Argument \"ipAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ipAddress\" is missing and does not have an android:defaultValue")
      }
      val __idWifiInterface : Long
      if (bundle.containsKey("idWifiInterface")) {
        __idWifiInterface = bundle.getLong("idWifiInterface")
      } else {
        throw IllegalArgumentException("Required argument \"idWifiInterface\" is missing and does not have an android:defaultValue")
      }
      val __port : Int
      if (bundle.containsKey("port")) {
        __port = bundle.getInt("port")
      } else {
        throw IllegalArgumentException("Required argument \"port\" is missing and does not have an android:defaultValue")
      }
      val __radioReceiverId : Long
      if (bundle.containsKey("radioReceiverId")) {
        __radioReceiverId = bundle.getLong("radioReceiverId")
      } else {
        // A missing key falls back to -1, the same value as the constructor default.
        __radioReceiverId = -1
      }
      val __isRemoteControlled : Boolean
      if (bundle.containsKey("isRemoteControlled")) {
        __isRemoteControlled = bundle.getBoolean("isRemoteControlled")
      } else {
        __isRemoteControlled = false
      }
      val __proviewDevice : ProviewDevice?
      if (bundle.containsKey("proviewDevice")) {
        if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java) ||
            Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
          // bundle.get returns an untyped object; the nullable cast accepts a stored null, and a
          // value of another type would fail with ClassCastException.
          __proviewDevice = bundle.get("proviewDevice") as ProviewDevice?
        } else {
          throw UnsupportedOperationException(ProviewDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __proviewDevice = null
      }
      return ReceiverMenuFragmentArgs(__ipAddress, __idWifiInterface, __port, __radioReceiverId,
          __isRemoteControlled, __proviewDevice)
    }
  }
}
