package it.evviria.login

import androidx.navigation.fragment.NavHostFragment
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.login.AccountScreens.click
import it.evviria.login.AccountScreens.error
import it.evviria.login.AccountScreens.type
import it.evviria.login.screens.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J2: the login screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class LoginFlowTest {
    private val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun installerChecksTheEmailAndLogsInAfterAWrongPassword() {
        type(a, R.id.etEmail, "installer@example")
        click(a, R.id.btAction)
        assertNotNull(error(a, R.id.tilEmail))
        type(a, R.id.etEmail, "installer@example.com")
        click(a, R.id.btAction)
        AccountTestApp.await { nav.currentDestination?.id == R.id.loginFragment }

        type(a, R.id.etPassword, "Wrong1234")
        click(a, R.id.btAction)
        AccountTestApp.await { error(a, R.id.tilPassword) != null }
        type(a, R.id.etPassword, "Installer1")
        click(a, R.id.btAction)
        AccountTestApp.await { AccountScreens.app.mainStarts == 1 }
        assertEquals("Ada", PersistentPreferences.sessionUserName)
    }

    @Test
    fun guestLogsInWithTheActivationCodeAfterAWrongOneAndStartsTheConfiguration() {
        type(a, R.id.etEmail, "guest@example.com")
        click(a, R.id.btAction)
        AccountTestApp.await { nav.currentDestination?.id == R.id.loginFragment }
        type(a, R.id.etPassword, "000000")
        click(a, R.id.btAction)
        AccountTestApp.await { error(a, R.id.tilPassword) != null }
        type(a, R.id.etPassword, "123456")
        click(a, R.id.btAction)
        AccountTestApp.await { nav.currentDestination?.id == R.id.initialConfigurationFragment }
        click(a, R.id.btAction)
        assertEquals(1, AccountScreens.app.wifiSetups)
    }
}
