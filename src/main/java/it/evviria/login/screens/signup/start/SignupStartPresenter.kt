/*
 * Keeps the email it is given and has the view show it on start. When continue is clicked, it
 * passes the same value to startSignup. It registers no events.
 */
package it.evviria.login.screens.signup.start

import it.evviria.base_settings.BasePresenter

class SignupStartPresenter(
  fragment: SignupStartFragment,
  private val email: String
) : BasePresenter(fragment), SignupStartContract.Presenter {

  private val view: SignupStartContract.View = fragment

  override fun start() {
    super.start()
    view.showSignupStartText(email)
  }

  override fun registerEvents() {}

  override fun unregisterEvents() {}

  override fun onContinueClick() {
    view.startSignup(email)
  }
}
