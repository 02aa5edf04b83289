/*
 * Builds the device tabs from the session's stored company category and forwards UI bus events to
 * the view. start must run before the view has any tabs. registerEvents and unregisterEvents add
 * and remove this presenter on the application's UI event bus.
 */
package it.evviria.complex_operations.screens.base.devices.main

import it.evviria.base_settings.BaseApplication
import it.evviria.complex_operations.uievents.OpenInstallationLocationEvent
import it.evviria.data.api.user.CompanyCategory
import it.evviria.data.preferences.PersistentPreferences

import org.greenrobot.eventbus.Subscribe

open class BaseTabDevicesContainerPresenter(private val view: BaseTabDevicesContainerContract.View):BaseTabDevicesContainerContract.Presenter{

    override fun start() {
        view.setupViews()
        // fromString may return null; the view treats null the same as any non-guest category.
        val companyCategory = CompanyCategory.fromString(PersistentPreferences.sessionCompanyCategory)
        view.setupTabs(companyCategory)
    }

    override fun registerEvents() {
        BaseApplication.getBaseInstance().uiEventBus.register(this)
    }

    override fun unregisterEvents() {
        BaseApplication.getBaseInstance().uiEventBus.unregister(this)
    }

    override fun onUpdatedPlants() {
        view.updatePlantsFragment()
    }

    /**
     * An event carrying a location id is forwarded unchanged to the view's openPlants.
     */
    @Subscribe
    fun onOpenInstallationLocation(event: OpenInstallationLocationEvent) {
        view.openPlants(event.idLocation)
    }
}
