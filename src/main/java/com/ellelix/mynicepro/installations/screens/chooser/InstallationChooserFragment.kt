/*
 * Shows a searchable list of installations in a sectioned RecyclerView and forwards search text,
 * row clicks and the add button to its presenter. It learns the mode from the host activity
 * through the contract. For a key check it also reads the found keys and the device from its
 * arguments: the device sets the title and the keys go to the presenter. The presenter answers
 * through showInstallations, the warning dialog or onInstallationSelected, and the last of these
 * ends the activity with the chosen id.
 */
package com.ellelix.mynicepro.installations.screens.chooser

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.view_utils.T4OperaKeys
import it.evviria.data.tables.installations.InstallationLocation

import com.ellelix.mynicepro.installations.R
import com.ellelix.mynicepro.installations.adapters.sections.InstallationChooserSection
import com.ellelix.mynicepro.installations.databinding.FragmentInstallationLocationSelectionBinding
import com.ellelix.mynicepro.installations.screens.creation.AssociationCreationActivity

class InstallationChooserFragment : BaseFragment<FragmentInstallationLocationSelectionBinding>(), InstallationChooserContract.View, InstallationChooserSection.ClickListener {
    companion object {
        private const val KEY_DEFAULT_DATA = "KEY_DEFAULT_DATA"
        private const val KEY_PROVIEW_KEYS_TO_CHECK = "KEY_PROVIEW_KEYS_TO_CHECK"
        private const val KEY_DEVICE_CHECK = "KEY_DEVICE_TYPE"

        /**
         * Each value is stored only when non-null, so the bundle can be empty; device then reads
         * back as null.
         */
        @JvmStatic
        fun newInstance(foundKeys: T4OperaKeys? = null, device: InstallationChooserActivity.KeysCheckDevice? = null) =
                InstallationChooserFragment().apply {
                    arguments = bundleOf().also {
                        foundKeys?.let { key -> it.putParcelable(KEY_PROVIEW_KEYS_TO_CHECK, key) }
                        device?.let { device -> it.putSerializable(KEY_DEVICE_CHECK, device) }
                    }
                }
    }

    private val device: InstallationChooserActivity.KeysCheckDevice? by lazy {
        requireArguments().getSerializable(KEY_DEVICE_CHECK) as InstallationChooserActivity.KeysCheckDevice?
    }

    private var activityInterface: InstallationChooserContract.Activity? = null
    private var presenter: InstallationChooserContract.Presenter? = null
    private lateinit var installationsSection: InstallationChooserSection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The reference is kept only when the host implements the contract. Otherwise it stays
        // null: the add button defaults to visible, filtering yields an empty list, and
        // initPresenter, which requires it, cannot run.
        if (context is InstallationChooserContract.Activity) activityInterface = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it has left.
        activityInterface = null
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentInstallationLocationSelectionBinding =
            FragmentInstallationLocationSelectionBinding.inflate(layoutInflater, container, attachToParent)

    override fun setupViews() {
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            // Every edit re-queries through the presenter with the whole current text.
            override fun afterTextChanged(s: Editable?) { presenter?.onSearchTermsChanged(s.toString()) }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The list is a single section; showInstallations later updates its rows and state.
        installationsSection = InstallationChooserSection(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = SectionedRecyclerViewAdapter().apply { addSection(installationsSection) }

        // The button is hidden only when the activity explicitly asks for that.
        binding.fab.isVisible = activityInterface?.showAddButton ?: true
        binding.fab.setOnClickListener { presenter?.onCreateNewClick() }
    }

    /**
     * The found keys are passed only in key check mode, even if the arguments hold them.
     * requestCode is read with !!, so the contract activity must already be attached.
     */
    override fun initPresenter(): InstallationChooserPresenter =
        InstallationChooserPresenter(
            this,
            if (activityInterface?.requestCode == InstallationChooserActivity.REQUEST_KEY_CHECK) {
                requireArguments().getParcelable(KEY_PROVIEW_KEYS_TO_CHECK)
            } else {
                null
            },
            activityInterface!!.requestCode
        ).also { presenter = it }

    /**
     * In selection mode there is no device argument, so no title is set.
     */
    override fun getTitle(): String? =
            if (device == null) {
                null
            } else {
                getString(
                        when (device!!) {
                            InstallationChooserActivity.KeysCheckDevice.RECEIVER -> R.string.proview_keys_keys_check_receiver
                            InstallationChooserActivity.KeysCheckDevice.TRANSMITTER -> R.string.proview_keys_keys_check_transmitter
                        }
                )
            }

    override fun showInstallations(installations: List<InstallationLocation>) {
        installationsSection.updateList(installations)
        // An empty list, for example from a search that matches nothing, switches the section to
        // EMPTY so it shows its empty layout instead of rows.
        installationsSection.state = if (installations.isEmpty()) {
            Section.State.EMPTY
        } else {
            Section.State.LOADED
        }
        // The whole adapter is redrawn after every list or state change.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun openInstallationCreation() {
        // Creation is opened with a null argument.
        AssociationCreationActivity.start(requireContext(), null)
    }

    override fun showInstallationKeysNotMatchingError() {
        MessageUtils.showWarningDialog(requireContext(),
                getString(R.string.proview_keys_keys_check_wrong_keys_alert_title),
                getString(R.string.proview_keys_keys_check_wrong_keys_alert_message),
                null)
    }

    override fun onInstallationSelected(installationLocation: InstallationLocation) {
        // Does nothing if the fragment is detached.
        activityInterface?.finishInstallationCheck(installationLocation.localId)
    }

    /**
     * Clicks go to the presenter first, so it can check keys before the activity finishes.
     */
    override fun onInstallationClick(installationLocation: InstallationLocation) {
        presenter?.onInstallationSelected(installationLocation)
    }

    /**
     * When detached, this returns an empty list, so nothing is shown.
     */
    override fun filterInstallations(installations: List<InstallationLocation>): List<InstallationLocation> =
        activityInterface?.filterInstallations(installations) ?: emptyList()
}
