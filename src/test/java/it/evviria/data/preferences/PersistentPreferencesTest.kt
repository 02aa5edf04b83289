/*
 * Initialises PersistentPreferences on the application, stores a login's session through
 * setSessionData, and reads it back through the getters the other screens use. The test checks the
 * username derived for the interface and the zero-padded default keys. It also checks that keys
 * waiting for upload survive a second login, and which values logoutAndClear keeps.
 */
package it.evviria.data.preferences

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The session a login stores, as the other screens read it back. */
@RunWith(RobolectricTestRunner::class)
class PersistentPreferencesTest {
    /**
     * Every session argument is fixed except the two default keys, which each test call sets.
     */
    private fun login(alteraKey: String, installerKey: String) = PersistentPreferences.setSessionData(
        "token", "installer", "Ada", 5, "Rossi", "ada@example.com", 9, "Acme S.r.l. 2", null, "IT", "ACC1",
        alteraKey, installerKey, "123", false, true, true, false)

    @Before
    fun setUp() = PersistentPreferences.init(RuntimeEnvironment.getApplication())

    @Test
    fun sessionDataFeedsNhkUserAndKeysUntilLogout() {
        login("42", "7")
        assertEquals("ACC1", PreferencesUtils.getCompanyNHKUSername())
        // Derived from the company-name argument with its spaces and dots removed.
        assertEquals("AcmeSrl2", PersistentPreferences.interfaceNhkUsername)
        // The key "42" is padded with zeros to five digits.
        assertEquals("00042", PreferencesUtils.getCurrentDefaultAlteraKey().value)

        // Keys waiting for upload are not overwritten by the next login.
        PersistentPreferences.shouldUploadNewDefaultKeys = true
        login("1", "2")
        // This is still the first login's key "7" padded to five digits, not the "2" sent just
        // now.
        assertEquals("00007", PreferencesUtils.getCurrentDefaultInstallerKey().value)

        PersistentPreferences.setServiceUpdateDate("ServiceName_remote", Date(86_400_000))
        // Logout empties the token but keeps the e-mail and the per-service update dates, such as
        // this one set one day after the epoch.
        PersistentPreferences.logoutAndClear()
        assertEquals("", PersistentPreferences.sessionToken)
        assertEquals("ada@example.com", PersistentPreferences.userEmail)
        assertEquals(Date(86_400_000), PersistentPreferences.getServiceUpdateDate("ServiceName_remote"))
    }
}
