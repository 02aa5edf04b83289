/*
 * Callbacks that fragments use to drive the hosting keys check activity.
 */
package com.ellelix.proview_keys.screens.keys_check

interface KeysCheckComm {
    fun openInstallationSelection()
    fun finishInstallationCheck(installationLocationId: Long)
}
