/*
 * Sends the start screen's button click back to its view. It listens to no events, so
 * registerEvents and unregisterEvents are empty.
 */
package com.ellelix.proview_keys.screens.keys_check.start

import it.evviria.base_settings.BasePresenter

class KeysCheckStartPresenter(
    fragment: KeysCheckStartFragment
) : BasePresenter(fragment),
    KeysCheckStartContract.Presenter {

    private val view: KeysCheckStartContract.View = fragment

    override fun registerEvents() {}
    override fun unregisterEvents() {}

    override fun onInstallationSelectionClick() {
        view.openInstallationSelection()
    }

}
