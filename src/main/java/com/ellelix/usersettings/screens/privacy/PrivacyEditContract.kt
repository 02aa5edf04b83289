/*
 * Splits the consent edit screen in two. The presenter tracks edits and sends them, while the view
 * only reacts with loading state, going back, logout, an error toast or the mandatory consent
 * dialog.
 */
package com.ellelix.usersettings.screens.privacy

interface PrivacyEditContract {

    interface View {
        fun setConsents(consents: Map<String, Boolean>)
        fun goBack()
        fun showLoading()
        fun hideLoading()
        fun logout()
        fun showUpdateError()
        fun showMandatoryConsentDialog()
        fun onConfirmClicked()
    }

    interface Presenter {
        fun changeConsents(consents: Map<String, Boolean>)
        fun onConfirmClicked()
        fun onCheckedChangeListener(listener: (Boolean) -> Unit)
        fun updateUserConsents()
    }
}
