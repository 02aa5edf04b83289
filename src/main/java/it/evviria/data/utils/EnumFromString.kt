/*
 * Contract for types that expose a string form through stringValue.
 */
package it.evviria.data.utils

interface EnumFromString {
    val stringValue: String
}
