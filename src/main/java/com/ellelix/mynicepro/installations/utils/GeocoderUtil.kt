package com.ellelix.mynicepro.installations.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder

import java.io.IOException

import timber.log.Timber

/**
 * Address from a location and back, with Android's Geocoder. A failed or empty lookup gives null.
 */
object GeocoderUtil {

    class LatLng(val lat: Double, val lng: Double)

    fun getAddress(latitude: Double, longitude: Double, context: Context): Address? = try {
        Geocoder(context).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: IOException) {
        Timber.e(e)
        null
    }

    fun getLocation(toSearch: String, context: Context): LatLng? = try {
        Geocoder(context).getFromLocationName(toSearch, 1)?.firstOrNull()
            ?.takeIf { it.hasLatitude() && it.hasLongitude() }
            ?.let { LatLng(it.latitude, it.longitude) }
    } catch (e: IOException) {
        Timber.e(e)
        null
    }

    /** Street and number, as in the first address line when the parts are missing. */
    fun getAddressString(address: Address?): String? = when {
        address == null -> null
        address.thoroughfare != null -> listOfNotNull(address.thoroughfare, address.subThoroughfare).joinToString(" ")
        else -> address.getAddressLine(0)
    }

    fun getPostalCode(address: Address?): String? = address?.postalCode

    fun getCity(address: Address?): String? = address?.locality

    fun getProvinceName(address: Address?): String? = address?.subAdminArea ?: address?.adminArea

    fun getCountryName(address: Address?): String? = address?.countryName
}
