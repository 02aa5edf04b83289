/*
 * Holds four key strings as a Parcelable, with the altera key stored once in either hardware or
 * software form plus a flag saying which. The altera key converts to the other form on demand
 * through RadioKeys, and equality and hashing use the hardware form, so keys built from different
 * forms compare equal when they convert to the same hardware value. defaultValuesSet builds the
 * all-default set that areDefault recognizes.
 */
package it.evviria.connection.view_utils

import android.os.Parcelable
import it.elretra.appoview.libraryt4.msg.T4Message
import it.nice.proviewlibrary.RadioKeys
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
data class T4OperaKeys(
    val distributorOperaKey: String,
    val installerOperaKey: String,
    val alteraKey: AlteraKey,
    val installationOperaKey: String
) : Parcelable {
    /**
     * The altera key is checked in software form, so a hardware-form key counts as default only if
     * it converts to 00000.
     */
    fun areDefault(): Boolean =
        distributorOperaKey == DEFAULT_KEY_VALUE &&
                installerOperaKey == DEFAULT_KEY_VALUE &&
                alteraKey.swValue == DEFAULT_KEY_VALUE &&
                installationOperaKey == DEFAULT_KEY_VALUE

    @Parcelize
    class AlteraKey(private val value: String, private val isFromHardware: Boolean) : Parcelable {

        val hwValue: String
            get() = if (isFromHardware) value 
                    else RadioKeys.getHwAlteraKey(value)

        val swValue: String
            get() = if (isFromHardware) RadioKeys.getSwAlteraKey(value)
                    else value

        /**
         * A hardware-form value is parsed as a decimal long and split into a two-element array by
         * T4Message; a software-form value goes through the raw hardware conversion, which is
         * recomputed for every index.
         */
        val hwValueForMessage: ShortArray
            get() =
                if (isFromHardware) T4Message.longToShortArray(java.lang.Long.parseLong(value), 2)
                else ShortArray(RadioKeys.getRawHwAlteraKeyFromString(value).size) {
                    RadioKeys.getRawHwAlteraKeyFromString(value)[it].toShort()
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same class, so subclasses never compare equal.
            if (javaClass != other?.javaClass) return false
            other as AlteraKey
            if (hwValue != other.hwValue) return false
            return true
        }

        // Must agree with equals, which compares the hardware form of the key
        override fun hashCode(): Int {
            return hwValue.hashCode()
        }
    }

    companion object {
        private const val DEFAULT_KEY_VALUE = "00000"
        @JvmStatic
        fun defaultValuesSet(): T4OperaKeys {
            return T4OperaKeys(
                distributorOperaKey = DEFAULT_KEY_VALUE,
                installerOperaKey = DEFAULT_KEY_VALUE,
                alteraKey = AlteraKey(value = DEFAULT_KEY_VALUE, isFromHardware = false),
                installationOperaKey = DEFAULT_KEY_VALUE
            )
        }
    }


}
