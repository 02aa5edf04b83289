/*
 * Turns RadioCodingType values, or their stored string form, into localized display labels and
 * parses labels back, reading resources from the BaseApplication instance, which must already
 * exist. A LoRa receiver flag overrides the coding type with a fixed label.
 */
package it.evviria.data.utils

import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseApplication
import it.evviria.data.R
import java.util.Locale

fun RadioCodingType.getDisplayString(
    isBidiReceiver: Boolean,
    isLoraReceiver: Boolean = false,
): String {
    val applicationContext = BaseApplication.getBaseInstance().applicationContext

    // LoRa receivers get the fixed label whatever the coding type is.
    return if (isLoraReceiver) {
        "LoRa"
    } else {
        when (this) {
            RadioCodingType.UNDEFINED -> applicationContext.getString(R.string.undefined)
            RadioCodingType.FLO -> applicationContext.getString(R.string.flo)
            // FLOR shows the opera label on bidirectional receivers, e.g. FLOR with isBidiReceiver
            // true gives R.string.opera.
            RadioCodingType.FLOR -> applicationContext.getString(if (isBidiReceiver) R.string.opera else R.string.flor)
            RadioCodingType.HCS -> applicationContext.getString(R.string.hcs)
        }
    }
}

fun String.getRadioCodingTypeDisplayString(
    isBidiReceiver: Boolean,
    isLoraReceiver: Boolean = false,
): String {
    val applicationContext = BaseApplication.getBaseInstance().applicationContext

    // Same mapping as getDisplayString, applied after safeGetRadioCodingTypeValue parses the
    // string, so unknown or empty text shows as undefined.
    return if (isLoraReceiver) {
        "LoRa"
    } else when (safeGetRadioCodingTypeValue(this)) {
        RadioCodingType.UNDEFINED -> applicationContext.getString(R.string.undefined)
        RadioCodingType.FLO -> applicationContext.getString(R.string.flo)
        RadioCodingType.FLOR -> applicationContext.getString(if (isBidiReceiver) R.string.opera else R.string.flor)
        RadioCodingType.HCS -> applicationContext.getString(R.string.hcs)
    }
}

/**
 * Reverses the display labels by exact, case-sensitive matching against the current locale's
 * strings; the first matching branch wins and any other text becomes UNDEFINED.
 */
fun String.toRadioCodingType(): RadioCodingType {
    val applicationContext = BaseApplication.getBaseInstance().applicationContext

    return when {
        this == applicationContext.getString(R.string.undefined) -> RadioCodingType.UNDEFINED
        this == applicationContext.getString(R.string.flo) -> RadioCodingType.FLO
        // The LoRa, flor and opera labels all parse to FLOR, so the receiver flags are lost on the
        // way back.
        this == "LoRa" -> RadioCodingType.FLOR
        this == applicationContext.getString(R.string.flor) -> RadioCodingType.FLOR
        this == applicationContext.getString(R.string.hcs) -> RadioCodingType.HCS
        this == applicationContext.getString(R.string.opera) -> RadioCodingType.FLOR
        else -> RadioCodingType.UNDEFINED
    }
}

fun safeGetRadioCodingTypeValue(value: String?): RadioCodingType = when {
    "LR" == value?.uppercase(Locale.getDefault()) || "LORA" == value?.uppercase(Locale.getDefault()) -> RadioCodingType.FLOR
    value.isNullOrEmpty() -> RadioCodingType.UNDEFINED
    // Strings matching no constant's description fall back to UNDEFINED.
    !(RadioCodingType.values().map { it.description }.contains(value)) -> RadioCodingType.UNDEFINED
    else -> RadioCodingType.valueOf(value)
}
