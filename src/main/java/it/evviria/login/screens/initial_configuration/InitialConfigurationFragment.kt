/*
 * Shows the first-setup screen and passes every tap to InitialConfigurationPresenter, which calls
 * back into the View methods implemented here. The configure button opens the application's Wi-Fi
 * setup page. The skip link opens a warning dialog, and its OK button asks the presenter to
 * continue, which then starts the main activity. Both exits call finishAffinity, which closes the
 * task's activities, so back does not return to this screen.
 */
package it.evviria.login.screens.initial_configuration

import android.app.AlertDialog
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.base_settings.setMarginTop
import it.evviria.login.R
import it.evviria.login.databinding.FragmentInitialConfigurationBinding

class InitialConfigurationFragment : BaseFragment<FragmentInitialConfigurationBinding>(),
    InitialConfigurationContract.View {

    private var presenter: InitialConfigurationContract.Presenter? = null
    private var dialog: AlertDialog? = null

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInitialConfigurationBinding =
        FragmentInitialConfigurationBinding.inflate(layoutInflater, container, attachToParent)

    /**
     * Keeps the created presenter so the click listeners and the dialog callback can reach it;
     * they use safe calls because the field is null until this runs.
     */
    override fun initPresenter(): BasePresenter =
        InitialConfigurationPresenter(this).also { presenter = it }

    override fun getTitle(): String? = null

    override fun setupViews() {
        // Moves the image below the status bar by the top inset, then consumes the insets so they
        // are not applied again further down.
        binding.imageView.setOnApplyWindowInsetsListener { _, insets ->
            binding.imageView.setMarginTop(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
        binding.btAction.setOnClickListener { presenter?.onConfigClick() }
        binding.tvSkip.setOnClickListener { presenter?.onSkipClick() }
        // The header resource holds HTML markup, which is rendered here as styled text.
        binding.tvHeader.text =
            Html.fromHtml(getString(R.string.login_first_configuration_header))
    }

    override fun openWarningDialog() {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_first_configuration_dialog_title)
            .setMessage(R.string.login_first_configuration_dialog_text)
            .setPositiveButton(R.string.ok_button) { _, _ ->
                dialog?.dismiss()
                presenter?.onDialogConfirm()
            }
            .setNegativeButton(R.string.cancel_button) { _, _ ->
                dialog?.dismiss()
            }
            .show()
    }

    override fun startMainActivity() {
        BaseApplication.getBaseInstance().startMainActivity(requireContext())
        requireActivity().finishAffinity()
    }

    override fun beginConfiguration() {
        BaseApplication.getBaseInstance().openWifiSetupPage(requireContext())
        requireActivity().finishAffinity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog = null
    }
}
