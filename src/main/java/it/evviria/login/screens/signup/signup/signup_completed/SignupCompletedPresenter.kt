package it.evviria.login.screens.signup.signup.signup_completed

import it.evviria.base_settings.BasePresenter

class SignupCompletedPresenter(
  fragment: SignupCompletedFragment,
  private val hasCreatedCompany: Boolean,
  private val accessCode: String?
) : BasePresenter(fragment), SignupCompletedContract.Presenter {

  private val view: SignupCompletedContract.View = fragment

  /**
   * The flag alone picks the outcome; the access code is passed only when a company was created,
   * and may still be null there.
   */
  override fun start() {
    super.start()
    if (!hasCreatedCompany) {
      // access to an existing company was requested
      view.showAccessRequested()
    } else {
      // company has just been made, show the access code
      view.showSignupCompleted(accessCode = accessCode)
    }
  }

  override fun registerEvents() {}

  override fun unregisterEvents() {}

  override fun onCloseClick() {
    view.close()
  }
}
