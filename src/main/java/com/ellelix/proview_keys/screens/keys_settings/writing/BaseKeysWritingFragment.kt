/*
 * Provides an abstract screen that shows the progress of writing a key to a receiver or
 * transmitter, driven by a presenter through the View interface. Subclasses supply the presenter,
 * the target device and all status strings. setupViews wires the three buttons to the presenter
 * and picks the description text by device. The presenter then calls updateViews, which sets the
 * activity title from the operation and switches the layout to one of four states. Each state sets
 * the visibility of every status widget, so nothing from an earlier state stays on screen.
 */
package com.ellelix.proview_keys.screens.keys_settings.writing

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.proview_keys.R
import com.ellelix.proview_keys.databinding.FragmentKeysWritingBinding
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract.Device
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract.Operation
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract.Presenter
import com.ellelix.proview_keys.screens.keys_settings.writing.BaseKeysWritingContract.State
import it.evviria.base_settings.BaseFragment

abstract class BaseKeysWritingFragment<T : Presenter> : BaseFragment<FragmentKeysWritingBinding>(), BaseKeysWritingContract.View {

    /**
     * While this is null, button clicks do nothing, because each listener calls the presenter
     * through a safe call.
     */
    abstract var presenter: T?

    override fun getTitle(): String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentKeysWritingBinding {
        return FragmentKeysWritingBinding.inflate(inflater, container, attachToParent)
    }

    override fun setupViews() {
        binding.apply {
            btRetry.setOnClickListener {
                presenter?.onRetryClick()
            }
            btEnd.setOnClickListener {
                presenter?.onFinishClick()
            }
            btWriteNew.setOnClickListener {
                presenter?.onNextClick()
            }
            // Reads the abstract device property, so a subclass must be able to answer it by the
            // time setupViews runs.
            tvText.text = getString(
                when (device) {
                    Device.RECEIVER -> R.string.proview_keys_set_key_receiver_text_description
                    Device.TRANSMITTER -> R.string.proview_keys_set_key_transmitter_text_description
                }
            )
        }
    }

    override fun showInstallationKeySource(installationName: String) {
        binding.tvBanner.apply {
            visibility = View.VISIBLE
            // The resource is formatted with installationName and then parsed as HTML, so markup
            // in the resource is rendered and not shown as literal tags.
            text = Html.fromHtml(getString(R.string.proview_keys_set_installation_banner_text, installationName))
        }
    }

    override fun updateViews(state: State, operation: Operation) {
        // The title depends only on the operation, whatever the state; for example, RESET gives
        // the restore title.
        requireActivity().setTitle(
            when (operation) {
                Operation.RESET -> R.string.proview_keys_set_key_title_restore
                Operation.CHANGE -> R.string.proview_keys_set_key_title_change
            }
        )
        when (state) {
            State.WAITING -> showWaiting()
            State.WRITING -> showWriting()
            State.ERROR -> showError()
            State.COMPLETED -> showCompleted()
        }
    }

    /**
     * WAITING and WRITING differ only in the status message; both show the spinner and hide the
     * image and all three buttons.
     */
    private fun showWaiting() = binding.apply {
        tvTitle.setText(writingTitle)
        tvStatus.setText(waitingMessage)
        ivStatus.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        btRetry.visibility = View.GONE
        btEnd.visibility = View.GONE
        btWriteNew.visibility = View.GONE
    }

    private fun showWriting() = binding.apply {
        tvTitle.setText(writingTitle)
        tvStatus.setText(writingMessage)
        ivStatus.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        btRetry.visibility = View.GONE
        btEnd.visibility = View.GONE
        btWriteNew.visibility = View.GONE
    }

    /**
     * Only the retry button is shown, so from an error the user's one action is onRetryClick.
     */
    private fun showError() = binding.apply {
        tvTitle.setText(errorTitle)
        tvStatus.setText(errorMessage)
        ivStatus.setImageDrawable(ivStatus.resources.getDrawable(R.drawable.ic_error, null))
        ivStatus.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        btRetry.visibility = View.VISIBLE
        btEnd.visibility = View.GONE
        btWriteNew.visibility = View.GONE
    }

    private fun showCompleted() = binding.apply {
        tvTitle.setText(completedTitle)
        tvStatus.setText(completedMessage)
        ivStatus.setImageDrawable(ivStatus.resources.getDrawable(R.drawable.ic_done, null))
        ivStatus.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        btRetry.visibility = View.GONE
        btEnd.visibility = View.VISIBLE
        // For a transmitter, the user can go on to write another key through onNextClick; a
        // receiver offers only the finish button.
        btWriteNew.visibility = if (device == Device.TRANSMITTER) View.VISIBLE else View.GONE
    }

    /**
     * Chooses the description text in setupViews and decides whether showCompleted offers writing
     * another key.
     */
    abstract val device: Device

    /**
     * Used as the heading in both the WAITING and WRITING states.
     */
    abstract val writingTitle: String

    abstract val waitingMessage: String

    abstract val writingMessage: String

    abstract val errorTitle: String

    abstract val errorMessage: String

    abstract val completedTitle: String

    abstract val completedMessage: String
}
