package it.evviria.login

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import it.evviria.data.api.user.CompanyCategory
import it.evviria.login.AccountScreens.click
import it.evviria.login.AccountScreens.confirm
import it.evviria.login.AccountScreens.idle
import it.evviria.login.AccountScreens.type
import it.evviria.login.screens.LoginActivity
import it.evviria.login.screens.login.LoginFragmentArgs
import it.evviria.networking.StandInServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J3: sign-up and a pending request, through the login screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignupFlowTest {
    private val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private fun at(id: Int) = StandInServer.await { nav.currentDestination?.id == id }

    @Test
    fun guestSignsUpAfterGivingTheMandatoryConsent() {
        type(a, R.id.etEmail, "newguest@example.com")
        click(a, R.id.btAction)
        at(R.id.signupStartFragment)
        click(a, R.id.btAction)
        at(R.id.companyTypeSelectionFragment)
        a.findViewById<RadioButton>(R.id.optionGuest)!!.isChecked = true
        click(a, R.id.btAction)
        at(R.id.signupGuestFragment)

        val mandatory = a.findViewById<LinearLayout>(R.id.mandatoryLayout)!!
        StandInServer.await { mandatory.childCount > 0 }
        assertFalse(a.findViewById<View>(R.id.btAction)!!.isEnabled)
        (mandatory.getChildAt(0) as CheckBox).performClick()
        click(a, R.id.btAction)
        at(R.id.loginFragment)
        assertEquals(a.getString(R.string.login_signin_guest_password_hint), a.findViewById<TextInputLayout>(R.id.tilPassword)!!.hint.toString())
    }

    @Test
    fun pendingInstallerCancelsTheRequest() {
        nav.navigate(R.id.loginFragment, LoginFragmentArgs.Builder("pending@example.com", CompanyCategory.INSTALLER).build().toBundle())
        idle()
        type(a, R.id.etPassword, "Pending123")
        click(a, R.id.btAction)
        at(R.id.activationPendingFragment)
        click(a, R.id.btCancel)
        confirm()
        at(R.id.loginFragment)
    }
}
