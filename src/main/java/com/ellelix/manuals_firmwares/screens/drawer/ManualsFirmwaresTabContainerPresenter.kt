/*
 * Reads the stored session company category on start and passes the tab count to the view's
 * setupTabs. Any category other than GUEST gets two tabs. The register and unregister hooks are
 * empty because it listens to no events.
 */
package com.ellelix.manuals_firmwares.screens.drawer

import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences

class ManualsFirmwaresTabContainerPresenter(private val view: ManualsFirmwaresTabContainerFragment)
    : BasePresenter(view), ManualsFirmwaresTabContainerContract.Presenter {


    override fun start() {
        super.start()

        val accountCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)
        // Guests only get the manuals tab
        val tabsNo = if (accountCategory == CompanyCategory.GUEST) 1 else 2
        view.setupTabs(tabsNo)
    }

    override fun registerEvents() {

    }

    override fun unregisterEvents() {

    }
}
