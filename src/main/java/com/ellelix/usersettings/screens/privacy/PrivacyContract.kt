/*
 * Declares the view and presenter pair for the consent list. The view shows one checkbox per
 * consent through addConsent, with mandatory and optional ones kept apart, and passes state
 * queries and listeners to its presenter. The presenter holds the consent map, keyed by name.
 */
package com.ellelix.usersettings.screens.privacy

import android.widget.CheckBox

interface PrivacyContract {

    interface View {

        /**
         * Nullable because the implementing view returns null while it has no presenter yet.
         */
        fun getConsents(): Map<String, Boolean>?

        fun setOnConsentsChangeListener(listener: (Map<String, Boolean>) -> Unit)

        fun setConsents(consents: Map<String, Boolean>)

        fun showInfo(listener: (android.view.View) -> Unit)

        fun hideInfo()

        fun hideLoading()

        fun setDisableMandatory(value: Boolean)

        fun removeConsents()

        fun showLoading()

        fun showGdprDocument(fileName: String)

        /**
         * The checked argument defaults to false. The onClickListener runs on every tap of the
         * created checkbox, and enabled decides whether the box can be toggled at all.
         */
        fun addConsent(
            mandatory: Boolean,
            text: String,
            checked: Boolean = false,
            onClickListener: () -> Unit,
            enabled: Boolean
        )
    }

    interface Presenter {

        fun getConsents(): Map<String, Boolean>

        fun hasNoMandatoryConsents(): Boolean

        fun setOnConsentsChangeListener(listener: (Map<String, Boolean>) -> Unit)

        fun setConsents(consents: Map<String, Boolean>)

        fun setFirstMandatoryCheckBox(checkBox: CheckBox)

        fun setDisableMandatory(value: Boolean)

        fun onShowInfo(listener: (android.view.View) -> Unit)

        fun onHideInfo()

        fun onGdprTextClick()
    }
}
