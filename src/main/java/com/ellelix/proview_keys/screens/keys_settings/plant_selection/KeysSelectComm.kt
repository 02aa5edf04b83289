/*
 * Callback through which the chooser fragment hands the local id of the picked installation to its
 * host.
 */
package com.ellelix.proview_keys.screens.keys_settings.plant_selection

interface KeysSelectComm {
  fun returnInstallationSelected(installationLocationId: Long)
}
