/*
 * Keeps the app's login session, company data, sync markers, consent flags and firmware versions
 * in the default SharedPreferences, all behind one object. init must run before any other member,
 * because every read and write goes through the lateinit preferences field. Most properties go
 * through the private helpers at the bottom, which return "" for missing strings, -1 for missing
 * longs and false for missing booleans. init also runs numbered one-time migrations, and logout
 * wipes every key outside a short keep-list. Single-value setters write with commit(), while the
 * bulk writers setSessionData and setProfileData use apply().
 */
package it.evviria.data.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import it.evviria.base_settings.NiceDateUtils
import it.evviria.data.api.configurations.ServiceName
import java.text.SimpleDateFormat
import java.util.Date

object PersistentPreferences {

  /**
   * Assigned only in init; touching any property before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var preferences: SharedPreferences

  private const val KEY_LOG_ENABLED = "LOG_ENABLED"
  private const val KEY_USERNAME = "USERNAME"
  private const val KEY_VERSION_NAME = "VERSION_NAME"

  /**
   * Session
   */
  private const val KEY_SESSION_TOKEN = "SESSION_TOKEN"
  private const val KEY_SESSION_USER_ID = "SESSION_USER_ID"
  private const val KEY_SESSION_USER_NAME = "SESSION_USER_NAME"
  private const val KEY_SESSION_USER_SURNAME = "SESSION_USER_SURNAME"
  private const val KEY_SESSION_PRIVACY = "SESSION_PRIVACY"
  private const val KEY_SESSION_PRIVACY_A = "SESSION_PRIVACY_A"
  private const val KEY_SESSION_PRIVACY_B = "SESSION_PRIVACY_B"
  private const val KEY_INTERFACE_NHK_USERNAME = "INTERFACE_NHK_USERNAME"

  const val SHOW_UPDATE = "SHOW_UPDATE"

  /**
   * Company
   */
  private const val KEY_SESSION_COMPANY_ID = "SESSION_COMPANY_ID"
  private const val KEY_SESSION_COMPANY_NAME = "SESSION_COMPANY_NAME"
  private const val KEY_SESSION_COMPANY_VAT = "SESSION_COMPANY_VAT"
  private const val KEY_SESSION_COMPANY_CATEGORY = "SESSION_COMPANY_CATEGORY"
  private const val KEY_SESSION_COMPANY_COUNTRY = "SESSION_COMPANY_COUNTRY"
  private const val KEY_SESSION_COMPANY_NO_VATCODE = "SESSION_COMPANY_ACCESS_CODE"
  private const val KEY_DEFAULT_COMPANY_ALTERA_KEY = "DEFAULT_COMPANY_ALTERA_KEY"
  private const val KEY_DEFAULT_COMPANY_INSTALLER_KEY = "DEFAULT_COMPANY_INSTALLER_KEY"
  private const val KEY_COMPANY_DISTRIBUTOR_KEY = "COMPANY_DISTRIBUTOR_KEY"

  /**
   * Up to date control
   */
  private const val KEY_LAST_ASSISTANCE_ID = "LAST_ASSISTANCE"
  private const val KEY_LAST_ASSISTANCE_TIME = "LAST_ASSISTANCE_TIME"
  private const val KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN"
  private const val KEY_RECEIVER_NEEDS_RELOAD = "RECEIVER_NEEDS_RELOAD"
  private const val KEY_LAST_SYNC_ITEMS = "LAST_SYNC_ITEMS"
  private const val KEY_LAST_SYNC_ESTIMATES = "LAST_SYNC_ESTIMATES"

  /**
   * Sync
   */
  private const val KEY_SESSION_FIRST_SYNC_DONE = "FIRST_SYNC_DONE"
  private const val KEY_SHOULD_UPLOAD_DEFAULT_KEYS = "SHOULD_UPLOAD_DEFAULT_KEY"
  private const val KEY_SESSION_USER_IS_ADMIN = "USER_IS_ADMIN"

  /**
   * Fw versions
   */
  private const val KEY_LATEST_PROVIEW_FIRMWARE_NOTIFIED = "LATEST_PROVIEW_FIRMWARE_NOTIFIED"
  private const val KEY_LATEST_IT4WIFI_FIRMWARE_NOTIFIED = "LATEST_IT4WIFI_FIRMWARE_NOTIFIED"
  /**
   * The stored key strings, not the constant names, are what sit on disk, so changing a string
   * such as this one makes previously saved values unreachable.
   */
  private const val KEY_LATEST_BIDIWIFI_FIRMWARE_NOTIFIED = "LATEST_IBT4WIFI_FIRMWARE_NOTIFIED"
  private const val KEY_LATEST_CU_FIRMWARE_NOTIFIED = "LATEST_CU_FIRMWARE_NOTIFIED"
  private const val KEY_LATEST_PROVIEW_FIRMWARE = "LATEST_PROVIEW_FIRMWARE"
  private const val KEY_LATEST_IT4WIFI_FIRMWARE = "LATEST_IT4WIFI_FIRMWARE"
  private const val KEY_LATEST_BIDIWIFI_FIRMWARE = "LATEST_IBT4WIFI_FIRMWARE"
  private const val KEY_LATEST_CU_FIRMWARE = "LATEST_CU_FIRMWARE"

  /**
   * Versioning
   */
  private const val KEY_PREFERENCES_VERSION = "PREFERENCES_VERSION"

  /**
   * Stored as a long, so on a fresh install it reads -1 and every migration step in init runs.
   */
  @JvmStatic
  private var preferencesVersion
    get() = getLongPreference(KEY_PREFERENCES_VERSION)
    set(version) = setLongPreference(KEY_PREFERENCES_VERSION, version)

  @JvmStatic
  fun init(context: Context) {
    // Uses the app-wide default preferences file, so other code reading that same file sees these
    // keys.
    preferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Preferences version
    preferencesVersion
    /**
     * Initial versioning of preferences. Handle here need to clear / edit certain values.
     */
    if (preferencesVersion < 1) {
      // Writing the server-formatted epoch date under this key resets that service's stored update
      // date; raising preferencesVersion right after makes the step run only once.
      setServiceUpdateDate("ServiceName_interfaceFirmware", Date(0))
      preferencesVersion = 1
    }

    preferencesVersion
    // Steps run in ascending order and each raises the version to its own number, so a device at
    // version 1 runs only this step; a new migration belongs after it with the next number.
    if (preferencesVersion < 2) {
      setServiceUpdateDate("ServiceName_remote", Date(0))
      preferencesVersion = 2
    }
  }


  /**
   * The shared preferences are cleared on logout. The data that should be preserved here has to be
   * excluded: login username, user id, version name, Firebase token and the service update dates.
   */
  @JvmStatic
  fun logoutAndClear() {


    // Takes a snapshot of every stored key, so keys written by other code into the same default
    // file are removed too unless they are in the keep-list.
    val allPreferences = preferences.all
    val edit = preferences.edit()

    // A key survives only if it equals one of the four constants or the toString of some
    // ServiceName value; KEY_PREFERENCES_VERSION is not among them, so after logout the next init
    // call reads -1 and reruns both migrations.
    val removeKeys = allPreferences.keys.filter {
      !(listOf(
        KEY_USERNAME,
        KEY_SESSION_USER_ID,
        KEY_VERSION_NAME,
        KEY_FIREBASE_TOKEN)
        .contains(it)
            || ServiceName.values().map { it.toString() }.contains(it)
        )
    }
    for (key in removeKeys) {
      edit.remove(key)
    }

    // commit() writes synchronously, so the wipe is on disk before this method returns.
    edit.commit()
  }

  @JvmStatic
  val userEmail get() = getStringPreference(KEY_USERNAME)

  @JvmStatic
  val safeUsername get() = userEmail.substring(0, userEmail.length.coerceAtMost(30))

  @JvmStatic
  var logEnabledStatus
    get() = getBooleanPreference(KEY_LOG_ENABLED)
    set(value) = setBooleanPreference(KEY_LOG_ENABLED, value)

  @JvmStatic
  var sessionToken
    get() = getStringPreference(KEY_SESSION_TOKEN)
    set(token) = setStringPreference(KEY_SESSION_TOKEN, token)

  @JvmStatic
  var versionName
    get() = getStringPreference(KEY_VERSION_NAME)
    set(versionName) = setStringPreference(KEY_VERSION_NAME, versionName)

  @JvmStatic
  val sessionUserName get() = getStringPreference(KEY_SESSION_USER_NAME)

  @JvmStatic
  val privacy get() = getBooleanPreference(KEY_SESSION_PRIVACY)
  @JvmStatic
  val privacyA get() = getBooleanPreference(KEY_SESSION_PRIVACY_A)
  @JvmStatic
  val privacyB get() = getBooleanPreference(KEY_SESSION_PRIVACY_B)

  @JvmStatic
  val userDescription: String get() = "MyNicePro Android user"

  @JvmStatic
  fun setConsents(privacy: Boolean, privacyA: Boolean, privacyB: Boolean) {
    setBooleanPreference(KEY_SESSION_PRIVACY, privacy)
    setBooleanPreference(KEY_SESSION_PRIVACY_A, privacyA)
    setBooleanPreference(KEY_SESSION_PRIVACY_B, privacyB)
  }

  @JvmStatic
  val sessionUserSurname: String get() = getStringPreference(KEY_SESSION_USER_SURNAME)

  @JvmStatic
  val sessionUserId: Long get() = getLongPreference(KEY_SESSION_USER_ID)

  @JvmStatic
  val sessionCompanyId: Long get() = getLongPreference(KEY_SESSION_COMPANY_ID)

  @JvmStatic
  val sessionCompanyName: String get() = getStringPreference(KEY_SESSION_COMPANY_NAME)

  @JvmStatic
  val sessionCompanyVat: String get() = getStringPreference(KEY_SESSION_COMPANY_VAT)

  @JvmStatic
  val sessionCompanyCountry: String get() = getStringPreference(KEY_SESSION_COMPANY_COUNTRY)

  @JvmStatic
  val lastSyncItemsFormatted: String get() = getStringPreference(KEY_LAST_SYNC_ITEMS)


   /**
    * Stores only the date part in the default time zone, so a sync at 23:30 and one at 00:10 on
    * the next day give different strings, and any time of day is lost.
    */
   @JvmStatic
   fun setLastSyncItems(date: Date?)
    {
      val format = SimpleDateFormat("yyyy-MM-dd")
      setStringPreference(KEY_LAST_SYNC_ITEMS, format.format(date))
    }

  @JvmStatic
  val lastSyncEstimatesFormatted: String get() = getStringPreference(KEY_LAST_SYNC_ESTIMATES)

  /**
   * Same date-only yyyy-MM-dd format as setLastSyncItems, kept under its own key.
   */
  @JvmStatic
  fun setLastSyncEstimates(date: Date?) {
    val format = SimpleDateFormat("yyyy-MM-dd")
    setStringPreference(KEY_LAST_SYNC_ESTIMATES, format.format(date))
  }

  @JvmStatic
  fun setSessionData(sessionToken: String, companyCategory: String, name: String, accountId: Long, surname: String, email: String, companyId: Long, companyName: String, companyVatCode: String?, companyCountry: String, noVatCodeRegistration: String?, defaultCompanyAlteraKey: String, defaultCompanyInstallerKey: String, companyDistributorKey: String, isUserAdmin: Boolean, privacy: Boolean, privacyA: Boolean, privacyB: Boolean) {
    // Written first through its own commit, separately from the batched edit below, so it is on
    // disk even before the apply() at the end finishes.
    interfaceNhkUsername = formatNhkUsernameFromCompany(companyName)

    val edit = preferences.edit()
    edit.putLong(KEY_SESSION_USER_ID, accountId)
    edit.putString(KEY_SESSION_TOKEN, sessionToken)
    edit.putString(KEY_SESSION_COMPANY_CATEGORY, companyCategory)
    edit.putString(KEY_SESSION_USER_NAME, name)
    edit.putString(KEY_SESSION_USER_SURNAME, surname)
    edit.putLong(KEY_SESSION_COMPANY_ID, companyId)
    edit.putString(KEY_SESSION_COMPANY_NAME, companyName)
    // The VAT code and the no-VAT access code may be null; putString with null removes the key,
    // and the getters then return "".
    edit.putString(KEY_SESSION_COMPANY_VAT, companyVatCode)
    edit.putString(KEY_SESSION_COMPANY_COUNTRY, companyCountry)
    edit.putString(KEY_SESSION_COMPANY_NO_VATCODE, noVatCodeRegistration)
    edit.putString(KEY_USERNAME, email)
    edit.putString(KEY_COMPANY_DISTRIBUTOR_KEY, companyDistributorKey)
    edit.putBoolean(KEY_SESSION_PRIVACY, privacy)
    edit.putBoolean(KEY_SESSION_PRIVACY_A, privacyA)
    edit.putBoolean(KEY_SESSION_PRIVACY_B, privacyB)

    // While the upload flag is set, the stored default keys are kept and the two passed-in keys
    // are ignored.
    if (!shouldUploadNewDefaultKeys) {
      edit.putString(KEY_DEFAULT_COMPANY_ALTERA_KEY, defaultCompanyAlteraKey)
      edit.putString(KEY_DEFAULT_COMPANY_INSTALLER_KEY, defaultCompanyInstallerKey)
    }
    edit.putBoolean(KEY_SESSION_USER_IS_ADMIN, isUserAdmin)
    // apply() saves the whole batch asynchronously; the values are visible to readers in this
    // process at once.
    edit.apply()
  }

  @JvmStatic
  var interfaceNhkUsername
    get() = getStringPreference(KEY_INTERFACE_NHK_USERNAME)
    set(value) = setStringPreference(KEY_INTERFACE_NHK_USERNAME, value)

  private fun formatNhkUsernameFromCompany(value: String): String {
    //keeps only letters and digits, at most 29 characters
    val alphanumeric = value.replace("[^a-zA-Z0-9]".toRegex(), "")
    // For example "Caffè & Co. S.r.l." becomes "CaffCoSrl", because the accented letter is outside
    // a-z and is dropped along with spaces and punctuation.
    return alphanumeric.substring(0, alphanumeric.length.coerceAtMost(29))
  }

  @JvmStatic
  fun setProfileData(name: String, surname: String) {
    val edit = preferences.edit()
    edit.putString(KEY_SESSION_USER_NAME, name)
    edit.putString(KEY_SESSION_USER_SURNAME, surname)
    edit.apply()
  }

  /**
   * Removes fewer keys than logoutAndClear: company country, distributor key, consent flags,
   * username, the interface username, the sync flags and the firmware values stay stored.
   */
  @JvmStatic
  fun clearSessionData() {
    val edit = preferences.edit()
    edit.remove(KEY_SESSION_TOKEN)
    edit.remove(KEY_SESSION_USER_ID)
    edit.remove(KEY_SESSION_COMPANY_CATEGORY)
    edit.remove(KEY_SESSION_USER_NAME)
    edit.remove(KEY_SESSION_USER_SURNAME)
    edit.remove(KEY_SESSION_COMPANY_ID)
    edit.remove(KEY_SESSION_COMPANY_NAME)
    edit.remove(KEY_SESSION_COMPANY_VAT)
    edit.remove(KEY_SESSION_COMPANY_NO_VATCODE)
    edit.remove(KEY_SESSION_USER_IS_ADMIN)
    edit.remove(KEY_DEFAULT_COMPANY_ALTERA_KEY)
    edit.remove(KEY_DEFAULT_COMPANY_INSTALLER_KEY)
    edit.remove(KEY_SHOULD_UPLOAD_DEFAULT_KEYS)
    // commit() is synchronous, so the session is gone before the caller continues.
    edit.commit()
  }

  @JvmStatic
  var firebaseToken
    get() = getStringPreference(KEY_FIREBASE_TOKEN)
    set(token) = setStringPreference(KEY_FIREBASE_TOKEN, token)

  @JvmStatic
  var lastMeetingAssistanceId
    get() = getLongPreference(KEY_LAST_ASSISTANCE_ID)
    set(meetingId) = setLongPreference(KEY_LAST_ASSISTANCE_ID, meetingId)

  @JvmStatic
  var lastMeetingStartingTime
    get() = getLongPreference(KEY_LAST_ASSISTANCE_TIME)
    set(timestamp) = setLongPreference(KEY_LAST_ASSISTANCE_TIME, timestamp)

  @JvmStatic
  var isFirstSyncCompleted
    get() = getBooleanPreference(KEY_SESSION_FIRST_SYNC_DONE)
    set(firstSyncDone) = setBooleanPreference(KEY_SESSION_FIRST_SYNC_DONE, firstSyncDone)

  @JvmStatic
  var receiverNeedsReload
    get() = getBooleanPreference(KEY_RECEIVER_NEEDS_RELOAD)
    set(receiverNeedsReload) = setBooleanPreference(KEY_RECEIVER_NEEDS_RELOAD, receiverNeedsReload)

  @JvmStatic
  fun setServiceUpdateDate(serviceNameString: String, date: Date?) =
    setStringPreference(serviceNameString, NiceDateUtils.formatDateToServerFormat(date))

  @JvmStatic
  fun getServiceUpdateDate(serviceNameString: String) =
    NiceDateUtils.formatServerFormatToDate(getStringPreference(serviceNameString))


  @JvmStatic
  val sessionCompanyNoVatAccessCode: String
    get() = getStringPreference(KEY_SESSION_COMPANY_NO_VATCODE)

  @JvmStatic
  val sessionCompanyCategory: String get() = getStringPreference(KEY_SESSION_COMPANY_CATEGORY)

  @JvmStatic
  var defaultCompanyAlteraKey: String
    get() = getStringPreference(KEY_DEFAULT_COMPANY_ALTERA_KEY)
    set(defaultCompanyAlteraKey) = setStringPreference(
      KEY_DEFAULT_COMPANY_ALTERA_KEY, defaultCompanyAlteraKey
    )

  @JvmStatic
  var defaultCompanyInstallerKey: String
    get() = getStringPreference(KEY_DEFAULT_COMPANY_INSTALLER_KEY)
    set(defaultCompanyInstallerKey) = setStringPreference(
      KEY_DEFAULT_COMPANY_INSTALLER_KEY, defaultCompanyInstallerKey
    )

  @JvmStatic
  var companyDistributorKey get() = getStringPreference(KEY_COMPANY_DISTRIBUTOR_KEY)
  set(companyDistributorKey) = setStringPreference(KEY_COMPANY_DISTRIBUTOR_KEY, companyDistributorKey)

  @JvmStatic
  var sessionUserIsAdmin
    get() = getBooleanPreference(KEY_SESSION_USER_IS_ADMIN)
    set(isUserAdmin) = setBooleanPreference(KEY_SESSION_USER_IS_ADMIN, isUserAdmin)

  @JvmStatic
  private fun setUsername(username: String) = setStringPreference(KEY_USERNAME, username)

  @JvmStatic
  var shouldUploadNewDefaultKeys
    get() = getBooleanPreference(KEY_SHOULD_UPLOAD_DEFAULT_KEYS)
    set(shouldUploadNewDefaultKeys) = setBooleanPreference(
      KEY_SHOULD_UPLOAD_DEFAULT_KEYS, shouldUploadNewDefaultKeys
    )

  @JvmStatic
  var latestProviewFirmware: String
    get() = getStringPreference(KEY_LATEST_PROVIEW_FIRMWARE)
    set(latestProviewFirmware) =
      setStringPreference(KEY_LATEST_PROVIEW_FIRMWARE, latestProviewFirmware)

  @JvmStatic
  var latestIt4WifiFirmware: String
    get() = getStringPreference(KEY_LATEST_IT4WIFI_FIRMWARE)
    set(latestIt4WifiFirmware) =
      setStringPreference(KEY_LATEST_IT4WIFI_FIRMWARE, latestIt4WifiFirmware)

  @JvmStatic
  var latestBIDIWifiFirmware: String
    get() = getStringPreference(KEY_LATEST_BIDIWIFI_FIRMWARE)
    set(latestBIDIFirmware) =
      setStringPreference(KEY_LATEST_BIDIWIFI_FIRMWARE, latestBIDIFirmware)

  @JvmStatic
  var latestCUWifiFirmware: String
    get() = getStringPreference(KEY_LATEST_CU_FIRMWARE)
    set(latestCUFirmware) =
      setStringPreference(KEY_LATEST_CU_FIRMWARE, latestCUFirmware)

  //Notified Firmware Versions
  @JvmStatic
  var latestNotifiedProviewFirmware: String?
    get() = preferences.getString(KEY_LATEST_PROVIEW_FIRMWARE_NOTIFIED, null)
    set(latestProviewFirmware) =
      setStringPreference(KEY_LATEST_PROVIEW_FIRMWARE_NOTIFIED, latestProviewFirmware)

  @JvmStatic
  var latestNotifiedIt4WifiFirmware: String?
    get() = preferences.getString(KEY_LATEST_IT4WIFI_FIRMWARE_NOTIFIED, null)
    set(latestIt4WifiFirmware) =
      setStringPreference(KEY_LATEST_IT4WIFI_FIRMWARE_NOTIFIED, latestIt4WifiFirmware)

  /**
   * Unlike the Proview and It4Wifi getters above, which read with a null default and so return
   * null for a missing key, this one and the CU getter go through getStringPreference and return
   * "".
   */
  @JvmStatic
  var latestNotifiedBIDIWifiFirmware: String?
    get() = getStringPreference(KEY_LATEST_BIDIWIFI_FIRMWARE_NOTIFIED)
    set(latestBIDIFirmware) =
      setStringPreference(KEY_LATEST_BIDIWIFI_FIRMWARE_NOTIFIED, latestBIDIFirmware)

  @JvmStatic
  var latestNotifiedCUWifiFirmware: String?
    get() = getStringPreference(KEY_LATEST_CU_FIRMWARE_NOTIFIED)
    set(latestCUFirmware) =
      setStringPreference(KEY_LATEST_CU_FIRMWARE_NOTIFIED, latestCUFirmware)







  // region - Base functions

  private fun removePreference(key: String) {
    val edit = preferences.edit()
    edit.remove(key)
    edit.commit()
  }

  /**
   * A null value removes the key; commit() is synchronous, and its success flag is discarded.
   */
  private fun setStringPreference(key: String, value: String?) {
    val edit = preferences.edit()
    edit.putString(key, value)
    edit.commit()
  }

  private fun getStringPreference(key: String) =
    preferences.getString(key, "").let { if (it == null) "" else it.toString() }

  private fun setLongPreference(key: String, value: Long) {
    val edit = preferences.edit()
    edit.putLong(key, value)
    edit.commit()
  }

  /**
   * -1 stands for "absent", so a stored -1 cannot be told apart from a key that was never written.
   */
  private fun getLongPreference(key: String) = preferences.getLong(key, -1L)

  private fun setBooleanPreference(key: String, value: Boolean) {
    val edit = preferences.edit()
    edit.putBoolean(key, value)
    edit.commit()
  }

  /**
   * A missing key reads false, the same as an explicit false.
   */
  private fun getBooleanPreference(key: String) = preferences.getBoolean(key, false)

  // endregion
}
