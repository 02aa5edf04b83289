/*
 * Holds a transmitter certificate with its default and actual mappings, and derives from them a
 * numeric id, a binding mode, and lists of functions and buttons. When the two mappings match, it
 * reports only function 0 on button 1. Otherwise each actual mapping gives a function, and its
 * position gives a button.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate

import it.nice.proviewlibrary.ProViewProtocol.RadioBindingMode
import it.nice.proviewlibrary.ProViewProtocol.RadioButtonId
import it.nice.proviewlibrary.ProViewProtocol.RadioFunctionId
import it.nice.proviewlibrary.hw.RemoteModelId
import java.io.Serializable

/**
 * Data class representing the TX Certificate
 */
data class TransmitterCertificate(
    val remoteModelId: RemoteModelId,
    val certificate: String,
    val defaultMapping: Array<Int>,
    val actualMappings: Array<Int>
) : Serializable {
    val certificateId: Int
        get() = certificate.replace("-", "").toInt()

    val mode: RadioBindingMode
        get() = if(defaultMapping.contentEquals(actualMappings)) {
            RadioBindingMode.BINDING_MODE_1
        } else {
            RadioBindingMode.BINDING_MODE_2
        }

    val functionIds: List<RadioFunctionId>
        get() = if(mode == RadioBindingMode.BINDING_MODE_1) {
            listOf(RadioFunctionId.FUNCTION_0)
        } else {
            // Mappings that match no function value are dropped, so this list can be shorter than
            // actualMappings.
            actualMappings.mapNotNull { mapping -> RadioFunctionId.values().find{ it.value == mapping} }
        }

    val buttonIds: List<RadioButtonId>
        get() = if(mode == RadioBindingMode.BINDING_MODE_1) {
            listOf(RadioButtonId.BUTTON_1)
        } else {
            // Position i becomes button i + 1, so three mappings give buttons 1 to 3 where those
            // ids exist.
            actualMappings.indices.mapNotNull { RadioButtonId.values().find{ id -> id.id == it + 1} }
        }


    /**
     * Arrays are compared by content, and remoteModelId is ignored, so two certificates that
     * differ only in model are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TransmitterCertificate
        if (certificate != other.certificate) return false
        if (!defaultMapping.contentEquals(other.defaultMapping)) return false
        if (!actualMappings.contentEquals(other.actualMappings)) return false
        return true
    }
    override fun hashCode(): Int {
        var result = certificate.hashCode()
        result = 31 * result + defaultMapping.contentHashCode()
        result = 31 * result + actualMappings.contentHashCode()
        return result
    }
}
