/*
 * Declares a single back-press hook that implementers answer with a Boolean.
 */
package it.evviria.proview_transmitters.base

interface BaseBackPressed {
    fun onBackPressed() : Boolean
}
