/*
 * Shows the transmitter finder screen and forwards its three button clicks to the presenter
 * created in initPresenter. The presenter drives the layout through four display methods.
 * showProgress leaves only the spinner visible, and each instruction method hides the spinner,
 * sets the texts and shows exactly one button. Opening the survey passes a wifi interface id
 * through the navigation component.
 */
package it.evviria.proview_transmitters.screens.finder.transmitter_finder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterFinderBinding

class TransmitterFinderFragment : BaseFragment<FragmentTransmitterFinderBinding>(), TransmitterFinderContract.View  {
    /**
     * This stays null until initPresenter runs. The click handlers use a safe call, so a click
     * before then is ignored.
     */
    private var mPresenter: TransmitterFinderContract.Presenter? = null

    override fun initPresenter(): BasePresenter {
        val presenter = TransmitterFinderPresenter(this)
        mPresenter = presenter
        return presenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTransmitterFinderBinding {
        return FragmentTransmitterFinderBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }


    override fun getTitle(): String = getString(R.string.fragment_transmitter_finder_title)

    override fun setupViews() {
        // Each button only reports the click, and the presenter decides what follows, such as
        // which wifi interface id the survey receives.
        binding.btContinue.setOnClickListener { mPresenter?.onOpenSurveyClick() }
        binding.btWifi.setOnClickListener { mPresenter?.onOpenWifiClick() }
        binding.btNfc.setOnClickListener { mPresenter?.onOpenNfcClick() }
    }

    /**
     * All three buttons and the info views are hidden, so only the spinner remains on screen.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.btWifi.visibility = View.GONE
        binding.btContinue.visibility = View.GONE
        binding.btNfc.visibility = View.GONE

        setInfoViewsVisible(false)
    }

    override fun showProviewConnectedInstructions() {
        // The connected and NFC layouts share the mode1 title but differ in info text and in which
        // button is shown.
        binding.tvTitle.text = getString(R.string.fragment_transmitter_finder_layout_title_mode1)
        binding.tvInfo.text = getString(R.string.fragment_transmitter_finder_layout_info_mode1)

        binding.progressBar.visibility = View.GONE
        binding.btWifi.visibility = View.GONE
        binding.btContinue.visibility = View.VISIBLE
        binding.btNfc.visibility = View.GONE

        setInfoViewsVisible(true)
    }

    override fun showProviewDisconnectedInstructions() {
        binding.tvTitle.text = getString(R.string.fragment_transmitter_finder_layout_title_mode2)
        binding.tvInfo.text = getString(R.string.fragment_transmitter_finder_layout_info_mode2)

        binding.progressBar.visibility = View.GONE
        binding.btWifi.visibility = View.VISIBLE
        binding.btContinue.visibility = View.GONE
        binding.btNfc.visibility = View.GONE

        setInfoViewsVisible(true)
    }

    override fun showNFCInstructions() {
        binding.tvTitle.text = getString(R.string.fragment_transmitter_finder_layout_title_mode1)
        binding.tvInfo.text = getString(R.string.fragment_transmitter_finder_layout_info_mode3)

        binding.progressBar.visibility = View.GONE
        binding.btWifi.visibility = View.GONE
        binding.btContinue.visibility = View.GONE
        binding.btNfc.visibility = View.VISIBLE

        setInfoViewsVisible(true)
    }

    override fun openSurvey(wifiInterfaceId: Long) {
        // The id travels to the survey screen as a navigation argument built by
        // TransmitterFinderFragmentDirections.
        findNavController().navigate(TransmitterFinderFragmentDirections.actionTransmitterFinderFragmentToTransmitterSurveyFragment(wifiInterfaceId))
    }

    override fun openWifiDevice() {
        BaseApplication.getBaseInstance().openWifiDevicesPage(requireContext())
    }

    override fun openNFC() {
    }

    /**
     * GONE is used rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun setInfoViewsVisible(value: Boolean){
        binding.tvTitle.visibility = if(value) View.VISIBLE else View.GONE
        binding.tvInfo.visibility = if(value) View.VISIBLE else View.GONE
        binding.ivTransmitter.visibility = if(value) View.VISIBLE else View.GONE
    }
}
