/*
 * Shows the archives of one installation in a sectioned list under a search field. Each text
 * change goes to the presenter, which pushes a filtered list back through showArchives. A tap on
 * an archive travels through the presenter to finish. finish passes the archive id to the host
 * activity, but only if that activity implements ArchiveSelectionComm. The installation id comes
 * from the arguments bundle built by newInstance.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.data.tables.remotes.RemoteArchive
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.ArchiveChooserSection
import it.evviria.proview_receivers.databinding.FragmentAddFromArchiveInstallationChooserBinding
import kotlin.jvm.JvmStatic

class ArchiveChooserFragment :
    BaseFragment<FragmentAddFromArchiveInstallationChooserBinding>(),
    ArchiveChooserContract.View,
    ArchiveChooserSection.ClickListener {
    /**
     * Read lazily from the arguments; if the key is absent, getLong returns 0.
     */
    private val installationLocationId: Long by lazy {
        requireArguments().getLong(
            KEY_INSTALLATION_ID
        )
    }

    private var presenter: ArchiveChooserContract.Presenter? = null

    /**
     * Set only when the host context implements the interface and cleared on detach; while it is
     * null, finish does nothing.
     */
    private var interfaceComm: ArchiveSelectionComm? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ArchiveSelectionComm) {
            interfaceComm = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        interfaceComm = null
    }

    /**
     * Assigned in setupViews, so showArchives must not run before that.
     */
    private lateinit var archivesSection: ArchiveChooserSection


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

    override fun setupViews() {
        // A hint, so the search starts from an empty field.
        binding.etSearch.hint = "Cerca archivio"

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole current text is sent after every edit, not just the changed part.
                presenter?.onSearchTermsChanged(s.toString())
            }
        })

        archivesSection = ArchiveChooserSection(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        binding.recyclerView.adapter = SectionedRecyclerViewAdapter().apply {
            addSection(archivesSection)
        }
    }

    override fun initPresenter(): ArchiveChooserPresenter {
        // The reference is kept as the contract type so that search and clicks can reach it.
        val archiveChooserPresenter = ArchiveChooserPresenter(this, installationLocationId)
        presenter = archiveChooserPresenter
        return archiveChooserPresenter
    }

    override fun getTitle(): String {
        return getString(R.string.custom_pop_up_remotes_codes_add_archive)
    }

    override fun showArchives(archives: List<RemoteArchive>) {
        archivesSection.updateList(archives)
        // With no archives the section switches to its empty state instead of showing a blank
        // list.
        archivesSection.setState(if (archives.isEmpty()) Section.State.EMPTY else Section.State.LOADED)

        // The whole adapter is redrawn, since the section's list was replaced.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }


    override fun finish(selectedArchive: RemoteArchive) {
        // Only the archive id is handed on, not the archive object.
        interfaceComm?.finishArchiveSelection(selectedArchive.id)
    }

    override fun onArchiveClick(archive: RemoteArchive) {
        presenter?.onArchiveSelected(archive)
    }

    companion object {
        private const val KEY_INSTALLATION_ID = "INSTALLATION_ID"

        @JvmStatic
        fun newInstance(installationLocationId: Long) = ArchiveChooserFragment().apply {
            arguments = bundleOf(KEY_INSTALLATION_ID to installationLocationId)
        }
    }
}
