/*
 * Decides which sync services need fetching by comparing each service's stored date in
 * PersistentPreferences with the server date held in apiUpdates, plus a list of services forced to
 * fetch. Assigning apiUpdates empties that list, so forceGet calls made before the assignment are
 * lost.
 */
package it.evviria.networking.sync.works.sync

import it.evviria.data.api.configurations.ServiceName
import it.evviria.data.preferences.PersistentPreferences
import java.util.Date

object WorksCacheManager {

    var apiUpdates: Map<ServiceName, Date> = mutableMapOf()
        set(value) {
            field = value
            // Each new set of server dates starts with no forced services.
            forcedUpdates = mutableListOf()
        }

    var forcedUpdates: MutableList<ServiceName> = mutableListOf()

    fun forceGet(serviceName: ServiceName) {
        forcedUpdates.add(serviceName)
    }

    fun lastServiceUpdate(serviceName: ServiceName): Date? {
        return PersistentPreferences.getServiceUpdateDate(serviceName.toString())
    }

    fun shouldGetAllProducts(): Boolean {
        return PersistentPreferences.getServiceUpdateDate(ServiceName.FIRMWARE_FAMILY.toString()) == null
                || PersistentPreferences.getServiceUpdateDate(ServiceName.PRODUCT.toString()) == null
    }

    fun lowestProductUpdateDate(): Date? {
        val firmwareUpdateDate = PersistentPreferences.getServiceUpdateDate(ServiceName.FIRMWARE_FAMILY.toString())
        val productUpdateDate = PersistentPreferences.getServiceUpdateDate(ServiceName.PRODUCT.toString())

        // Returns the earlier of the two stored dates, and the product date when they are equal.
        // Both dates must already be stored, e.g. after shouldGetAllProducts returned false.
        return if (firmwareUpdateDate!!.before(productUpdateDate!!)) firmwareUpdateDate else productUpdateDate
    }

    fun shouldExecuteUpdate(serviceName: ServiceName): Boolean {
        // A missing stored date counts as Date(0). Example: nothing stored and a server date a day
        // later makes before() true, so the update runs. A service absent from apiUpdates always
        // runs.
        val lastServiceUpdate = PersistentPreferences.getServiceUpdateDate(serviceName.toString()) ?: Date(0)
        return (apiUpdates[serviceName] == null
                || lastServiceUpdate.before(apiUpdates[serviceName])
                || forcedUpdates.contains(serviceName))
    }

    fun updateLastUpdateDate(serviceName: ServiceName) {
        // Stores the server's date when one is known, otherwise the current time.
        PersistentPreferences.setServiceUpdateDate(serviceName.toString(), apiUpdates[serviceName] ?: Date())
    }

    fun clearPreferences() {
        ServiceName.values().forEach {
            // Date(0) is before any later server date, so shouldExecuteUpdate runs each such
            // service again.
            PersistentPreferences.setServiceUpdateDate(it.toString(), Date(0))
        }
    }
}
