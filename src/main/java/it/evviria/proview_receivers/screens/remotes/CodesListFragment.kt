/*
 * Shows the stored remote codes of one receiver, with a used/total counter, an empty state, a
 * progress state and an add button that opens a popup. The receiver id travels in the fragment
 * arguments to CodesListPresenter, which the fragment creates and calls for reload, delete and
 * search; the presenter drives the screen back through updateViews, updateRemotesList,
 * showProgress and hideProgress. The hosting activity must implement OnHeadlineSelectedListener,
 * which receives the add choice picked in the popup. Options menu items are visible only while the
 * list has entries, tracked by a flag that each menu rebuild reads.
 */
package it.evviria.proview_receivers.screens.remotes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.remotes.Remote
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.CodesListAdapter
import it.evviria.proview_receivers.databinding.FragmentRemotesCodesListBinding

class CodesListFragment : BaseFragment<FragmentRemotesCodesListBinding>() {

    /**
     * Read by onCreateOptionsMenu; it changes only through showActions and hideActions, which also
     * invalidate the menu so the new value takes effect. It starts false, so menu items stay
     * hidden until a non-empty list arrives.
     */
    private var actions: Boolean = false

    private lateinit var codesListAdapter: CodesListAdapter
    /**
     * Assigned in initPresenter; setupViews, onResume and the menu handlers read it, so
     * initPresenter must have run before any of them or the lateinit access throws.
     */
    private lateinit var codesListPresenter: CodesListPresenter

    interface OnHeadlineSelectedListener {
        fun onAddNew()
        fun onAddFromArchive()
        fun onAddFromTransmitter()
    }

    /**
     * Set in onAttach from the host context; the popup menu forwards every add choice to it.
     */
    private lateinit var mCallback: OnHeadlineSelectedListener

    companion object {

        private const val KEY_RECEIVER_ID = "RECEIVER_ID"
        const val ADD_NEW_REQUEST = 1

        /**
         * Create a new instance of CodesListFragment with the receiver id in its arguments
         */
        @JvmStatic
        fun newInstance(radioReceiverId: Long) =
                CodesListFragment().apply {
                    arguments = Bundle().apply {
                        putLong(KEY_RECEIVER_ID, radioReceiverId)
                    }
                }
    }

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if no arguments were set, which newInstance always does; getLong
        // yields 0 if the key is absent.
        codesListPresenter = CodesListPresenter(this, requireArguments().getLong(KEY_RECEIVER_ID))
        return codesListPresenter
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean):
            FragmentRemotesCodesListBinding =
            FragmentRemotesCodesListBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle() = getString(R.string.fragment_codes_list_title)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.codes_list_menu, menu)
        val size: Int = menu.size()
        // Applies the one flag to every item of the inflated menu, so delete and search are shown
        // or hidden together.
        for (i in 0 until size) {
            menu.getItem(i).isVisible = actions
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().finish()
            R.id.action_more_delete -> codesListPresenter.openDelete()
            R.id.action_search -> codesListPresenter.openResearch()
            else -> super.onOptionsItemSelected(item)
        }
        // Returns true for every item, so the result of the super call in the else branch is
        // discarded.
        return true
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        codesListAdapter = CodesListAdapter(codesListPresenter)
        binding.recyclerView.adapter = codesListAdapter
        binding.btReload.setOnClickListener { codesListPresenter.updateRemotes() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails at attach time with a message
            // naming this fragment class.
            mCallback = context as OnHeadlineSelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(javaClass.name + " must implement OnHeadlineSelectedListener")
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground asks the presenter to refresh, so changes made on other
        // screens show up here.
        codesListPresenter.onUpdatedRemotesChange()
    }

    fun updateViews(codesNumber: Int,
                    showAddFromArchive: Boolean,
                    showAddFromTranmitter: Boolean,
                    showAddNew: Boolean,
                    totalFunctionsSpace: Int) {
        // The options menu is enabled only once the presenter has delivered data, not at creation.
        setHasOptionsMenu(true)
        // For example 3 stored codes out of 10 slots shows "3/10".
        binding.tvCodesNumber.text = "$codesNumber/$totalFunctionsSpace"

        // The listener captures this call's flags; a later call replaces it with new ones.
        binding.floatingActionButton.setOnClickListener { showPopUp(it, showAddNew, showAddFromTranmitter, showAddFromArchive) }
        binding.btReadCodes.setOnClickListener { codesListPresenter.updateRemotes() }
        // The add button is hidden once the receiver is full: 9 of 10 shows it, 10 of 10 hides it.
        showFab(codesNumber < totalFunctionsSpace)
    }

    fun updateRemotesList(codesNumber: Int, remotes: List<Remote>?, radioCodingType: RadioCodingType, totalFunctionsSpace: Int) {
        binding.tvCodesNumber.text = "$codesNumber/$totalFunctionsSpace"
        // A null list and an empty list both lead to the empty state with the actions hidden.
        if (!remotes.isNullOrEmpty()) {
            showActions()
            binding.groupReadCodes.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.fragment_codes_list_stored_codes)
            binding.recyclerView.visibility = View.VISIBLE
            binding.groupEmpty.visibility = View.GONE
            codesListAdapter.updateList(remotes, radioCodingType)
        } else {
            hideActions()
            binding.groupReadCodes.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.groupEmpty.visibility = View.VISIBLE
        }
        showFab(codesNumber < totalFunctionsSpace)
    }

    private fun showFab(show: Boolean) {
        if (show)
            binding.groupFab.visibility = View.VISIBLE
        else
            binding.groupFab.visibility = View.GONE
    }

    private fun hideActions() {
        actions = false
        requireActivity().invalidateOptionsMenu()
    }

    private fun showActions() {
        actions = true
        requireActivity().invalidateOptionsMenu()
    }

    fun showProgress() {
        binding.progressMessageView.visibility = View.VISIBLE
        binding.groupReadCodes.visibility = View.GONE
        binding.groupAux.visibility = View.GONE
        binding.btReload.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    fun hideProgress() {
        binding.progressMessageView.visibility = View.GONE
        // Restores the list and read-codes views regardless of whether the list has entries; a
        // following updateRemotesList call sets them to match the data.
        binding.groupReadCodes.visibility = View.VISIBLE
        binding.groupAux.visibility = View.VISIBLE
        binding.btReload.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun showPopUp(v: View, showAddNew: Boolean, showAddFromTranmitter: Boolean, showAddFromArchive: Boolean) {

        PopupMenu(requireContext(), v).apply {

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.add_new -> mCallback.onAddNew()
                    R.id.add_from_archive -> mCallback.onAddFromArchive()
                    R.id.add_from_trasmitter -> mCallback.onAddFromTransmitter()
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
            // The listener is set first, then the full menu is inflated and trimmed by the flags;
            // with all three false the popup opens with no items.
            inflate(R.menu.pop_up_menu_fab_add_trasmitter)
            if (!showAddNew)
                menu.removeItem(R.id.add_new)
            if (!showAddFromTranmitter)
                menu.removeItem(R.id.add_from_trasmitter)
            if (!showAddFromArchive)
                menu.removeItem(R.id.add_from_archive)
            show()
        }
    }
}
