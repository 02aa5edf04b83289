/*
 * Carries the single required model id for the keys screen, writing it to and reading it from a
 * Bundle under the key "modelId".
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProviewTransmitterKeysFragmentArgs(
  val modelId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("modelId", this.modelId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProviewTransmitterKeysFragmentArgs {
      bundle.setClassLoader(ProviewTransmitterKeysFragmentArgs::class.java.classLoader)
      val __modelId : Int
      // A missing key throws instead of falling back to a default, while a stored 0 is accepted as
      // a real value.
      if (bundle.containsKey("modelId")) {
        __modelId = bundle.getInt("modelId")
      } else {
        throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
      }
      return ProviewTransmitterKeysFragmentArgs(__modelId)
    }
  }
}
