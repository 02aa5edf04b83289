/*
 * Lists two interface link kinds, SM and RJ11, with no attached behaviour.
 */
package it.evviria.data.utils

enum class InterfaceLink {
    SM,
    RJ11
}
