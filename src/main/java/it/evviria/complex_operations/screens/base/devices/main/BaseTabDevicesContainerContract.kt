/*
 * Defines the contract between the device tabs view and its presenter. The presenter builds the
 * tabs, subscribes to events, and asks the view to refresh its plants.
 */
package it.evviria.complex_operations.screens.base.devices.main

import it.evviria.data.api.user.CompanyCategory

interface BaseTabDevicesContainerContract {
    interface View {
        fun setupViews()
        fun setupTabs(companyCategory: CompanyCategory?)
        fun updatePlantsFragment()
        fun openPlants(idLocation:Long)
    }

    interface Presenter {
        fun start()
        fun registerEvents()
        fun unregisterEvents()
        fun onUpdatedPlants()
    }
}
