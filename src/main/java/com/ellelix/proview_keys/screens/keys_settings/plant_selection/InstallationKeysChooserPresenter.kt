/*
 * Loads active installation locations filtered by name and turns view events into view commands,
 * without keeping a list of its own.
 */
package com.ellelix.proview_keys.screens.keys_settings.plant_selection

import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.installations.InstallationLocation

class InstallationKeysChooserPresenter(fragment: InstallationKeysChooserFragment)
: 
  BasePresenter(fragment), InstallationKeysChooserContract.Presenter {

  private val view: InstallationKeysChooserContract.View = fragment
  /**
   * Remembers the last filter so a later reload in registerEvents keeps it; it is empty at the
   * start.
   */
  private var searchTerms = ""

  override fun start() = super.start()

  override fun registerEvents() {
    view.showInstallations(
      InstallationLocation.getActiveInstallationLocationsWithName(searchTerms)
    )
  }

  override fun unregisterEvents() {}

  override fun onSearchTermsChanged(terms: String) {
    searchTerms = terms
    view.showInstallations(
      InstallationLocation.getActiveInstallationLocationsWithName(terms)
    )
  }

  override fun onCreateNewClick() {
    view.openInstallationCreation()
  }

  override fun onInstallationSelected(installationLocation: InstallationLocation) {
    // Only the local id goes back to the view, not the location object.
    view.returnInstallationSelected(installationLocation.localId)
  }
  
}
