/*
 * Shows the receivers that can be reset, asks for confirmation before each reset and displays its
 * progress. The confirmed receiver goes back to ResetRadioPresenter.onConfirmReset. The presenter
 * then drives showProgress, setProgress, hideProgress and notifyActionComplete, and
 * notifyActionComplete tells the host activity that the reset finished.
 */
package it.evviria.proview_receivers.screens.receivers_actions.reset_radio

import android.os.Bundle
import android.view.View
import android.widget.Toast

import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.base.BaseReceiversActionFragment
import it.evviria.proview_receivers.screens.receivers_actions.ReceiversActions

class ResetRadioFragment : BaseReceiversActionFragment() {

    companion object {

        const val KEY_RECEIVER_IDS = "RECEIVER_IDS"

        fun newInstance(radioReceiverIds: LongArray): ResetRadioFragment {
            val fragment = ResetRadioFragment()
            val bundle = Bundle()
            bundle.putLongArray(KEY_RECEIVER_IDS, radioReceiverIds)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.fragment_reset_receiver_list_title)
    }

    override fun initPresenter(): BasePresenter {
        // The ids come from newInstance; if the fragment is created any other way they are null
        // and the !! throws.
        return ResetRadioPresenter(this,  requireArguments().getLongArray(KEY_RECEIVER_IDS)!!)
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_reset_receiver_screen_title)
    }

    /**
     * Only the confirm action starts a reset; the receiver's name fills the message placeholder.
     */
    fun showConfirmationDialog(receiver: RadioReceiver) {
        MessageUtils.showConfirmDialog(requireContext(),
                getString(R.string.fragment_reset_receiver_alert_confirmation_title),
                getString(R.string.fragment_reset_receiver_alert_confirmation_message, receiver.name),
        { (basePresenter as ResetRadioPresenter).onConfirmReset(receiver) })
    }

    /**
     * The host activity must implement ReceiversActions, or the cast throws after the toast is
     * shown.
     */
    fun notifyActionComplete() {
        Toast.makeText(requireContext(), getString(android.R.string.ok), Toast.LENGTH_SHORT).show()
        (requireActivity() as ReceiversActions).onResetCompleted()
    }

    /**
     * The list and the progress bar swap visibility, so the list is hidden while a reset runs.
     */
    fun showProgress() {
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Switches the bar to determinate on a 0 to 100 scale, so a progress of 40 shows the bar 40%
     * full.
     */
    fun setProgress(progress: Int) {
        binding.progressBar.isIndeterminate = false
        binding.progressBar.max = 100
        binding.progressBar.progress = progress
    }

}
