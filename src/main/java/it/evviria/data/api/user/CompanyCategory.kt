/*
 * Maps one-letter company category codes to enum constants and looks them up by exact text match.
 */
package it.evviria.data.api.user

import it.evviria.data.utils.EnumFromString

enum class CompanyCategory(override val stringValue : String) : EnumFromString{
    NICE_SUPPORT("A"),
    INSTALLER("I"),
    GUEST("G");

    companion object {

        /**
         * Returns the first constant whose code equals the input exactly. Any other input,
         * including a different letter case, gives null.
         */
        @JvmStatic
        fun fromString(serviceName : String) : CompanyCategory?{
            values().forEach {
                if(it.stringValue == serviceName) return it
            }
            return null
        }

    }
}
