/*
 * Shows one sectioned list of WorkManager work states and lets the user restart the sync or open
 * dialogs from it. The presenter pushes sorted lists into updateDataSection. Row actions from
 * SyncStatusSection come back through a listener: restart clicks go to the presenter, and dialogs
 * are shown by the fragment. The fragment keeps at most one dialog open at a time and dismisses it
 * when its view is destroyed.
 */
package com.ellelix.syncwatcher.main

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.ellelix.syncwatcher.R
import com.ellelix.syncwatcher.adapters.SyncStatusSection
import com.ellelix.syncwatcher.databinding.FragmentSyncStatusBinding
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter

class SyncStatusFragment : BaseFragment<FragmentSyncStatusBinding>(), SyncStatusContract.View {
  companion object {
    @JvmStatic
    fun newInstance() = SyncStatusFragment()
  }

  /**
   * Assigned in initPresenter. It stays null until then, so a restart click before that point does
   * nothing.
   */
  private var presenter: SyncStatusContract.Presenter? = null
  private var adapter: SectionedRecyclerViewAdapter? = null
  private var dataSection: SyncStatusSection? = null
  private var dialog: AlertDialog? = null

  override fun initPresenter(): BasePresenter {
    presenter = SyncStatusPresenter(this)
    // The same object is stored as the contract type and also returned as the BasePresenter that
    // the base fragment works with.
    return presenter as SyncStatusPresenter
  }

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ) = FragmentSyncStatusBinding.inflate(layoutInflater, container, attachToParent)

  override fun getTitle() = getString(R.string.sync_title)

  /**
   * Builds the adapter and its single section before attaching it to the RecyclerView.
   * updateDataSection depends on both existing, and silently does nothing while they are null.
   */
  override fun setupViews() {
    adapter = SectionedRecyclerViewAdapter()
    val listener = object : SyncStatusSection.SyncActionListener {
      override fun onRestartClick() {
        presenter?.onRestartSyncDataClick()
      }

      // Replaces any dialog that is already showing, so opening a second dialog closes the first
      // instead of stacking it.
      override fun showDialog(dialog: AlertDialog) {
        this@SyncStatusFragment.dialog?.dismiss()
        this@SyncStatusFragment.dialog = dialog
        this@SyncStatusFragment.dialog?.show()
      }
    }
    dataSection = SyncStatusSection(getString(R.string.sync_subtitle), listener)
    adapter?.addSection(dataSection)

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
  }

  override fun updateDataSection(works: List<WorkInfo>) {
    // The list is replaced as a whole, so the entire list is refreshed rather than individual
    // rows.
    dataSection?.items = works
    adapter?.notifyDataSetChanged()
  }

  override fun onDestroyView() {
    // Dismissing here keeps the dialog from outliving the view it was opened from.
    dialog?.dismiss()
    dialog = null
    super.onDestroyView()
  }
}
