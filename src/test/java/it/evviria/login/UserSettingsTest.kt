package it.evviria.login

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AppCompatActivity
import com.ellelix.usersettings.screens.UserSettingsFragment
import it.evviria.data.preferences.PersistentPreferences
import it.evviria.login.AccountScreens.click
import it.evviria.login.AccountScreens.confirm
import it.evviria.login.AccountScreens.error
import it.evviria.login.AccountScreens.next
import it.evviria.login.AccountScreens.signIn
import it.evviria.login.AccountScreens.type
import it.evviria.networking.StandInServer
import it.evviria.niceoview.TestNiceApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** User settings and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    /**
     * Puts the fragment in the content view of a plain AppCompatActivity; commitNow attaches it
     * synchronously, so its views exist when the host is returned.
     */
    private fun settings(): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UserSettingsFragment.newInstance()).commitNow()
        return host
    }

    @Test
    fun supportUserEditsProfileAndPasswordThenLogsOut() {
        signIn("support@example.com", "Support123")
        val host = settings()

        click(host, R.id.tvEditProfile)
        val profile = next(host)
        // A name made only of a space must leave save disabled, so whitespace alone does not count
        // as a name.
        type(profile, R.id.et_name, " ")
        assertFalse(profile.findViewById<View>(R.id.bt_save)!!.isEnabled)
        type(profile, R.id.et_name, "Carola")
        click(profile, R.id.bt_save)
        // This edit is typed after the save and is never saved, so after draining the stored name
        // must still be Carola.
        type(profile, R.id.et_name, "Carla")
        TestNiceApp.drain()
        assertEquals("Carola", PersistentPreferences.sessionUserName)

        click(host, R.id.tvEditPassword)
        val password = next(host)
        type(password, R.id.et_oldPassword, "Wrong1234")
        type(password, R.id.et_newPassword, "Support456")
        type(password, R.id.et_newPasswordConfirm, "Support456")
        click(password, R.id.bt_save)
        StandInServer.await { error(password, R.id.til_oldPassword) != null }
        type(password, R.id.et_oldPassword, "Support123")
        click(password, R.id.bt_save)
        TestNiceApp.drain()

        // Logout empties the stored token; the sign-in with Support456 that follows shows the new
        // password reached the server.
        click(host, R.id.tvProfileLogout)
        assertEquals("", PersistentPreferences.sessionToken)
        signIn("support@example.com", "Support456")
        assertNotNull(PersistentPreferences.sessionToken)
    }

    @Test
    fun adminSeesTheAccessCodeAndSetsADefaultKeyAfterAnOutOfRangeOne() {
        signIn("installer@example.com", "Installer1")
        val host = settings()
        click(host, R.id.tvAccessCode)
        assertEquals("NV0001", next(host).findViewById<TextView>(R.id.tvAccessCode)!!.text.toString())

        click(host, R.id.tvProviewDefaultKeys)
        val keys = next(host)
        // 999999 is out of range: after the confirm dialog the key field has its error enabled.
        // 54321 is accepted, and await waits for the server round trip that stores it as the
        // default key.
        type(keys, R.id.etAlteraKey, "999999")
        click(keys, R.id.btAction)
        confirm()
        assertTrue(keys.findViewById<TextInputLayout>(R.id.tilAlteraKey)!!.isErrorEnabled)
        type(keys, R.id.etAlteraKey, "54321")
        click(keys, R.id.btAction)
        confirm()
        StandInServer.await { PersistentPreferences.defaultCompanyAlteraKey == "54321" }
    }

    @Test
    fun installerGivesAnOptionalConsentWhileTheMandatoryOneStaysLocked() {
        signIn("installer@example.com", "Installer1")
        val host = settings()
        click(host, R.id.tvPrivacy)
        val p = next(host)
        val mandatory = p.findViewById<LinearLayout>(R.id.mandatoryLayout)!!
        StandInServer.await { mandatory.childCount > 0 && mandatory.getChildAt(0).id == View.NO_ID }
        val privacy = mandatory.getChildAt(0) as CheckBox
        // The mandatory consent comes checked and disabled, so it cannot be unticked; save stays
        // disabled until an optional consent changes.
        assertEquals(listOf(true, false), listOf(privacy.isChecked, privacy.isEnabled))
        assertFalse(p.findViewById<View>(R.id.bt_save)!!.isEnabled)
        (p.findViewById<LinearLayout>(R.id.optionalLayout)!!.getChildAt(0) as CheckBox).performClick()
        // Once the first optional consent is ticked, saving finishes the screen after the server
        // answers, and privacyA is then stored as true.
        click(p, R.id.bt_save)
        StandInServer.await { p.isFinishing }
        assertTrue(PersistentPreferences.privacyA)
    }
}
