/*
 * Shows a searchable list of installations as the first picker step. Text typed in etSearch goes
 * to the presenter, which filters and calls showInstallations back. A tap also passes through the
 * presenter to goToNextStep, which asks the host activity to open the archive step. The host is
 * taken in onAttach and cleared in onDetach, so navigation calls do nothing while detached.
 * installationsSection is created in setupViews and must exist before showInstallations runs.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.InstallationChooserSection
import it.evviria.proview_receivers.databinding.FragmentAddFromArchiveInstallationChooserBinding

class InstallationChooserFragment : BaseFragment<FragmentAddFromArchiveInstallationChooserBinding>(),
    InstallationChooserContract.View,
    InstallationChooserSection.ClickListener {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAddFromArchiveInstallationChooserBinding {
        return FragmentAddFromArchiveInstallationChooserBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    private lateinit var installationsSection: InstallationChooserSection
    private var interfaceComm: ArchiveSelectionComm? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not the picker activity leaves interfaceComm null, and taps then go
        // nowhere.
        if (context is ArchiveSelectionComm) {
            interfaceComm = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        interfaceComm = null
    }

    override fun setupViews() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, runs a fresh query; nothing happens
                // while presenter is still null.
                presenter?.onSearchTermsChanged(s.toString())
            }
        })

        installationsSection = InstallationChooserSection(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = SectionedRecyclerViewAdapter().apply {
            addSection(installationsSection)
        }
    }

    private var presenter: InstallationChooserContract.Presenter? = null
    /**
     * The presenter is kept by its contract type, so the fragment reaches it only through the
     * contract methods.
     */
    override fun initPresenter(): InstallationChooserPresenter = InstallationChooserPresenter(this).also {
        presenter = it
    }

    override fun getTitle(): String = getString(R.string.custom_pop_up_remotes_codes_add_archive)

    override fun showInstallations(installations: List<InstallationLocation>) {
        installationsSection.updateList(installations)
        // A search that matches nothing gives an empty list and the EMPTY state, so the section
        // shows its empty layout instead of rows.
        installationsSection.setState(if (installations.isEmpty()) Section.State.EMPTY else Section.State.LOADED)
        // The whole list is redrawn after both the items and the section state have changed.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun goToNextStep(installationLocation: InstallationLocation) {
        // Only the installation's localId is passed on; the archive step works from that id.
        interfaceComm?.openArchiveSelection(installationLocation.localId)
    }

    companion object {
        @JvmStatic
        fun newInstance(): InstallationChooserFragment = InstallationChooserFragment()
    }

    override fun onInstallationClick(installationLocation: InstallationLocation) {
        presenter?.onInstallationSelected(installationLocation)
    }
}
