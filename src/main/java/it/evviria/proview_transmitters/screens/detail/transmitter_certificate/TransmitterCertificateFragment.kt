/*
 * Lets the user type a transmitter's certificate number and name and pick a function for each
 * button, then hands the certificate on to TransmitterEditCertificateActivity through the
 * presenter. setupViews wires the text and click listeners to TransmitterCertificatePresenter,
 * which initPresenter builds from the navigation arguments. The presenter calls back through the
 * contract methods to fill the command rows, open dialogs, toggle the add button and start the
 * edit or chooser activity. Their results return in onActivityResult. The installation location
 * comes from a view model shared across the transmitter detail graph.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate

import android.app.Activity
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import it.nice.proviewlibrary.hw.RemoteModelId
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.commons.utils.StringUtils
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterCertificateBinding
import it.evviria.proview_transmitters.screens.detail.transmitter_certificate.certificate_chooser.CertificateChooserActivity
import it.evviria.proview_transmitters.screens.detail.transmitter_certificate.transmitter_edit_certificate.TransmitterEditCertificateActivity
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

/**
 * Certificate, name and button functions for a transmitter; the writing happens in
 * TransmitterEditCertificateActivity.
 */
class TransmitterCertificateFragment : BaseFragment<FragmentTransmitterCertificateBinding>(),
    TransmitterCertificateContract.View {

    companion object {
        /**
         * These codes only need to differ from each other, because onActivityResult branches on
         * them.
         */
        private const val REQUEST_EDIT_CERTIFICATE = 541
        private const val REQUEST_SELECT_CERTIFICATE = 508
    }

    private val args: TransmitterCertificateFragmentArgs by navArgs()
    /**
     * navGraphViewModels scopes the view model to the nav_graph_transmitter_detail back stack
     * entry, so every destination of that graph shares it.
     */
    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)
    private lateinit var mPresenter: TransmitterCertificatePresenter

    override fun initPresenter(): TransmitterCertificatePresenter {
        mPresenter = TransmitterCertificatePresenter(this, args.model, RemoteModelId.valueOf(args.modelId))
        return mPresenter
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentTransmitterCertificateBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.fragment_transmitter_certificate_title)

    override fun setupViews() {
        with(binding) {
            // Digits are grouped as "xxx-xxx-xxx" while typing.
            tietCertificateNumber.doAfterTextChanged { s ->
                val text = s.toString().filter { it.isDigit() }.take(9).chunked(3).joinToString("-")
                // Typing or pasting 1234567890 keeps only the digits, caps them at nine and groups
                // them as 123-456-789. Because that differs from the field, setCertificateTiet
                // rewrites it, which fires this listener again. The second pass finds the text
                // already formatted and only then reports it, so only formatted values reach the
                // presenter.
                if (text != s.toString()) setCertificateTiet(text)
                else mPresenter.updateCertificate(text, false)
            }
            tietName.doAfterTextChanged { mPresenter.updateName(it.toString()) }
            btAdd.setOnClickListener { mPresenter.onAdd(requireActivity()) }
            btDefault.setOnClickListener { mPresenter.resetDefaultCommandsViews() }
            btImportCertificate.setOnClickListener { mPresenter.onSelectCertificate() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled chooser or a missing extra leaves the field as it is. Otherwise the
            // returned string goes through setCertificateTiet and therefore through the formatting
            // listener.
            REQUEST_SELECT_CERTIFICATE -> if (resultCode == Activity.RESULT_OK)
                data?.getStringExtra(CertificateChooserActivity.RETURN_EXTRA_CERTIFICATE)?.let { setCertificateTiet(it) }
            // Result 1 asks for another certificate on the same transmitter.
            REQUEST_EDIT_CERTIFICATE -> when (resultCode) {
                Activity.RESULT_OK -> mPresenter.onCertificateEditComplete()
                // Both text fields and the command views are reset. Clearing tietCertificateNumber
                // also reaches the presenter through the listener, as updateCertificate with an
                // empty string.
                1 -> {
                    binding.tietCertificateNumber.setText("")
                    binding.tietName.setText("")
                    mPresenter.resetDefaultCommandsViews()
                }
            }
        }
    }

    override fun returnToMenu() {
        findNavController().popBackStack()
    }

    override fun setCertificateTiet(showText: String) {
        binding.tietCertificateNumber.setText(showText)
        // Moving the cursor to the end lets typing continue after the field has been rewritten
        // with dashes.
        binding.tietCertificateNumber.setSelection(showText.length)
    }

    /**
     * Appends one row per button to containerCommands without clearing it, so a second call
     * without removeAllViewsFromCommandsContainer keeps both sets of rows. Each row holds a label
     * numbered from 1 and a spinner-styled TextView. Button 1 starts on functions[1] and every
     * other button on functions[0]. With commands set to 3, the rows read 1, 2 and 3 and show
     * functions[1], functions[0] and functions[0].
     */
    override fun setCommands(commands: Int) {
        val functions = StringUtils.getOxiRemoteFunctionsStringsArray(requireContext())
        for (i in 0 until commands) {
            binding.containerCommands.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = getString(R.string.remote_buttons_selection_label, i + 1) })
                addView(TextView(ContextThemeWrapper(context, R.style.SpinnerTextView), null, 0).apply {
                    text = if (i == 0) functions[1] else functions[0]
                    // The row index, the function list and this TextView go to the presenter.
                    // showSelectionDialog accepts such a TextView as bt and writes the chosen item
                    // into it.
                    setOnClickListener { mPresenter.onTvSpinnerClick(i, functions, this) }
                })
            })
        }
    }

    override fun showSelectionDialog(index: Int, items: Array<String>, itemChecked: Int, bt: TextView?) {
        // The title shows the 1-based button number. On a choice, the item text is written into
        // bt, if present, before the presenter receives the chosen index.
        MessageUtils.showSelectionDialog(context, getString(R.string.alert_remote_function_title, index + 1), items, itemChecked) {
            bt?.text = items[it]
            mPresenter.onRemoteFunctionChanged(index, it)
        }
    }

    override fun goToEditCertificate(certificate: TransmitterCertificate) {
        startActivityForResult(TransmitterEditCertificateActivity.getIntent(requireContext(), certificate,
            viewModel.installationLocationId), REQUEST_EDIT_CERTIFICATE)
    }

    override fun goToCertificateSelection() {
        CertificateChooserActivity.startForCertificateSelection(this, REQUEST_SELECT_CERTIFICATE)
    }

    override fun enableAddButton() {
        binding.btAdd.isEnabled = true
    }

    override fun disableAddButton() {
        binding.btAdd.isEnabled = false
    }

    override fun removeAllViewsFromCommandsContainer() {
        binding.containerCommands.removeAllViews()
    }
}
