/*
 * Lets the user pick a destination receiver for copying codes from one source receiver. The
 * arguments set by newInstance feed the presenter. When an item is tapped, the presenter asks this
 * fragment to open a confirmation dialog. The dialog's confirm action calls back into the
 * presenter, which then calls openCopyCodes to hand both ids to the hosting activity.
 */
package it.evviria.proview_receivers.screens.receivers_actions.copy_codes.destination

import android.os.Bundle

import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.base.BaseReceiversActionFragment
import it.evviria.proview_receivers.screens.receivers_actions.ReceiversActions

class CopyCodesDestinationFragment : BaseReceiversActionFragment() {

    companion object {
        /**
         * Argument keys, written by newInstance and read back in initPresenter.
         */
        const val KEY_RECEIVER_IDS = "RECEIVER_IDS"
        const val KEY_SOURCE = "SOURCE"

        fun newInstance(receiverIds: LongArray, sourceId: Long): CopyCodesDestinationFragment {
            val fragment = CopyCodesDestinationFragment()
            val args = Bundle()
            args.putLongArray(KEY_RECEIVER_IDS, receiverIds)
            args.putLong(KEY_SOURCE, sourceId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String {
        return getString(R.string.receiver_copy_codes_title)
    }

    override fun getTitleText(): String {
        return getString(R.string.receiver_copy_codes_select_destination)
    }

    /**
     * The arguments bundle must exist, or requireArguments throws, and the !! throws if the id
     * array is missing.
     */
    override fun initPresenter(): BasePresenter {
        return CopyCodesDestinationPresenter(
            this, requireArguments().getLongArray(
                KEY_RECEIVER_IDS
            )!!, requireArguments().getLong(KEY_SOURCE)
        )
    }


    /**
     * The host activity must implement ReceiversActions, or the cast throws.
     */
    fun openCopyCodes(sourceId: Long, destinationId: Long) {
        (requireActivity() as ReceiversActions).onDestinationSelected(sourceId, destinationId)
    }

    /**
     * The names are for display only; the selected destination id stays in the presenter until
     * confirmation.
     */
    fun showCopyConfirmationAlert(sourceName: String, destinationName: String) {
        MessageUtils.showConfirmDialog(
            requireContext(),
            getString(R.string.receiver_copy_codes_title),
            getString(
                R.string.receiver_copy_codes_alert_confirmation_message,
                sourceName,
                destinationName
            )
        ) {
            (basePresenter as CopyCodesDestinationPresenter).onCopyConfirmClick()
        }
    }


}
