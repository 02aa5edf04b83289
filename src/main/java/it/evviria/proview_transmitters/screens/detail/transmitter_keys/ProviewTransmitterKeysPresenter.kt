/*
 * Drives the transmitter keys screen. On registration it loads the installation location whose id
 * the shared view model holds, then hands it to the view. It maps the click callbacks to view
 * navigation: reset writes with no installation, and change first asks the view to pick one.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_keys

import io.reactivex.disposables.CompositeDisposable

import it.evviria.base_settings.BasePresenter
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

class ProviewTransmitterKeysPresenter(fragment: ProviewTransmitterKeysFragment,
        val viewModel: TransmitterGraphViewModel) :
        BasePresenter(fragment), ProviewTransmitterKeysContract.Presenter {



    private val view = fragment as ProviewTransmitterKeysContract.View
    private val compositeDisposable = CompositeDisposable()

    override fun registerEvents() {
        loadViews()
    }

    override fun unregisterEvents() {
        // clear() disposes the current subscriptions but keeps the container usable for the next
        // registration.
        compositeDisposable.clear()
    }



    override fun onRestoreDefaultKeysClick() {
        view.startResetKeys()
    }

    override fun onChangeDefaultKeysClick() {
        view.pickInstallation()
    }

    override fun onInstallationPicked(installationId: Long) {
        view.startWritingKeys(installationId)
    }

    private fun loadViews() {
        val installation = InstallationLocation.getById(viewModel.installationLocationId)
        installation?.load()
        // A null installation is passed through with true as the second argument, so the view gets
        // the missing case explicitly.
        view.showViews(installation, installation == null, PersistentPreferences.sessionUserIsAdmin)
    }

}
