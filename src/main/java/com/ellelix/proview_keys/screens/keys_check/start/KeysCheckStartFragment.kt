/*
 * Shows the opening screen of the keys check, with a title that depends on which device is
 * checked, and routes its one button to the hosting activity. newInstance stores the device as a
 * serializable argument, and a lazy property reads it back. A click goes through the presenter to
 * openInstallationSelection, which reaches the activity only while it is attached and implements
 * KeysCheckComm.
 */
package com.ellelix.proview_keys.screens.keys_check.start

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ellelix.proview_keys.R
import com.ellelix.proview_keys.databinding.FragmentKeysCheckStartBinding
import com.ellelix.proview_keys.screens.keys_check.KeysCheckActivity
import com.ellelix.proview_keys.screens.keys_check.KeysCheckComm
import it.evviria.base_settings.BaseFragment

/**
 * Screen to start the keys check
 */
class KeysCheckStartFragment : BaseFragment<FragmentKeysCheckStartBinding>(),
    KeysCheckStartContract.View {

    companion object {

        /**
         * newInstance writes the device under this key and the device property reads it back.
         */
        private const val KEY_DEVICE_CHECK = "EXTRA_DEVICE_TYPE"

        /**
         * Create a new instance of this fragment.
         *
         * @param keysCheckDevice A value defining which device to check. See [KeysCheckActivity.KeysCheckDevice]
         * @return A new instance of this fragment
         */
        @JvmStatic
        fun newInstance(
            keysCheckDevice: KeysCheckActivity.KeysCheckDevice
        ): KeysCheckStartFragment = KeysCheckStartFragment().apply {
            arguments = bundleOf(KEY_DEVICE_CHECK to keysCheckDevice)
        }

    }

    private var interfaceComm: KeysCheckComm? = null
    private var presenter: KeysCheckStartPresenter? = null
    /**
     * Lazy, so the arguments are read on first use. requireArguments throws if the fragment was
     * created without arguments.
     */
    private val device: KeysCheckActivity.KeysCheckDevice by lazy {
        requireArguments().getSerializable(
            KEY_DEVICE_CHECK
        ) as KeysCheckActivity.KeysCheckDevice
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement KeysCheckComm, this stays null and
        // openInstallationSelection does nothing.
        if (context is KeysCheckComm) {
            interfaceComm = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so no reference to the activity remains after it.
        interfaceComm = null
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKeysCheckStartBinding =
        FragmentKeysCheckStartBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {
        with(binding) {
            btAction.setOnClickListener { presenter?.onInstallationSelectionClick() }
        }
    }

    override fun initPresenter(): KeysCheckStartPresenter {
        return KeysCheckStartPresenter(this).also {
            // Stored so the button listener can reach it. Until it is set, the listener's safe
            // call ignores clicks.
            presenter = it
        }
    }

    /**
     * Each device value maps to its own title string.
     */
    override fun getTitle(): String = when (device) {
        KeysCheckActivity.KeysCheckDevice.RECEIVER -> getString(R.string.proview_keys_keys_check_receiver)
        KeysCheckActivity.KeysCheckDevice.TRANSMITTER -> getString(R.string.proview_keys_keys_check_transmitter)
    }

    override fun openInstallationSelection() {
        interfaceComm?.openInstallationSelection()
    }

}
