/*
 * Renders consents as checkboxes built at runtime in two containers, mandatory and optional, while
 * PrivacyPresenter holds the consent state. Each state method forwards to the presenter through a
 * safe call, so it does nothing while the presenter is null. addConsent and removeConsents build
 * and clear the visible lists. The GDPR link asks the presenter to handle the click, and
 * showGdprDocument opens the named PDF through DocumentsActivity.
 */
package com.ellelix.usersettings.screens.privacy

import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.ellelix.manuals_firmwares.screens.documents.DocumentsActivity
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentPrivacyConsentsBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.LocalFileUtils

class PrivacyFragment : BaseFragment<FragmentPrivacyConsentsBinding>(), PrivacyContract.View {

    private var presenter: PrivacyContract.Presenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPrivacyConsentsBinding {
        return FragmentPrivacyConsentsBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        // Starts from empty containers, so any checkboxes already in the layout are cleared before
        // consents are added.
        removeConsents()
        // The string holds HTML markup, which fromHtml turns into styled text.
        binding.btGDPR.text = Html.fromHtml(
            getString(R.string.login_signup_privacy_gdpr_see_terms)
        )
        binding.btGDPR.setOnClickListener { presenter?.onGdprTextClick() }
    }

    override fun showLoading() {
        binding.mainLayout.visibility = View.GONE
        binding.spinner.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.mainLayout.visibility = View.VISIBLE
        binding.spinner.visibility = View.GONE
    }

    private fun pxFromDp(dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5, plus 0.5 is 5.0, which becomes 5.
        return (dp * requireContext().resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun removeConsents() {
        // removeAllViewsInLayout skips the immediate relayout that removeAllViews requests. The
        // next addView requests one anyway.
        binding.mandatoryLayout.removeAllViewsInLayout()
        binding.optionalLayout.removeAllViewsInLayout()
    }

    override fun addConsent(
        mandatory: Boolean,
        text: String,
        checked: Boolean,
        onClickListener: () -> Unit,
        enabled: Boolean
    ) {
        val layout = if (mandatory) binding.mandatoryLayout else binding.optionalLayout
        val checkBox = CheckBox(requireContext())
        val padding = requireContext().resources.getDimension(R.dimen.grid)
        // The first checkbox in a container gets no top margin and each later one gets one grid of
        // spacing, so gaps appear only between boxes.
        val spacing = if (layout.childCount == 0) 0f else padding
        checkBox.setPadding(pxFromDp(16f), 0, 0, 0)
        checkBox.isChecked = checked
        // getDimension returns pixels as a float, and adding 0.5 rounds it on truncation.
        checkBox.compoundDrawablePadding = (padding + 0.5f).toInt()
        checkBox.text = text
        checkBox.gravity = Gravity.TOP
        checkBox.isEnabled = enabled
        checkBox.setOnClickListener { onClickListener() }
        // The box is handed to the presenter only while the presenter reports that it has no
        // mandatory consents.
        if (mandatory && presenter?.hasNoMandatoryConsents() == true) {
            presenter?.setFirstMandatoryCheckBox(checkBox)
        }
        layout.addView(checkBox)
        // Layout params exist only after addView, so the margin is set afterwards and
        // requestLayout applies it. The cast assumes the container creates MarginLayoutParams for
        // its children.
        val lp = checkBox.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = (spacing + 0.5f).toInt()
        checkBox.requestLayout()
    }

    override fun setDisableMandatory(value: Boolean) {
        presenter?.setDisableMandatory(value)
    }

    override fun initPresenter(): BasePresenter {
        presenter = PrivacyPresenter(this)
        return presenter as PrivacyPresenter
    }

    /**
     * Returns null while no presenter has been created.
     */
    override fun getConsents(): Map<String, Boolean>? {
        return presenter?.getConsents()
    }

    override fun getTitle(): String? {
        return null
    }

    override fun showGdprDocument(fileName: String) {
        DocumentsActivity.openDocument(
            requireContext(),
            fileName,
            false,
            LocalFileUtils.getPrivacyPdfFilePath(fileName)
        )
    }

    override fun setOnConsentsChangeListener(listener: (Map<String, Boolean>) -> Unit) {
        presenter?.setOnConsentsChangeListener(listener)
    }

    override fun setConsents(consents: Map<String, Boolean>) {
        presenter?.setConsents(consents)
    }

    override fun showInfo(listener: (android.view.View) -> Unit) {
        presenter?.onShowInfo(listener)
    }

    override fun hideInfo() {
        presenter?.onHideInfo()
    }
}
