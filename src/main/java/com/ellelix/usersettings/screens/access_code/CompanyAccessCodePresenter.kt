/*
 * Each time start runs, after the base start, it reads the stored company access code from
 * PersistentPreferences and pushes it to the view; it registers no events.
 */
package com.ellelix.usersettings.screens.access_code

import it.evviria.base_settings.BasePresenter
import it.evviria.data.preferences.PersistentPreferences

class CompanyAccessCodePresenter(fragment: CompanyAccessCodeFragment) : BasePresenter(fragment),
    CompanyAccessCodeContract.Presenter {

    private val view: CompanyAccessCodeContract.View = fragment

    override fun start() {
        super.start()
        view.showAccessCode(PersistentPreferences.sessionCompanyNoVatAccessCode)
    }

    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }
}
