/*
 * Declares the calls between the presenter and the view of the screen shown when signup finishes.
 */
package it.evviria.login.screens.signup.signup.signup_completed

interface SignupCompletedContract {

  interface Presenter {

    fun onCloseClick()
  }

  interface View {

    fun showAccessRequested()

    fun showSignupCompleted(accessCode: String?)

    fun openMainActivity()

    fun close()
  }
}
