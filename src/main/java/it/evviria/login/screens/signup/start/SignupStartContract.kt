/*
 * Declares the calls between the first signup screen and its presenter.
 */
package it.evviria.login.screens.signup.start

interface SignupStartContract {

  interface View {

    fun showSignupStartText(email: String)

    fun startSignup(email: String)
  }

  interface Presenter {

    fun onContinueClick()
  }
}
