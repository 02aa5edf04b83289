/*
 * Callbacks the fragment uses to finish the host activity with one of two results.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code

interface TransmitterEditCodeActivityContract {
    fun returnToCodeFragment()
    fun goToMenu()
}
