/*
 * Shows HistoryEvent items for a ControlUnit in a paged, pull-to-refresh list and passes user
 * actions to a WifiLogsPresenter built from the fragment arguments. The presenter calls back
 * through the contract. showWaiting and hideWaiting switch the loading state, and updateHistory
 * replaces the list. sendCsvFile hands an export to an email app, and openFilterSelection starts
 * FiltersActivity, whose result returns in onActivityResult as new filters.
 */
package com.ellelix.wificonfiguration.screens.device.configured.log

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellelix.wificonfiguration.R
import com.ellelix.wificonfiguration.adapters.HistoryEventsRecyclerAdapter
import com.ellelix.wificonfiguration.databinding.FragmentListRefreshableBinding
import com.ellelix.wificonfiguration.screens.filters.FiltersActivity

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.listeners.EndlessRecyclerViewScrollListener
import it.evviria.connection.view_utils.t4.HistoryEvent
import it.evviria.data.tables.control_units.ControlUnit

import java.io.File

class WifiLogsFragment: BaseFragment<FragmentListRefreshableBinding>(),
    WifiLogsContract.View {

    private var adapter: HistoryEventsRecyclerAdapter? = null
    private var presenter: WifiLogsContract.Presenter? = null
    /**
     * The RecyclerView and the endless scroll listener share this one manager, so the listener
     * reads the positions the list really shows.
     */
    private val layoutManager = LinearLayoutManager(context)
    /**
     * Lazy, so the listener is first built when setupViews registers it. Each onLoadMore shows the
     * bottom spinner, which only hideWaiting hides again.
     */
    private val scrollListener: EndlessRecyclerViewScrollListener by lazy {
        object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                binding.bottomProgressbar.visibility = View.VISIBLE
                presenter?.loadNext()
            }
        }
    }

    override fun getTitle(): String? {
        return getString(R.string.title_histtory)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentListRefreshableBinding {
        return FragmentListRefreshableBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun setupViews() {
        binding.tvEmpty.setText(R.string.no_events)
        adapter = HistoryEventsRecyclerAdapter()

        // The swipe layout's refresh gesture is the only path to refreshLogs; paging goes through
        // scrollListener instead.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_halfway)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyView(binding.tvEmpty)
        binding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        binding.swipeLayout.setOnRefreshListener {
            presenter?.refreshLogs()
        }
    }

    override fun initPresenter(): BasePresenter? {
        // Reads the ControlUnit that newInstance stored; requireArguments throws if the fragment
        // was created without arguments.
        presenter = WifiLogsPresenter(this, requireArguments().getSerializable(KEY_CONTROL_UNIT) as ControlUnit?)
        // The same object is kept as the contract presenter for view callbacks and handed to the
        // base class.
        return presenter as BasePresenter?
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps only the menu_logs items, with nothing left from a host menu.
        menu.clear()
        inflater.inflate(R.menu.menu_logs, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_export_file -> {
                presenter?.onActionExportFileClick()
            }
            R.id.action_filter -> {
                presenter?.onFiltersClick()
            }
        }
        // Reports every item as handled, including ids that neither branch matches.
        return true
    }

    override fun showWaiting() {
        // Hides the list and the empty text while only the swipe spinner shows.
        binding.swipeLayout.isRefreshing = true
        binding.recyclerView.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
    }

    override fun hideWaiting() {
        // The options menu is first enabled here, so the export and filter actions only appear
        // after a load has finished. invalidateOptionsMenu rebuilds it at once.
        setHasOptionsMenu(true)
        requireActivity().invalidateOptionsMenu()
        binding.swipeLayout.isRefreshing = false
        binding.recyclerView.visibility = View.VISIBLE
        binding.bottomProgressbar.visibility = View.GONE
    }

    override fun updateHistory(list: List<HistoryEvent>, scrollToTop: Boolean) {
        // The scroll to the top runs in the submitList callback, after the new list is in place,
        // so position 0 belongs to the new data.
        adapter?.submitList(list) {
            if (scrollToTop) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        // Resets the listener's page count, so a scroll can trigger loadNext again on the new
        // list.
        scrollListener.resetState()
    }

    override fun sendCsvFile(file: File) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(requireContext(), "com.ellelix.wificonfiguration.logExportProvider", file)
        // SENDTO with a mailto: URI limits the chooser to email apps. If none resolves, the method
        // does nothing.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Every app that may handle the intent needs read access to the exported file
            val resInfoList: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                requireActivity().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(emailIntent)
        }
    }

    override fun openFilterSelection(filters: WifiLogsFilters?) {
        // The request code lets onActivityResult tell this result apart.
        FiltersActivity.startForResult(this, LAUNCH_FILTERS_ACTIVITY, filters)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and other request codes are ignored, and the chosen filters are
        // expected under the "RESULT" extra.
        if (requestCode == LAUNCH_FILTERS_ACTIVITY && resultCode == Activity.RESULT_OK) {
            presenter?.onFilterSelected(data?.getSerializableExtra("RESULT") as WifiLogsFilters)
        }
    }

    companion object {
        private const val LAUNCH_FILTERS_ACTIVITY = 1
        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"

        @JvmStatic
        fun newInstance(controlUnit: ControlUnit?): WifiLogsFragment {
            return WifiLogsFragment().apply {
                arguments = bundleOf(KEY_CONTROL_UNIT to controlUnit)
            }
        }
    }
}
