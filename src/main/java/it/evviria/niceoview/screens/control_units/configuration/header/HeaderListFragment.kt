/*
 * Shows a configuration root's section headers as an expandable list with a search field. It hands
 * every query, expand, collapse and click to a HeaderListPresenter, and redraws whenever that
 * presenter pushes a new header list through updateList. newInstance packs the control unit id,
 * root and remote flag into the arguments. initPresenter builds the presenter from those
 * arguments, and setupViews then builds the adapter with that presenter as its click listener, so
 * setupViews depends on initPresenter having run first. updateList in turn needs the adapter that
 * setupViews creates.
 */
package it.evviria.niceoview.screens.control_units.configuration.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.databinding.FragmentListBinding
import it.evviria.json_views.configuration.AboutSection
import it.evviria.json_views.configuration.ConfigurationRoot
import it.evviria.json_views.configuration.SectionHeader
import it.evviria.json_views.configuration.SectionHeaderParent
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.HeadersExpandableRecyclerAdapter
import it.evviria.niceoview.utils.IntentUtils

class HeaderListFragment : BaseFragment<FragmentListBinding>(), SearchView.OnQueryTextListener, ExpandableRecyclerAdapter.ExpandCollapseListener  {

    companion object {
        private const val KEY_ROOT = "ROOT"
        private const val KEY_CONTROLUNIT_ID = "CONTROLUNIT_ID"
        private const val KEY_IS_IN_REMOTE_MODE = "IS_IN_REMOTE_MODE"
        /**
         * Request code passed to startActivityForResult when the about detail screen is opened.
         */
        private const val REQUEST_ABOUT = 15

        @JvmStatic
        fun newInstance(
            controlUnitId: Long,
            configurationRoot: ConfigurationRoot,
            isInRemoteMode: Boolean,
        ) = HeaderListFragment().apply {
            // The root travels in the arguments bundle and is read back with getParcelable, so
            // ConfigurationRoot has to be Parcelable.
            arguments = bundleOf(
                KEY_CONTROLUNIT_ID to controlUnitId,
                KEY_ROOT to configurationRoot,
                KEY_IS_IN_REMOTE_MODE to isInRemoteMode,
            )
        }
    }

    /**
     * Set in initPresenter and then read by setupViews, onStart, the search callbacks and the menu
     * collapse listener; any use before initPresenter throws.
     */
    private lateinit var headerListImp: HeaderListPresenter
    private lateinit var sectionsAdapter: HeadersExpandableRecyclerAdapter
    /**
     * Stays null until the options menu is created; onQueryTextSubmit can only fire from this
     * view, so it is set by the time checkNotNull reads it.
     */
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentListBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle() = getString(R.string.configuration)

    override fun initPresenter(): BasePresenter {
        // A missing root argument reaches checkNotNull as null and fails with
        // IllegalStateException.
        val root = requireArguments().getParcelable(KEY_ROOT) as ConfigurationRoot?

        val controlUnitId = requireArguments().getLong(KEY_CONTROLUNIT_ID)
        headerListImp = HeaderListPresenter(this, controlUnitId, checkNotNull(root))
        return headerListImp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items added earlier by the host, so only the configuration menu is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_configuration, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val sv = searchItem.actionView as SearchView
        searchView = sv
        sv.setOnQueryTextListener(this)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Closing the search action resets the presenter's query and restores the full list.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                headerListImp.clearQuery()
                return true
            }

        })

    }

    override fun setupViews() {

        // Each header is wrapped in a fresh SectionHeaderParent, so the adapter gets its own list
        // rather than the root's.
        val root = requireArguments().getParcelable(KEY_ROOT) as ConfigurationRoot?
        val arrayList : MutableList<SectionHeaderParent> = getExpandableParents(root!!.sectionHeaders)

        val listener: HeadersExpandableRecyclerAdapter.ConfigurationHeadersListener = headerListImp
        sectionsAdapter = HeadersExpandableRecyclerAdapter(
            arrayList,
            listener,
            requireArguments().getBoolean(KEY_IS_IN_REMOTE_MODE)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = sectionsAdapter

        sectionsAdapter.setExpandCollapseListener(this)
    }

    override fun onStart() {
        super.onStart()
        // On each start the presenter reloads the control unit, applies the stored query again and
        // reopens the remembered parent, so subtitles are fresh after returning from the about
        // screen.
        headerListImp.checkIfToUpdate()
    }

    override fun onQueryTextSubmit(query: String): Boolean {

        headerListImp.filterForQuery(query)

        // Takes focus away from the search field after submit; returning true marks the submit as
        // handled.
        checkNotNull(searchView).clearFocus()
        return true
    }

    override fun onQueryTextChange(query: String): Boolean {
        headerListImp.filterForQuery(query)
        // Filtering already happens on every keystroke; returning false leaves any default
        // SearchView handling in place.
        return false
    }

    fun updateList(updatedList: List<SectionHeader>) {

        val expandableParents : MutableList<SectionHeaderParent> = getExpandableParents(updatedList)
        // Replaces the adapter's entire parent list rather than patching single rows.
        sectionsAdapter.setSectionHeaderList(expandableParents)

    }

    override fun onParentExpanded(parentPosition: Int) {

        // The new position is stored before the others are collapsed. If those collapses report
        // back through onParentCollapsed, the stored value survives, because it is cleared only
        // when the positions match.
        headerListImp.setParentExpanded(parentPosition)
        // Keep only one parent expanded at a time
        val mParentList: List<SectionHeaderParent> = sectionsAdapter.parentList
        // With four parents and position 2 expanded, parents 0, 1 and 3 are collapsed.
        for (i in mParentList.indices) {
            if (i != parentPosition)
                sectionsAdapter.collapseParent(i)
        }
    }

    override fun onParentCollapsed(parentPosition: Int) {

        headerListImp.setParentCollapsed(parentPosition)
    }

    internal fun openParent(parentExpanded: Int?) {

        // Null means no parent was recorded as open, so nothing is expanded.
        if (parentExpanded != null) {
            sectionsAdapter.expandParent(parentExpanded)
        }
    }

    internal fun openAbout(section: AboutSection, controlUnitId: Long) {
        startActivityForResult(IntentUtils.openAboutDetail(context, section, controlUnitId), REQUEST_ABOUT)
    }

    /**
     * Builds one parent per header in the same order, so adapter positions match the input
     * indices; empty input gives an empty list.
     */
    private fun getExpandableParents(sectionHeaders: List<SectionHeader>): MutableList<SectionHeaderParent> {
        val arrayList : MutableList<SectionHeaderParent> = mutableListOf()
        for (header in sectionHeaders) {
            val parent = SectionHeaderParent(header)

            arrayList.add(parent)

        }

        return arrayList
    }

}
