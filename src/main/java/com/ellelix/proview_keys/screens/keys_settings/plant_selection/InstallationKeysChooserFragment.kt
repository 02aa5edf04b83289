/*
 * Shows a searchable list of active installation locations and lets the user pick one or start
 * creating a new one. The fragment is a passive view: search edits, list clicks and the floating
 * button go to the presenter, which calls back showInstallations, openInstallationCreation or
 * returnInstallationSelected. A pick reaches the hosting activity through KeysSelectComm, which is
 * captured in onAttach and cleared in onDetach. setupViews must run before showInstallations,
 * because setupViews builds the list section.
 */
package com.ellelix.proview_keys.screens.keys_settings.plant_selection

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
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.data.tables.installations.InstallationLocation

class InstallationKeysChooserFragment : 
  BaseFragment<FragmentKeysCheckInstallationLocationSelectionBinding>(),
  InstallationKeysChooserContract.View,
  InstallationChooserSection.ClickListener {

  /**
   * Built in setupViews; showInstallations uses it, so calling that earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var installationsSection: InstallationChooserSection

  /**
   * Null until initPresenter runs; the safe calls below drop any event that arrives before then.
   */
  private var presenter: InstallationKeysChooserContract.Presenter? = null
  private var commInterface: KeysSelectComm? = null

  companion object {
    @JvmStatic
    fun newInstance(): InstallationKeysChooserFragment {
      return InstallationKeysChooserFragment().apply {
        arguments = bundleOf()
      }
    }
  }
  
  override fun getTitle(): String = getString(R.string.proview_keys_set_key_title_change)
  
  override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentKeysCheckInstallationLocationSelectionBinding
  = FragmentKeysCheckInstallationLocationSelectionBinding.inflate(layoutInflater, container, attachToParent)

  override fun setupViews() = with(binding) {
    etSearch.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Each edit sends the full current text, so the list is filtered again on every keystroke.
        presenter?.onSearchTermsChanged(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    installationsSection = InstallationChooserSection(this@InstallationKeysChooserFragment)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter =
      SectionedRecyclerViewAdapter().apply { addSection(installationsSection) }
    fab.setOnClickListener {
      presenter?.onCreateNewClick()
    }
  }
  
  override fun initPresenter(): InstallationKeysChooserPresenter
  = InstallationKeysChooserPresenter(this).also { presenter = it }
  
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement KeysSelectComm, or this cast throws ClassCastException on
    // attach.
    commInterface = context as KeysSelectComm
  }

  override fun onDetach() {
    super.onDetach()
    commInterface = null
  }
  
  override fun showInstallations(installations: List<InstallationLocation>) {
    installationsSection.updateList(installations)
    // An empty result, such as a search that matches nothing, puts the section in its EMPTY state
    // instead of LOADED.
    installationsSection.state = if (installations.isEmpty()) Section.State.EMPTY else Section.State.LOADED
    // Redraws the whole adapter so both the new items and the state change appear.
    binding.recyclerView.adapter?.notifyDataSetChanged()
  }

  override fun openInstallationCreation() {
    AssociationCreationActivity.start(requireContext(), null)
  }

  override fun onInstallationClick(installationLocation: InstallationLocation) {
    presenter?.onInstallationSelected(installationLocation)
  }
  
  /**
   * Does nothing once the fragment is detached, because commInterface is null then.
   */
  override fun returnInstallationSelected(installationLocationId: Long) {
    commInterface?.returnInstallationSelected(installationLocationId)
  }
  
}
