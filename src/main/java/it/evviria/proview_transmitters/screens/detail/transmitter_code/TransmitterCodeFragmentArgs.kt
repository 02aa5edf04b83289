package it.evviria.proview_transmitters.screens.detail.transmitter_code

import android.os.Bundle

import androidx.navigation.NavArgs

data class TransmitterCodeFragmentArgs(
    val model: String
) : NavArgs {
    /**
     * Copies our navigation arguments into a Bundle that can be provided
     * to start a new Activity or navigate to a new fragment.
     */
    fun toBundle(): Bundle {
        // The key must match the one fromBundle reads.
        val result = Bundle()
        result.putString("model", this.model)
        return result
    }

    companion object {
        /**
         * Reconstructs your NavArgs from a previously written Bundle created
         * by NavArgs.toBundle() inside of your destination that has these
         * arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransmitterCodeFragmentArgs {
            // Sets this class's loader so values unparcel from the bundle with it.
            bundle.classLoader = TransmitterCodeFragmentArgs::class.java.classLoader
            val __model : String?
            if (bundle.containsKey("model")) {
                __model = bundle.getString("model")
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return TransmitterCodeFragmentArgs(__model)
        }
    }
}
