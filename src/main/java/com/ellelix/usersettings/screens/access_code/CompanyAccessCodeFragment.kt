/*
 * Displays the company access code in a single text view. initPresenter builds a
 * CompanyAccessCodePresenter around this fragment, keeps it in the presenter field and hands it
 * back to the base class. The presenter then pushes the value through showAccessCode, which is why
 * setupViews has nothing to wire up.
 */
package com.ellelix.usersettings.screens.access_code

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ellelix.usersettings.R
import com.ellelix.usersettings.databinding.FragmentUserSettingsCompanyAccessCodeBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter

class CompanyAccessCodeFragment : BaseFragment<FragmentUserSettingsCompanyAccessCodeBinding>(),
    CompanyAccessCodeContract.View {

    companion object {
        @JvmStatic
        fun newInstance(): CompanyAccessCodeFragment = CompanyAccessCodeFragment().apply {
            arguments = bundleOf()
        }
    }

    /**
     * Typed to the contract rather than the concrete presenter, and null until initPresenter runs.
     */
    private var presenter: CompanyAccessCodeContract.Presenter? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserSettingsCompanyAccessCodeBinding {
        return FragmentUserSettingsCompanyAccessCodeBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun setupViews() {
    }

    override fun initPresenter(): BasePresenter {
        val presenter = CompanyAccessCodePresenter(this)
        this.presenter = presenter
        return presenter
    }

    override fun getTitle(): String {
        return getString(R.string.user_settings_company_access_code_title)
    }

    /**
     * Overwrites whatever the text view showed before, so an empty string leaves it blank.
     */
    override fun showAccessCode(companyAccessCode: String) {
        binding.tvAccessCode.text = companyAccessCode
    }
}
