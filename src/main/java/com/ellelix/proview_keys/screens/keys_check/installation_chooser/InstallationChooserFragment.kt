/*
 * Lets the user pick an installation location during a keys check. Search text and the floating
 * button go to the presenter, row taps arrive through InstallationChooserSection.ClickListener and
 * are forwarded too, and the presenter answers through the View methods. A completed check hands
 * the location's local id to the host activity through KeysCheckComm, which ends the flow.
 * Arguments come from newInstance and carry the device type, which must be present, and optionally
 * the keys to check.
 */
package com.ellelix.proview_keys.screens.keys_check.installation_chooser

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.ellelix.mynicepro.installations.screens.creation.AssociationCreationActivity
import com.ellelix.proview_keys.R
import com.ellelix.proview_keys.adapters.InstallationChooserSection
import com.ellelix.proview_keys.databinding.FragmentKeysCheckInstallationLocationSelectionBinding
import com.ellelix.proview_keys.screens.keys_check.KeysCheckActivity
import com.ellelix.proview_keys.screens.keys_check.KeysCheckComm

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.installations.InstallationLocation

class InstallationChooserFragment : BaseFragment<FragmentKeysCheckInstallationLocationSelectionBinding>(),
    InstallationChooserContract.View, InstallationChooserSection.ClickListener {

    /**
     * Set only if the host implements KeysCheckComm, otherwise onCheckCompleted does nothing; it
     * is cleared on detach so no reference to the activity is kept.
     */
    private var interfaceComm: KeysCheckComm? = null
    /**
     * Assigned in setupViews; calling showInstallations before that throws because the property is
     * lateinit.
     */
    private lateinit var installationsSection: InstallationChooserSection
    /**
     * Assigned by initPresenter; until then the safe calls drop search, button and tap events.
     */
    private var presenter: InstallationChooserContract.Presenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is KeysCheckComm)
            interfaceComm = context
    }

    override fun onDetach() {
        super.onDetach()
        interfaceComm = null
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKeysCheckInstallationLocationSelectionBinding {
        return FragmentKeysCheckInstallationLocationSelectionBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    /**
     * Read lazily from the arguments; the cast throws if newInstance was bypassed and the device
     * is missing.
     */
    private val device: KeysCheckActivity.KeysCheckDevice by lazy {
        requireArguments().getSerializable(KEY_DEVICE_CHECK) as KeysCheckActivity.KeysCheckDevice
    }

    override fun setupViews() {
        // Every edit reaches the presenter once the text has changed, so each keystroke starts a
        // new search with the full current text.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter?.onSearchTermsChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The fragment itself is the click listener, so a row tap ends up in onInstallationClick.
        installationsSection = InstallationChooserSection(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter holds just this one section, so the header, rows and empty layout all come
        // from it.
        binding.recyclerView.adapter = SectionedRecyclerViewAdapter().apply { addSection(installationsSection) }

        binding.fab.setOnClickListener { presenter?.onCreateNewClick() }
    }


    override fun initPresenter(): InstallationChooserPresenter {
        // The keys argument is null when newInstance was called without found keys.
        return InstallationChooserPresenter(this, requireArguments().getParcelable(KEY_PROVIEW_KEYS_TO_CHECK)).also {
            presenter = it
        }
    }

    override fun getTitle(): String {
        // The when covers both enum values; adding a device type makes this fail to compile until
        // it gets a title.
        return getString(
            when (device) {
                KeysCheckActivity.KeysCheckDevice.RECEIVER -> R.string.proview_keys_keys_check_receiver
                KeysCheckActivity.KeysCheckDevice.TRANSMITTER -> R.string.proview_keys_keys_check_transmitter
            }
        )
    }

    override fun showInstallations(installations: List<InstallationLocation>) {
        installationsSection.updateList(installations)
        // For example, a search with no matches gives an empty list, so the section switches to
        // its empty layout instead of showing rows.
        installationsSection.state = if(installations.isEmpty()) Section.State.EMPTY else Section.State.LOADED
        // Needed because neither updateList nor the state change refreshes the RecyclerView.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openInstallationCreation() {
        // Creation runs in a separate activity without waiting for a result, so nothing here adds
        // the new installation to the list.
        AssociationCreationActivity.start(requireContext(), null)
    }

    override fun showInstallationKeysNotMatchingError() {
        MessageUtils.showWarningDialog(
            requireContext(),
            getString(R.string.proview_keys_keys_check_wrong_keys_alert_title),
            getString(R.string.proview_keys_keys_check_wrong_keys_alert_message),
            null
        )
    }

    override fun onCheckCompleted(installationLocation: InstallationLocation) {
        // The local id, not the server id, is what the activity returns to its caller.
        interfaceComm?.finishInstallationCheck(installationLocation.localId)
    }

    companion object {
        private const val KEY_DEVICE_CHECK = "EXTRA_DEVICE_TYPE"
        private const val KEY_PROVIEW_KEYS_TO_CHECK = "keys"
        /**
         * Because foundKeys has a default but comes first, a call that passes only the device must
         * name keysCheckDevice.
         */
        @JvmStatic
        fun newInstance(
            foundKeys: T4OperaKeys? = null,
            keysCheckDevice: KeysCheckActivity.KeysCheckDevice
        ): InstallationChooserFragment {
            return InstallationChooserFragment().apply {
                // These keys must match the ones read in device and initPresenter, or those reads
                // fail or return null.
                arguments = bundleOf(KEY_PROVIEW_KEYS_TO_CHECK to foundKeys, KEY_DEVICE_CHECK to keysCheckDevice)
            }
        }
    }

    override fun onInstallationClick(installationLocation: InstallationLocation) {
        presenter?.onInstallationSelected(installationLocation)
    }


}
