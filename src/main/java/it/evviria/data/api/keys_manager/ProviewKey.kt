/*
 * Models a key of a given ProviewKeyType as a five-character, zero-padded string, normalized on
 * construction and checked against a numeric range chosen by type.
 */
package it.evviria.data.api.keys_manager

import it.evviria.data.AnnotationExclusionStrategy
import java.io.Serializable

data class ProviewKey(

    val type: ProviewKeyType,
    var value: String = PROVIEW_KEY_NOT_SET_VALUE

) : Serializable {

    init {
        // padStart only lengthens, so "42" becomes "00042", while "123456" stays unchanged and
        // then fails either range check.
        value = value.padStart(PROVIEW_KEY_VALUE_LENGTH, '0')
    }

    fun isDefaultValue() = value == PROVIEW_KEY_NOT_SET_VALUE

    /**
     * Non-numeric text gives null and falls to false; for example "70000" is valid for TYPE_ALTERA
     * but exceeds the 65535 limit used for all other types.
     */
    fun isValidValue() = value.toIntOrNull()
        ?.let { integerValue ->

            val range = IntRange(
                0,
                if (type == ProviewKeyType.TYPE_ALTERA) {
                    ALTERA_KEY_MAX_INT_VALUE
                } else {
                    OPERA_KEY_MAX_INT_VALUE
                }
            )

            integerValue in range

        } ?: run {

        false
    }

    companion object {
        @AnnotationExclusionStrategy.Exclude
        private const val ALTERA_KEY_MAX_INT_VALUE: Int = 99999

        @AnnotationExclusionStrategy.Exclude
        private const val OPERA_KEY_MAX_INT_VALUE: Int = 65535

        @AnnotationExclusionStrategy.Exclude
        const val PROVIEW_KEY_NOT_SET_VALUE: String = "00000"

        @AnnotationExclusionStrategy.Exclude
        private const val PROVIEW_KEY_VALUE_LENGTH: Int = 5
    }
}
