/*
 * Screen that starts a copy of radio codes from one receiver to another and shows how it goes.
 * newInstance puts the two receiver ids into the arguments, and initPresenter reads them back to
 * build CopyCodesExecutionPresenter. The start button hands control to the presenter. The
 * presenter then calls showProgress, hideProgress, showCompleted or showError as the copy moves
 * on. While it runs, the start button and the progress group replace each other.
 */
package it.evviria.proview_receivers.screens.receivers_actions.copy_codes.execution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiversActionCopyBinding

class CopyCodesExecutionFragment : BaseFragment<FragmentReceiversActionCopyBinding>() {
    companion object {
        /**
         * The ids are stored under the two keys below, which initPresenter reads back, so both
         * sides must use the same keys.
         */
        fun newInstance(
            sourceId: Long,
            destinationId: Long
        ): CopyCodesExecutionFragment {
            return CopyCodesExecutionFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_RECEIVER_SOURCE, sourceId)
                    putLong(KEY_RECEIVER_DESTINATION, destinationId)
                }
            }
        }

        const val KEY_RECEIVER_SOURCE = "SOURCE"
        const val KEY_RECEIVER_DESTINATION = "DESTINATION"
    }

    /**
     * requireArguments throws if the fragment was built without newInstance, and getLong returns 0
     * for a missing key.
     */
    override fun initPresenter(): BasePresenter {
        return CopyCodesExecutionPresenter(
            this,
            requireArguments().getLong(KEY_RECEIVER_SOURCE),
            requireArguments().getLong(KEY_RECEIVER_DESTINATION)
        )
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiversActionCopyBinding {
        return FragmentReceiversActionCopyBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    override fun getTitle() = getString(R.string.receiver_copy_codes_title)

    override fun setupViews() {
        // Starts with the button visible and progress hidden, so no copy runs until the user taps
        // start.
        hideProgress()
        // The cast holds only because initPresenter always returns a CopyCodesExecutionPresenter.
        binding.btStart.setOnClickListener {
            (basePresenter as CopyCodesExecutionPresenter).startCopy()
        }
    }

    fun showProgress() {
        binding.progressGroup.visibility = View.VISIBLE
        binding.btStart.visibility = View.GONE
    }

    fun hideProgress() {
        binding.progressGroup.visibility = View.GONE
        binding.btStart.visibility = View.VISIBLE
    }

    fun showCompleted() {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.operation_complete),
            getString(R.string.copied_successfully)
        ).setOnDismissListener {
            // Closes the whole activity once the user dismisses the success alert.
            requireActivity().finish()
        }
    }

    /**
     * The screen stays open after an error, and the presenter's onError shows the start button
     * again so the copy can be retried.
     */
    fun showError() {
        MessageUtils.showSimpleAlert(requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message))
    }
}
