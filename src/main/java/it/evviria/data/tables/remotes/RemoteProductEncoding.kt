/*
 * Normalises an encoding name to one of five values, comparing in upper case. BD and PLN2P both
 * give PLN2P, and unknown names give OTHER.
 */
package it.evviria.data.tables.remotes

enum class RemoteProductEncoding(val fixedName: String) {
    FLO("FLO"),
    FLOR("FLOR"),
    OPERA("OPERA"),
    PLN2P("PLN2P"),
    OTHER("OTHER");

    companion object {
        @JvmStatic
        fun fromString(stringValue: String): RemoteProductEncoding = when (stringValue.toUpperCase()) {
            "FLO" -> FLO
            "FLOR" -> FLOR
            "OPERA" -> OPERA
            "BD", "PLN2P" -> PLN2P
            else -> OTHER
        }
    }
}
