/*
 * Runs as a background network job that first downloads per-service update dates, stores them in
 * WorksCacheManager.apiUpdates, and then refreshes each catalog service that WorksCacheManager
 * reports as due. doWorkImplementation drives the sequence in a fixed order: categories,
 * languages, countries, currencies, installation procedures, control unit products, remotes, FAQs
 * and interface firmware versions. Each private helper makes one call through executeNetworkCall
 * with the inherited gson. When the response has no error, the helper saves the parsed data to the
 * database, a local file or PersistentPreferences, then turns the response into a worker result
 * with buildResult. A service's last-update date is recorded only after its helper does not fail,
 * and a failure ends the run before later services are touched.
 */
package it.evviria.networking.sync.works.sync

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.data.api.configurations.ServiceName
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType.WifiInterfaceModel
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.control_unit_models.ControlUnitFamily
import it.evviria.data.tables.control_unit_models.ControlUnitFirmware
import it.evviria.data.tables.control_unit_models.ControlUnitProduct
import it.evviria.data.tables.faq.ControlUnitFaqAnswer
import it.evviria.data.tables.faq.ControlUnitFaqQuestion
import it.evviria.networking.requests.catalog.CatalogRemotesListRequest
import it.evviria.networking.requests.configurations.GetConfigurationInstallationProcedureRequest
import it.evviria.networking.requests.configurations.GetConfigurationsUpdateServicesRequest
import it.evviria.networking.requests.configurations.GetCountriesListRequest
import it.evviria.networking.requests.configurations.GetCurrenciesListRequest
import it.evviria.networking.requests.configurations.GetLanguagesListRequest
import it.evviria.networking.requests.controlUnits.GetControlUnitFamilyProductsFromDateRequest
import it.evviria.networking.requests.controlUnits.GetControlUnitFamilyProductsRequest
import it.evviria.networking.requests.fileManagement.GetControlUnitFaqListRequest
import it.evviria.networking.requests.firmwares.GetInterfaceFirmwaresRequest
import it.evviria.networking.requests.installations.GetInstallationsCategoriesListRequest
import it.evviria.networking.responses.catalog.CatalogRemotesListResponse
import it.evviria.networking.responses.configurations.GetConfigurationInstallationProcedureResponse
import it.evviria.networking.responses.configurations.GetConfigurationsUpdateServicesResponse
import it.evviria.networking.responses.configurations.GetCountriesListResponse
import it.evviria.networking.responses.configurations.GetCurrenciesListResponse
import it.evviria.networking.responses.configurations.GetLanguagesListResponse
import it.evviria.networking.responses.controlUnits.GetControlUnitFamilyProductsResponse
import it.evviria.networking.responses.fileManagement.GetControlUnitFaqListResponse
import it.evviria.networking.responses.firmwares.FirmwaresResponse
import it.evviria.networking.responses.installations.GetInstallationsCategoriesListResponse
import it.evviria.networking.sync.NetworkWorker

import java.util.Date

import timber.log.Timber

/**
 * Worker that fetches service update dates from server.
 * It then executes network calls for the updated services and downloads their data.
 */
class UpdateCatalogDataWork(context: Context, workerParameters: WorkerParameters) :
    NetworkWorker(context, workerParameters) {
    /**
     * Returns failure at once if the update-dates call fails. Otherwise each service is handled in
     * turn, and any Failure is returned immediately. Later services stay unprocessed in this run,
     * while dates already recorded for earlier services remain recorded.
     */
    override fun doWorkImplementation(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetConfigurationsUpdateServicesRequest(), gson, GetConfigurationsUpdateServicesResponse::class.java
        ) as GetConfigurationsUpdateServicesResponse

        // A null data list is treated like an error, so apiUpdates keeps whatever it held before
        // and no service is refreshed.
        if (response.hasError() || response.data == null) {
            return ListenableWorker.Result.failure()
        } else {
            // Entries missing a service name or a date are dropped. If the server lists the same
            // service twice, toMap keeps the last pair, so [(LANGUAGE, d1), (LANGUAGE, d2)]
            // becomes {LANGUAGE=d2}. The map is made mutable before it is stored in the shared
            // cache.
            WorksCacheManager.apiUpdates = response.data
                .filter { it.serviceName != null && it.date != null }
                .map { it.serviceName!! to it.date!! }
                .toMap()
                .toMutableMap()

            // Each block follows the same pattern: ask the cache whether the service is due, run
            // its helper, log the result, and record the new last-update date only when the helper
            // did not return Failure. A failed service therefore keeps its old recorded date.
            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.CATEGORY)) {
                val result = checkInstallationCategories()
                Timber.i("get installation categories $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.CATEGORY)
            }

            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.LANGUAGE)) {
                val result = checkLanguages()
                Timber.i("get languages $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.LANGUAGE)
            }

            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.COUNTRY)) {
                val result = checkCountries()
                Timber.i("get countries $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.COUNTRY)
            }

            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.CURRENCY)) {
                val result = checkCurrencies()
                Timber.i("get currencies $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.CURRENCY)
            }

            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.INSTALLATION_PROCEDURE)) {
                val result = checkInstallationProcedures()
                Timber.i("get installation procedures $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.INSTALLATION_PROCEDURE)
            }

            // A full paged download runs when the cache asks for all products; otherwise only
            // changes since the lowest product-related update date are fetched. Both branches
            // record FIRMWARE_FAMILY and PRODUCT together, since one download covers families,
            // products and their firmwares.
            if (WorksCacheManager.shouldGetAllProducts()) {
                val result = getProducts()
                Timber.i("get control unit products work $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.FIRMWARE_FAMILY)
                WorksCacheManager.updateLastUpdateDate(ServiceName.PRODUCT)
            } else {
                if (WorksCacheManager.shouldExecuteUpdate(ServiceName.FIRMWARE_FAMILY) ||
                    WorksCacheManager.shouldExecuteUpdate(ServiceName.PRODUCT)
                ) {
                    // The pivot is asserted non-null with !!, so this branch relies on
                    // lowestProductUpdateDate returning a date whenever either product-related
                    // service is due.
                    val result = getUpdatedProducts(WorksCacheManager.lowestProductUpdateDate()!!)
                    Timber.i("get updated firmwares work $result")
                    if (result is ListenableWorker.Result.Failure) return result
                    WorksCacheManager.updateLastUpdateDate(ServiceName.FIRMWARE_FAMILY)
                    WorksCacheManager.updateLastUpdateDate(ServiceName.PRODUCT)
                }
            }

            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.REMOTE)) {
                val result = getRemoteProducts()
                Timber.i("get remote products work $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.REMOTE)
            }

            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.CONTROL_UNIT_FAQ)) {
                val result = getFaqs()
                Timber.i("get faqs work $result")
                if (result is ListenableWorker.Result.Failure) return result
                WorksCacheManager.updateLastUpdateDate(ServiceName.CONTROL_UNIT_FAQ)
            }

            // All four interface models are queried before any result is checked, so a failure for
            // one model does not stop the others from storing their latest version.
            if (WorksCacheManager.shouldExecuteUpdate(ServiceName.INTERFACE_FIRMWARE)) {
                val proViewResult = getProViewInterfaceFirmware()
                Timber.i("get ProView interfaces firmware $proViewResult")

                val it4wifiResult = getIt4WifiInterfaceFirmware()
                Timber.i("get It4Wifi interfaces firmware $it4wifiResult")

                val bidiwifiResult = getBIDIWifiInterfaceFirmware()
                Timber.i("get BIDIWifi interfaces firmware $bidiwifiResult")

                val cuwifiResult = getCUWifiInterfaceFirmware()
                Timber.i("get cuWifi interfaces firmware $cuwifiResult")

                // The first failure in the order ProView, It4Wifi, BIDIWifi, CU is returned, and
                // INTERFACE_FIRMWARE keeps its old date if any of the four failed.
                if (proViewResult is ListenableWorker.Result.Failure) return proViewResult
                if (it4wifiResult is ListenableWorker.Result.Failure) return it4wifiResult
                if (bidiwifiResult is ListenableWorker.Result.Failure) return bidiwifiResult
                if (cuwifiResult is ListenableWorker.Result.Failure) return cuwifiResult

                WorksCacheManager.updateLastUpdateDate(ServiceName.INTERFACE_FIRMWARE)
            }
            // Reached only when none of the due services returned Failure, including the case
            // where no service was due at all.
            return ListenableWorker.Result.success()
        }
    }

    /**
     * Checks updated installation categories.
     */
    private fun checkInstallationCategories(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetInstallationsCategoriesListRequest(),
            gson,
            GetInstallationsCategoriesListResponse::class.java
        ) as GetInstallationsCategoriesListResponse
        // Categories are saved one by one only when the response has no error. buildResult still
        // derives the returned result from the same response, whether or not anything was saved.
        if (!response.hasError()) {
            response.installationCategories.forEach {
                it.save()
            }
        }
        return buildResult(response)
    }

    /**
     * Checks updated languages.
     */
    private fun checkLanguages(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetLanguagesListRequest(),
            gson,
            GetLanguagesListResponse::class.java
        ) as GetLanguagesListResponse
        // Follows the same save-then-buildResult pattern as the categories helper, as do the
        // countries and currencies helpers below.
        if (!response.hasError()) {
            response.data.forEach {
                it.save()
            }
        }
        return buildResult(response)
    }

    /**
     * Checks updated countries.
     */
    private fun checkCountries(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetCountriesListRequest(),
            gson,
            GetCountriesListResponse::class.java
        ) as GetCountriesListResponse
        if (!response.hasError()) {
            response.data.forEach {
                it.save()
            }
        }
        return buildResult(response)
    }

    /**
     * Checks updated currencies.
     */
    private fun checkCurrencies(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetCurrenciesListRequest(),
            gson,
            GetCurrenciesListResponse::class.java
        ) as GetCurrenciesListResponse
        if (!response.hasError()) {
            response.data.forEach {
                it.save()
            }
        }
        return buildResult(response)
    }

    /**
     * Checks updated installation procedures.
     */
    private fun checkInstallationProcedures(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetConfigurationInstallationProcedureRequest(),
            gson,
            GetConfigurationInstallationProcedureResponse::class.java
        ) as GetConfigurationInstallationProcedureResponse
        if (!response.hasError()) {
            // The whole response object, not just its data, is serialized back to JSON with gson
            // and written as the installation procedure file, instead of being saved as database
            // rows.
            LocalFileUtils.saveInstallationProcedureFile(applicationContext, gson.toJson(response))
        }
        return buildResult(response)
    }

    /**
     * Downloads all control unit products.
     */
    private fun getProducts(): ListenableWorker.Result {
        // Each request asks for five entries per page, starting from page 1.
        val pageSize = 5
        var response: GetControlUnitFamilyProductsResponse
        var selectedPage = 1
        // Fetching continues while the last response had no error and reports a next page. For
        // example, if pages 1 and 2 report hasNextPage and page 3 does not, saveFamilyPage is
        // called for pages 1, 2 and 3. A missing page object stops the loop after that call.
        do {
            response = saveFamilyPage(selectedPage, pageSize)
            if (response.page != null && response.page!!.hasNextPage) {
                // The next page number comes from the server's nextPage rather than a local
                // increment.
                selectedPage = response.page!!.nextPage
            }
        } while (!response.hasError() && response.page != null && response.page!!.hasNextPage)

        // Only the last fetched page decides the result; pages saved before an error remain
        // stored.
        return buildResult(response)
    }

    /**
     * Fetches a page of control unit families from server and saves it.
     */
    private fun saveFamilyPage(selectedPage: Int, pageSize: Int): GetControlUnitFamilyProductsResponse {
        val response = executeNetworkCall(
            GetControlUnitFamilyProductsRequest(selectedPage, pageSize),
            gson,
            GetControlUnitFamilyProductsResponse::class.java
        ) as GetControlUnitFamilyProductsResponse
        // Each family is saved before its products are built, and each product's firmwares are
        // saved before the product itself. Firmwares are tied to a product through apiProduct.id,
        // and each product receives the family object.
        if (!response.hasError()) {
            response.data?.forEach { apiFamily ->
                val family = ControlUnitFamily.fromApi(apiFamily)
                family.save()
                apiFamily.items.forEach { apiProduct ->
                    apiProduct.firmwares.forEach { apiFirmware ->
                        val firmware = ControlUnitFirmware.fromApi(apiFirmware, apiProduct.id)
                        firmware.save()
                    }

                    val product = ControlUnitProduct.fromApi(apiProduct, family)
                    product.save()
                }
            }
        }
        // The raw response is returned instead of a Result so getProducts can read its paging
        // information and error state.
        return response
    }

    /**
     * Downloads updated control unit products and saves them to database.
     */
    private fun getUpdatedProducts(dateTimePivot: Date): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetControlUnitFamilyProductsFromDateRequest(dateTimePivot),
            gson,
            GetControlUnitFamilyProductsResponse::class.java
        ) as GetControlUnitFamilyProductsResponse
        if (!response.hasError()) {
            // Unlike saveFamilyPage, this is an upsert. Existing families, firmwares and products
            // are looked up and updated in place, and new ones are built from the API data only
            // when no local row is found.
            response.data?.forEach { apiFamily ->
                var family = ControlUnitFamily.getForId(apiFamily.idFamily)
                // For a family already stored, only familyName is refreshed from the API.
                family = family?.apply {
                    familyName = apiFamily.familyName
                } ?: ControlUnitFamily.fromApi(apiFamily)
                family.save()

                apiFamily.items.forEach { apiProduct ->
                    apiProduct.firmwares.forEach { apiFirmware ->
                        // Check if there is a firmware fw to update
                        var firmware = ControlUnitFirmware.getProductFirmware(apiFirmware.id)
                        // Firmwares are matched by their own API id, while products below are
                        // matched by the product's server id.
                        firmware = firmware?.apply {
                            updateFromApi(apiFirmware)
                        } ?: ControlUnitFirmware.fromApi(apiFirmware, apiProduct.id)
                        firmware.save()
                    }

                    var product = ControlUnitProduct.getByServerId(apiProduct.id)
                    product = product?.apply {
                        // The product is linked to the family saved just above, whether that
                        // family was found locally or newly created.
                        updateFromApi(apiProduct, family)
                    } ?: ControlUnitProduct.fromApi(apiProduct, family)
                    product.save()
                }
            }
        }
        return buildResult(response)
    }

    /**
     * Downloads FAQs and stores them to db.
     */
    private fun getFaqs(): ListenableWorker.Result {
        // FAQs are requested with the language code of the application locale held by
        // BaseApplication.
        val locale = BaseApplication.getBaseInstance().appLocale
        val response = executeNetworkCall(
            GetControlUnitFaqListRequest(
                locale.language
            ), gson, GetControlUnitFaqListResponse::class.java

        ) as GetControlUnitFaqListResponse

        if (!response.hasError()) {
            response.data.forEach {
                // Questions and answers are linked only through the question code. A null answers
                // list saves just the question.
                ControlUnitFaqQuestion(it.question, it.code).save()
                it.answers?.forEach { answerApi ->
                    ControlUnitFaqAnswer(answerApi, it.code).save()
                }
            }
        }

        return buildResult(response)
    }

    /**
     * Checks ProView interface newer available version.
     */
    private fun getProViewInterfaceFirmware(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetInterfaceFirmwaresRequest(WifiInterfaceModel.PROVIEW, "0.0.0"),
            gson,
            FirmwaresResponse::class.java
        ) as FirmwaresResponse
        if (!response.hasError()) {
            // max starts null and is replaced only when compareVersionStrings returns exactly 1
            // for an entry against the current max. If the list is empty or no entry wins, the
            // stored value falls back to the string "0".
            var max: String? = null
            response.data.forEach {
                val compare = StringUtils.compareVersionStrings(it.version, max)
                if (compare == 1) {
                    max = it.version
                }
            }
            PersistentPreferences.latestProviewFirmware = max ?: "0"
        }
        return buildResult(response)
    }

    /**
     * Checks It4Wifi interface newer available version.
     */
    private fun getIt4WifiInterfaceFirmware(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetInterfaceFirmwaresRequest(WifiInterfaceModel.IT4WIFI, "0.0.0"),
            gson,
            FirmwaresResponse::class.java
        ) as FirmwaresResponse
        if (!response.hasError()) {
            var max: String? = null
            // Same highest-version scan as the ProView helper, with the result stored in
            // latestIt4WifiFirmware.
            response.data.forEach {
                val compare = StringUtils.compareVersionStrings(it.version, max)
                if (compare == 1) {
                    max = it.version
                }
            }
            PersistentPreferences.latestIt4WifiFirmware = max ?: "0"
        }
        return buildResult(response)
    }

    /**
     * Checks BIDIWifi interface newer available version.
     */
    private fun getBIDIWifiInterfaceFirmware(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetInterfaceFirmwaresRequest(WifiInterfaceModel.BIDIWIFI, "0.0.0"),
            gson,
            FirmwaresResponse::class.java
        ) as FirmwaresResponse
        if (!response.hasError()) {
            var max: String? = null
            // Same highest-version scan, with the result stored in latestBIDIWifiFirmware.
            response.data.forEach {
                val compare = StringUtils.compareVersionStrings(it.version, max)
                if (compare == 1) {
                    max = it.version
                }
            }
            PersistentPreferences.latestBIDIWifiFirmware = max ?: "0"
        }
        return buildResult(response)
    }

    /**
     * Checks CUWifi interface newer available version.
     */
    private fun getCUWifiInterfaceFirmware(): ListenableWorker.Result {
        val response = executeNetworkCall(
            GetInterfaceFirmwaresRequest(WifiInterfaceModel.CU, "0.0.0"),
            gson,
            FirmwaresResponse::class.java
        ) as FirmwaresResponse
        if (!response.hasError()) {
            var max: String? = null
            // Same highest-version scan, with the result stored in latestCUWifiFirmware.
            response.data.forEach {
                val compare = StringUtils.compareVersionStrings(it.version, max)
                if (compare == 1) {
                    max = it.version
                }
            }
            PersistentPreferences.latestCUWifiFirmware = max ?: "0"
        }
        return buildResult(response)
    }

    /**
     * Downloads updated remotes catalog and saves it to db.
     */
    private fun getRemoteProducts(): ListenableWorker.Result {
        val response = executeNetworkCall(
            CatalogRemotesListRequest(),
            gson,
            CatalogRemotesListResponse::class.java
        ) as CatalogRemotesListResponse
        if (!response.hasError()) {
            response.remoteColors.forEach {
                // Colors are saved only when exists() reports no stored copy, so entries already
                // stored are not saved again here.
                if (!it.exists()) {
                    it.save()
                }
            }
            response.remoteTypes.forEach { family ->
                if (!family.exists()) {
                    family.save()
                }
                // Models are saved for every type, whether it was already stored or newly saved.
                // Each model gets its familyId set from family.id first, which links it to its
                // type.
                family.models.forEach { product ->
                    product.familyId = family.id
                    product.save()
                }
            }
        }
        return buildResult(response)
    }
}
