/*
 * Drives the sign-up branch of LoginActivity. A new e-mail leads to the sign-up start and then to
 * a choice of company type, after which the guest and company paths fork. The at helper waits for
 * a navigation destination. The pick helper waits for a drop-down's adapter to fill and then calls
 * its item listener directly. The tests cover guest consents and the consent info icon, the
 * province field after the VAT question, a company whose country has no regions passing the VAT
 * format check, and a pending installer cancelling the request.
 */
package it.evviria.login

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ellelix.usersettings.screens.privacy.PrivacyContract
import com.google.android.material.textfield.TextInputLayout
import it.evviria.data.api.user.CompanyCategory
import it.evviria.login.AccountScreens.click
import it.evviria.login.AccountScreens.confirm
import it.evviria.login.AccountScreens.error
import it.evviria.login.AccountScreens.idle
import it.evviria.login.AccountScreens.type
import it.evviria.login.screens.LoginActivity
import it.evviria.login.screens.login.LoginFragmentArgs
import it.evviria.networking.StandInServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign-up and a pending request, through the login screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignupFlowTest {
    private val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private fun at(id: Int) = StandInServer.await { nav.currentDestination?.id == id }
    /** Picks a list entry of a drop-down field, once the screen has filled it. */
    private fun pick(id: Int, position: Int) {
        val field = a.findViewById<AutoCompleteTextView>(id)!!
        // The drop-down is filled after the screen loads, so the adapter must hold more entries
        // than the position before the listener is invoked.
        StandInServer.await { (field.adapter?.count ?: 0) > position }
        field.onItemClickListener.onItemClick(null, field, position, 0)
        idle()
    }

    /**
     * The first click checks the e-mail and leads to the sign-up start; the second click moves on
     * to the company type choice.
     */
    private fun startSignup(email: String) {
        type(a, R.id.etEmail, email)
        click(a, R.id.btAction)
        at(R.id.signupStartFragment)
        click(a, R.id.btAction)
        at(R.id.companyTypeSelectionFragment)
    }

    private fun startCompanySignup() {
        startSignup("newcompany@example.com")
        // Sets the radio button directly instead of clicking it; the action button then reads the
        // choice.
        a.findViewById<RadioButton>(R.id.optionCompany)!!.isChecked = true
        click(a, R.id.btAction)
        at(R.id.signupVatFragment)
    }

    /** The guest sign-up up to its consents, once the mandatory ones are shown. */
    private fun startGuestSignup(): LinearLayout {
        startSignup("newguest@example.com")
        a.findViewById<RadioButton>(R.id.optionGuest)!!.isChecked = true
        click(a, R.id.btAction)
        at(R.id.signupGuestFragment)
        // The consents arrive after the screen opens, so the wait ends once at least one mandatory
        // checkbox is present.
        val mandatory = a.findViewById<LinearLayout>(R.id.mandatoryLayout)!!
        StandInServer.await { mandatory.childCount > 0 }
        return mandatory
    }

    @Test
    fun guestSignsUpAfterGivingTheMandatoryConsent() {
        val mandatory = startGuestSignup()
        // The action button stays disabled until the mandatory consent is ticked.
        assertFalse(a.findViewById<View>(R.id.btAction)!!.isEnabled)
        (mandatory.getChildAt(0) as CheckBox).performClick()
        click(a, R.id.btAction)
        at(R.id.loginFragment)
        // Sign-up hands over to the login step with the guest hint on the password field.
        assertEquals(a.getString(R.string.login_signin_guest_password_hint), a.findViewById<TextInputLayout>(R.id.tilPassword)!!.hint.toString())
    }

    @Test
    fun guestTapsTheInfoIconOfTheMandatoryConsent() {
        val mandatory = startGuestSignup()
        var tapped = false
        (FragmentManager.findFragment<Fragment>(mandatory) as PrivacyContract.View).showInfo { tapped = true }
        val box = mandatory.getChildAt(0) as CheckBox
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up event one pixel inside the checkbox's right edge; the test expects
            // this to reach the info callback.
            box.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, box.width - 1f, 1f, 0))
        assertTrue(tapped)
    }

    @Test
    fun companyOfARegionWithProvincesStillSeesTheProvinceFieldAfterAnsweringTheVatQuestion() {
        startCompanySignup()
        pick(R.id.tvCountrySelection, 0)
        pick(R.id.tvRegionSelection, 0)
        pick(R.id.tvVatSelection, 0)
        // isShown is true only when the field and all its ancestors are visible.
        assertTrue(a.findViewById<View>(R.id.tilProvince)!!.isShown)
    }

    @Test
    fun pendingInstallerCancelsTheRequest() {
        // Opens the password step directly with an installer's arguments.
        nav.navigate(R.id.loginFragment, LoginFragmentArgs.Builder("pending@example.com", CompanyCategory.INSTALLER).build().toBundle())
        idle()
        type(a, R.id.etPassword, "Pending123")
        click(a, R.id.btAction)
        // A pending account is sent to the activation-pending screen instead of logging in.
        at(R.id.activationPendingFragment)
        click(a, R.id.btCancel)
        // Confirming the cancel dialog returns to the login step.
        confirm()
        at(R.id.loginFragment)
    }

    @Test
    fun companyOfACountryWithoutRegionsPassesTheVatCheckAfterATooShortCodeAndSendsItsRequestWithTheConsents() {
        startCompanySignup()
        // The second country has no regions; the region loading must finish before the VAT
        // question is answered.
        pick(R.id.tvCountrySelection, 1)
        StandInServer.await { !a.findViewById<View>(R.id.regionProgressBar)!!.isShown }
        pick(R.id.tvVatSelection, 0)
        pick(R.id.tvCompanySelection, 1)
        // A code this short breaks the format rule at once, setting the error and disabling the
        // button.
        type(a, R.id.etVat, "GB12")
        assertEquals(a.getString(R.string.login_signup_wrong_vat_format), error(a, R.id.tilVatCode))
        assertFalse(a.findViewById<View>(R.id.btAction)!!.isEnabled)
        // A code of full length passes the format rule, and the click sends it for checking.
        type(a, R.id.etVat, "GB998877665")
        click(a, R.id.btAction)
        at(R.id.signupFragment)

        type(a, R.id.etCompanyName, "Cancelli Nuovi Ltd")
        type(a, R.id.etName, "Ada")
        type(a, R.id.etLastName, "Neri")
        type(a, R.id.etPassword, "Company123")
        type(a, R.id.etPasswordConfirm, "Company123")
        val mandatory = a.findViewById<LinearLayout>(R.id.mandatoryLayout)!!
        // The sign-up form also loads its consents later, so the test waits before ticking the
        // first mandatory one.
        StandInServer.await { mandatory.childCount > 0 }
        (mandatory.getChildAt(0) as CheckBox).performClick()
        click(a, R.id.btAction)
        at(R.id.signupCompletedFragment)
        assertEquals(a.getString(R.string.login_signup_completed_header), a.findViewById<TextView>(R.id.tvHeader)!!.text.toString())
    }
}
