/*
 * Edits one InstallationLocation, loaded by id or created new with the app locale's country, by
 * pushing its fields to the view in registerEvents and writing each user edit straight back into
 * that object. Opera keys are held in ProviewKey wrappers and copied into the installation only
 * when saving. Saving checks the keys, name and category in turn, may ask the view to confirm key
 * changes, and then fills in any missing coordinates before storing the record and closing.
 * Coordinates come either from a single GPS fix through the fused location client or from a
 * forward geocode of the address that is limited to 2 seconds. All coroutines share one Job that
 * unregisterEvents cancels.
 */
package com.ellelix.mynicepro.installations.screens.creation

import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ellelix.mynicepro.installations.utils.GeocoderUtil

import it.nice.proviewlibrary.RadioKeys
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BasePresenter
import it.evviria.data.api.keys_manager.ProviewKey
import it.evviria.data.api.keys_manager.ProviewKeyType
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.data.tables.installations.InstallationCategory
import it.evviria.data.tables.installations.InstallationLocation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AssociationCreationPresenter(val fragment: AssociationCreationFragment, installationLocationId: Long) :
    BasePresenter(fragment), AssociationCreationContract.Presenter, CoroutineScope {

    private val job = Job()
    /**
     * Launched bodies run on IO, so any view call inside them has to be wrapped in
     * withContext(Dispatchers.Main), as onKeysConfirmed does.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO
    val view: AssociationCreationContract.View = fragment
    private val isUserAdmin = PersistentPreferences.sessionUserIsAdmin

    /**
     * Property initializers run in order, so installation must be assigned before the key wrappers
     * below read their starting values from it.
     */
    var installation = InstallationLocation.getById(installationLocationId)
        ?: InstallationLocation().apply { country = BaseApplication.getBaseInstance().appLocale.displayCountry }

    /**
     * None of the handlers here change installerKey; it keeps the stored value and is written back
     * unchanged in saveAndClose.
     */
    private var installerKey = ProviewKey(ProviewKeyType.TYPE_INSTALLER, installation.installerOperaKey)
    private var alteraKey = ProviewKey(ProviewKeyType.TYPE_ALTERA, installation.alteraKey)
    private var installationKey = ProviewKey(ProviewKeyType.TYPE_INSTALLATION, installation.installationOperaKey)

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(BaseApplication.getBaseInstance())

    override fun registerEvents() {
        // show the ui fields
        showMandatoryFields()
        showAddressFields()
        showKeyFields()
    }

    override fun unregisterEvents() {
        // Once this job is cancelled, later launch calls from this presenter never run their
        // bodies. Removing the callback stops any pending location update started by
        // findLastLocation.
        job.cancel()
        fusedLocationClient.removeLocationUpdates(locationCallback)
        view.hideWaitProgress()
    }

    // INTERACTION EVENTS

    override fun onNameChanged(name: String) {
        installation.name = name
        view.setNameError(false)
    }

    override fun setCategoryIdSelected(id: Long) {
        installation.categoryId = id
        view.setCategoryError(false)
    }

    override fun onAddressChanged(address: String) {
        installation.address = address
    }

    override fun onCapChanged(cap: String) {
        val trimmed = cap.trim()
        // The postal code is trimmed and cut to at most 30 characters, so a 35-character entry
        // keeps its first 30. Input made only of spaces is stored as an empty string.
        if (trimmed.isNotEmpty()) installation.cap = trimmed.substring(0, if (trimmed.length < 30) trimmed.length else 30)
        else installation.cap = trimmed
    }

    override fun onCityChanged(city: String) {
        installation.city = city
    }

    override fun onProvinceChanged(province: String) {
        installation.province = province
    }

    override fun onCountryChanged(country: String) {
        installation.country = country
    }

    override fun onAlteraKeyChanged(alteraKey: String) {
        view.showAlteraKeyInvalidError(false)
        this.alteraKey.value = alteraKey
    }

    override fun onInstallationKeyChanged(installationKey: String) {
        view.showInstallationKeyInvalidError(false)
        this.installationKey.value = installationKey
    }

    override fun onClearCoordinatesClick() {
        installation.longitude = null
        installation.latitude = null
        view.showCoordinates(null, null)
    }

    /**
     * The checks run in order and only the first failing one shows its error. With an invalid
     * altera key and a blank name, only the altera key error appears until the key is corrected.
     */
    override fun onSaveClick() {
        when {
            !alteraKey.isValidValue() -> view.showAlteraKeyInvalidError(true)
            !installationKey.isValidValue() -> view.showInstallationKeyInvalidError(true)
            installation.name.isNullOrBlank() -> view.setNameError(true)
            installation.categoryId < 1L -> view.setCategoryError(true)
            // When all three keys still hold their default values, the confirmation dialog is
            // skipped and saving goes on directly.
            alteraKey.isDefaultValue() && installerKey.isDefaultValue() && installationKey.isDefaultValue() -> onKeysConfirmed()
            else -> view.showUpdateKeysWarningDialog()
        }
    }

    override fun onKeysConfirmed() {
        // The lookup is skipped when both coordinates are set, or when only latitude is set on an
        // installation that already exists. Otherwise the address is geocoded first, and a null
        // result leaves the coordinates as they were before saving.
        if (installation.latitude != null && (installation.longitude != null || installation.exists())) saveAndClose()
        else {
            view.showWaitProgress()
            launch {
                // Null when address, city or country is blank, or when the geocoder takes longer
                // than 2000 ms.
                retrieveLocation()?.let {
                    installation.latitude = it.lat
                    installation.longitude = it.lng
                }
                withContext(Dispatchers.Main) {
                    view.hideWaitProgress()
                    saveAndClose()
                }
            }
        }
    }

    // LOCATION

    override fun onUpdateLocationClick() {
        if (!view.isLocationPermissionGranted()) view.requestPermissions()
        else {
            view.showWaitProgress()
            findLastLocation()
        }
    }

    override fun findLastLocation() {
        // With numUpdates = 1 only one fix is delivered, so the interval values only affect how
        // soon that first fix arrives.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
        }
        // Updates arrive on the main looper, so the callback may touch the view directly. A single
        // update is delivered, and it overwrites the coordinates.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * This is created in the constructor along with the other properties, so it already exists
     * when findLastLocation or unregisterEvents passes it to the client.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            view.hideWaitProgress()
            // If lastLocation is null, the safe calls set both coordinates to null, which clears
            // any earlier fix.
            installation.latitude = locationResult?.lastLocation?.latitude
            installation.longitude = locationResult?.lastLocation?.longitude
            view.showCoordinates(installation.latitude, installation.longitude)
        }
    }

    override fun onLocationPermissionNotGranted() {
        view.hideWaitProgress()
    }

    // PRIVATE UTILITY

    private fun showMandatoryFields() {
        view.showName(installation.name)
        val categories = InstallationCategory.findAll()
        view.showCategories(installation.categoryId, categories)
    }

    internal fun showAddressFields() {
        view.showAddress(installation.address)
        view.showCAP(installation.cap)
        view.showCity(installation.city)
        view.showProvince(installation.province)
        view.showCountry(installation.country)
        view.showCoordinates(installation.latitude, installation.longitude)
    }

    private fun showKeyFields() {
        // The installer key is passed for display only, along with whether it is still at its
        // default value.
        view.showInstallerKey(installerKey.value, installerKey.isDefaultValue(), isUserAdmin)
        // The altera key can be edited only by an admin on an installation that has not been saved
        // yet. The installation key can be edited by an admin only while it is still at its
        // default value.
        view.showAlteraKey(alteraKey.value, (isUserAdmin && !installation.exists()), alteraKey.isDefaultValue(), isUserAdmin)
        view.showInstallationKey(installationKey.value, (isUserAdmin && installationKey.isDefaultValue()), installationKey.isDefaultValue(), isUserAdmin)
    }

    @Suppress("SameParameterValue")
    private fun startGeocoder(latitude: Double, longitude: Double) {
        launch {
            val address = withTimeoutOrNull(2000) {
                GeocoderUtil.getAddress(latitude, longitude, BaseApplication.getBaseInstance())
            }
            installation.address = GeocoderUtil.getAddressString(address)
            installation.cap = null
            GeocoderUtil.getPostalCode(address)?.trim()?.let {
                if (it.isNotEmpty()) installation.cap = it.substring(0, if (it.length < 30) it.length else 30)
            }
            installation.city = GeocoderUtil.getCity(address)
            installation.province = GeocoderUtil.getProvinceName(address)
            installation.country = GeocoderUtil.getCountryName(address)
            withContext(Dispatchers.Main) {
                showAddressFields()
                view.hideWaitProgress()
            }
        }
    }

    /**
     * The async block is awaited straight away inside coroutineScope, so this suspends until the
     * lookup finishes or times out.
     */
    private suspend fun retrieveLocation(): GeocoderUtil.LatLng? = coroutineScope {
        async {
            val address = installation.address ?: ""
            val city = installation.city ?: ""
            val country = installation.country ?: ""
            if (address.isBlank() || city.isBlank() || country.isBlank()) null
            else {
                // Postal code and province are optional and become empty strings, which leaves
                // double spaces. For example, "Via Roma 1", no postal code, "Treviso", no province
                // and "Italia" give the query "Via Roma 1  Treviso  Italia".
                val toSearch = "$address ${installation.cap ?: ""} $city ${installation.province ?: ""} $country".trim()
                // On expiry after 2000 ms the result is null, so the installation is still saved.
                return@async withTimeoutOrNull(2000) {
                    GeocoderUtil.getLocation(toSearch, BaseApplication.getBaseInstance())
                }
            }
        }.await()
    }

    /**
     * This calls view.close, so it has to run on the main thread. onKeysConfirmed calls it either
     * directly or inside withContext(Dispatchers.Main).
     */
    internal fun saveAndClose() {
        // Each PLN2P key is derived from its opera key through RadioKeys and stored as a string
        // next to it. The distributor key always comes from preferences, not from the
        // installation.
        val bridgePLN2P = RadioKeys.getPLN2pKey(PersistentPreferences.companyDistributorKey)
        val installerPLN2P = RadioKeys.getPLN2pKey(installerKey.value)
        val installationPLN2P = RadioKeys.getPLN2pKey(installationKey.value)
        installation.distributorOperaKey = PersistentPreferences.companyDistributorKey
        installation.distributorPLN2PKey = bridgePLN2P.toString()
        installation.installerOperaKey = installerKey.value
        installation.installerPLN2PKey = installerPLN2P.toString()
        installation.alteraKey = alteraKey.value
        installation.installationOperaKey = installationKey.value
        installation.installationPLN2PKey = installationPLN2P.toString()
        // Both opera and PLN2P keys are written immediately before save, so the stored record
        // always matches the key values currently shown in the view.
        installation.save()
        view.close()
    }
}
