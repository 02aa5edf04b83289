/*
 * Lets the user pick the receiver whose codes are copied, building its presenter from the receiver
 * ids kept in the fragment arguments; the presenter reports the pick through
 * selectDestinationReceiver, which hands the id to the host activity.
 */
package it.evviria.proview_receivers.screens.receivers_actions.copy_codes.source

import android.os.Bundle

import it.evviria.base_settings.BasePresenter
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.screens.base.BaseReceiversActionFragment
import it.evviria.proview_receivers.screens.receivers_actions.ReceiversActions

class CopyCodesSourceFragment : BaseReceiversActionFragment() {

    companion object {

        const val KEY_RECEIVER_IDS = "RECEIVER_IDS"

        /**
         * Stores the ids as arguments so initPresenter can read them back, even after the system
         * recreates the fragment.
         */
        fun newInstance(radioReceiverIds: LongArray): CopyCodesSourceFragment {
            val fragment = CopyCodesSourceFragment()
            val bundle = Bundle()
            bundle.putLongArray(KEY_RECEIVER_IDS, radioReceiverIds)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initPresenter(): BasePresenter {
        val radioReceiverIds = requireArguments().getLongArray(KEY_RECEIVER_IDS)!!
        return CopyCodesSourcePresenter(this, radioReceiverIds)
    }

    override fun getTitleText(): String {
        return getString(R.string.receiver_copy_codes_select_source)
    }

    override fun getTitle(): String {
        return getString(R.string.receiver_copy_codes_title)
    }

    /**
     * The host activity must implement ReceiversActions, or the cast throws.
     */
    fun selectDestinationReceiver(sourceId: Long) {
        (requireActivity() as ReceiversActions).onSourceSelected(sourceId)
    }
}
