/*
 * Holds the helpers the login and sign-up tests share to drive screens as a user would: typing
 * text, clicking and then idling the main looper, reading a field's error, and starting the next
 * activity. signIn chains these helpers through LoginActivity's e-mail and password steps, waiting
 * on StandInServer.await for each navigation. If the initial configuration is offered instead,
 * signIn skips it so the main screen starts. mainStarted peeks at the application's started
 * activities without consuming them.
 */
package it.evviria.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import it.evviria.login.screens.LoginActivity
import it.evviria.networking.StandInServer
import it.evviria.niceoview.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Input on the account screens as a user gives it. */
object AccountScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /** NiceApp has started the main screen (and nothing after it). */
    fun mainStarted() = shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id)!!.setText(text)
    /**
     * Idling after the click runs whatever the click posted, so callers see its effect at once.
     */
    fun click(a: Activity, id: Int) {
        a.findViewById<View>(id)!!.performClick()
        idle()
    }
    fun error(a: Activity, id: Int) = a.findViewById<TextInputLayout>(id)!!.error

    /** The activity the given one started last, created and resumed. */
    fun next(a: Activity): AppCompatActivity {
        // Consumes the intent that the given activity started; if there is none, the non-null
        // assertion fails.
        val intent: Intent = shadowOf(a).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** E-mail check and login through LoginActivity, up to the main screen's start. */
    fun signIn(email: String, password: String) {
        // Clears any start left over from earlier, so a stale main-screen intent cannot satisfy
        // mainStarted.
        shadowOf(app).clearNextStartedActivities()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.etEmail, email)
        click(login, R.id.btAction)
        val nav = (login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        StandInServer.await { nav.currentDestination?.id == R.id.loginFragment }
        type(login, R.id.etPassword, password)
        click(login, R.id.btAction)
        // A login ends either with the main screen started or on the initial configuration step.
        StandInServer.await { mainStarted() || nav.currentDestination?.id == R.id.initialConfigurationFragment }
        if (!mainStarted()) {
            // On the initial configuration step, Skip asks for confirmation in a dialog.
            click(login, R.id.tvSkip)
            confirm()
        }
        // check throws IllegalStateException if the main screen still has not started.
        check(mainStarted())
    }

    /** Presses the positive button of the dialog shown last. */
    fun confirm() {
        // The latest dialog may be an AppCompat or a platform AlertDialog; the cast in the else
        // branch throws for any other kind.
        when (val d = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> (d as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }
}
