/*
 * Creates a fresh LoginActivity and its navigation controller as fields, so each test starts on
 * the first screen. The tests drive the e-mail and password steps through the AccountScreens
 * helpers and wait with StandInServer.await for the outcome. That outcome shows as a navigation, a
 * field error, a dialog or a started activity. The cases are an installer, a guest with an
 * activation code, a password-reset mail, an especialista login and CPF reset under the pt-BR
 * locale, and the handbook behind the help action.
 */
package it.evviria.login

import androidx.navigation.fragment.NavHostFragment
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.login.AccountScreens.click
import it.evviria.login.AccountScreens.error
import it.evviria.login.AccountScreens.type
import it.evviria.login.screens.LoginActivity
import it.evviria.networking.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import android.widget.CheckBox
import android.widget.TextView
import it.evviria.data.api.user.CompanyCategory
import it.evviria.login.screens.login.LoginFragmentArgs
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import it.evviria.data.tables.downloads.handbook.DownloadedHandbookPdf
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own activity.
     */
    private val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun installerChecksTheEmailAndLogsInAfterAWrongPassword() {
        type(a, R.id.etEmail, "installer@example")
        click(a, R.id.btAction)
        // An address without a domain suffix is rejected on the screen itself, so the error is
        // there right after the click.
        assertNotNull(error(a, R.id.tilEmail))
        type(a, R.id.etEmail, "installer@example.com")
        click(a, R.id.btAction)
        StandInServer.await { nav.currentDestination?.id == R.id.loginFragment }

        type(a, R.id.etPassword, "Wrong1234")
        click(a, R.id.btAction)
        // A wrong password stays on the step and sets an error on the password field.
        StandInServer.await { error(a, R.id.tilPassword) != null }
        type(a, R.id.etPassword, "Installer1")
        click(a, R.id.btAction)
        StandInServer.await { AccountScreens.mainStarted() }
        // A successful login stores the session user's name.
        assertEquals("Ada", PersistentPreferences.sessionUserName)
    }

    @Test
    fun guestLogsInWithTheActivationCodeAfterAWrongOneAndStartsTheConfiguration() {
        type(a, R.id.etEmail, "guest@example.com")
        click(a, R.id.btAction)
        StandInServer.await { nav.currentDestination?.id == R.id.loginFragment }
        // A wrong activation code is reported on the password field, the same way as a wrong
        // password.
        type(a, R.id.etPassword, "000000")
        click(a, R.id.btAction)
        StandInServer.await { error(a, R.id.tilPassword) != null }
        type(a, R.id.etPassword, "123456")
        click(a, R.id.btAction)
        StandInServer.await { nav.currentDestination?.id == R.id.initialConfigurationFragment }
        // From the initial configuration step the action button starts the main screen, and click
        // has already idled.
        click(a, R.id.btAction)
        assertTrue(AccountScreens.mainStarted())
    }

    /**
     * The message text of the last dialog, or null when no dialog has been shown.
     */
    private fun lastMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun installerAsksForAPasswordResetMail() {
        // Jumps straight to the password step with its arguments, skipping the e-mail check.
        nav.navigate(R.id.loginFragment, LoginFragmentArgs.Builder("installer@example.com", CompanyCategory.INSTALLER).build().toBundle())
        AccountScreens.idle()
        click(a, R.id.btForgottenPassword)
        // The reset dialog shows the e-mail that was passed in the navigation arguments.
        assertEquals("installer@example.com", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvEmail)!!.text.toString())
        AccountScreens.confirm()
        StandInServer.await { lastMessage() == a.getString(R.string.login_signin_forgotten_password_email_sent) }
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    fun especialistaLogsInAfterAWrongPasswordAndResetsItAfterAnUnknownCpf() {
        // With the especialista checkbox on, the first click already flags the empty password
        // field, with no wait for the server.
        a.findViewById<CheckBox>(R.id.especialistaLoginCheckbox)!!.performClick()
        type(a, R.id.etEmail, "especialista@example.com")
        click(a, R.id.btAction)
        assertNotNull(error(a, R.id.tilPassword))
        type(a, R.id.etPassword, "Wrong1234")
        click(a, R.id.btAction)
        // In this mode a wrong password is reported by a dialog rather than by a field error.
        StandInServer.await { ShadowDialog.getLatestDialog() != null }
        type(a, R.id.etPassword, "Especial123")
        click(a, R.id.btAction)
        // Either outcome of a correct login is accepted here.
        StandInServer.await { AccountScreens.mainStarted() || nav.currentDestination?.id == R.id.initialConfigurationFragment }

        // A second activity for the reset flow, with its own navigation controller.
        val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val nav2 = (b.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        b.findViewById<CheckBox>(R.id.especialistaLoginCheckbox)!!.performClick()
        click(b, R.id.btForgottenPassword)
        click(b, R.id.btAction)
        // An empty CPF is flagged on the screen without a server call.
        assertNotNull(error(b, R.id.tilCPF))
        type(b, R.id.etCPF, "999")
        click(b, R.id.btAction)
        // An unregistered CPF is answered with a dialog message.
        StandInServer.await { lastMessage() == b.getString(R.string.especialista_cpf_not_registered_message) }
        type(b, R.id.etCPF, "98765432100")
        click(b, R.id.btAction)
        // A registered CPF leads to a screen that shows the account's e-mail.
        StandInServer.await { b.findViewById<TextView>(R.id.textEmail)!!.text.toString() == "especialista@example.com" }
        click(b, R.id.btAction)
        assertEquals(R.id.emailCheckFragment, nav2.currentDestination?.id)
    }

    @Test
    fun helpDownloadsTheHandbookOnceAndOpensIt() {
        click(a, R.id.helpAction)
        StandInServer.await { shadowOf(a).peekNextStartedActivity() != null }
        // The handbook row with id 1 must be marked downloaded by the time the viewer starts.
        assertEquals(true, DownloadedHandbookPdf.getFromId(1)?.isDownloaded)
        // Consuming this intent empties the queue, so the peek below only succeeds once the second
        // tap starts the viewer again.
        assertEquals("com.ellelix.manuals_firmwares.screens.documents.DocumentsActivity", shadowOf(a).nextStartedActivity.component!!.className)
        click(a, R.id.helpAction)
        StandInServer.await { shadowOf(a).peekNextStartedActivity() != null }
    }
}
