/*
 * Holds the survey state, meaning the Wi-Fi interface id, the installation id with its updated
 * flag and the initialized interface, so that it outlives configuration changes as a ViewModel.
 */
package it.evviria.proview_transmitters.utils

import androidx.lifecycle.ViewModel

import it.nice.proviewlibrary.hw.Interfaces

import timber.log.Timber

class TransmitterGraphViewModel : ViewModel() {

    var wifiInterfaceId: Long = 0
    var installationLocationId: Long? = null
    var installationLocationIdUpdated = false
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var initializedInterface: Interfaces

    override fun onCleared() {
        super.onCleared()
        Timber.e("Transmitter ViewModel cleared")
    }
}
