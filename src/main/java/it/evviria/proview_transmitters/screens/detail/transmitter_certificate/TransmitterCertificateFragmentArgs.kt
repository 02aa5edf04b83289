/*
 * Carries the certificate screen's two navigation arguments, a model string and an integer model
 * id, and converts them to and from a Bundle under the keys "model" and "modelId". fromBundle
 * reverses toBundle, and it throws IllegalArgumentException when either key is absent or when the
 * model value is null.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class TransmitterCertificateFragmentArgs(
    val model: String,
    val modelId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("model", this.model)
        result.putInt("modelId", this.modelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransmitterCertificateFragmentArgs {
            bundle.classLoader = TransmitterCertificateFragmentArgs::class.java.classLoader
            val __model : String
            if (bundle.containsKey("model")) {
                __model = bundle.getString("model") ?:
                        throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val __modelId : Int
            if (bundle.containsKey("modelId")) {
                // containsKey is checked first because getInt returns 0 for a missing key, and
                // that default could not be told apart from a real id of 0.
                __modelId = bundle.getInt("modelId")
            } else {
                throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
            }
            return TransmitterCertificateFragmentArgs(
                __model,
                __modelId
            )
        }
    }
}
