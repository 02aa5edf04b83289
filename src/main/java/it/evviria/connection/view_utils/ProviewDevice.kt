/*
 * Parcelable description of a device by family, model, connection mode and interface; encoding is
 * the only mutable field and may stay null.
 */
package it.evviria.connection.view_utils

import android.os.Parcelable
import it.nice.proviewlibrary.hw.Encodings
import it.nice.proviewlibrary.hw.Interfaces
import kotlinx.parcelize.Parcelize

@Parcelize
class ProviewDevice(
    val family: String,
    val model: String,
    val modeConnection: String,
    val interfaceType: Interfaces,
    var encoding: Encodings? = null
) : Parcelable
