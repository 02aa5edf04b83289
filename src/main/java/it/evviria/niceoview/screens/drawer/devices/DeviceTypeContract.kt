/*
 * Contract for the device type screen: the presenter takes the three button clicks, and the view
 * opens screens or toggles transmitters.
 */
package it.evviria.niceoview.screens.drawer.devices

interface DeviceTypeContract {
    interface View {
        fun showTransmittersOption(show: Boolean)
        fun openControlUnits()
        fun openTransmitters()
        fun openReceivers()
    }
    interface Presenter {
        fun onControlUnitsClick()
        fun onTransmittersClick()
        fun onReceiversClick()
    }
}
