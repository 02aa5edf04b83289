/*
 * Screen that imports archived remotes into a receiver. On first creation it opens
 * ArchiveSelectionActivity for a result and passes the chosen archive id to the presenter. The
 * presenter then fills the list through updateRemotesList and reports progress and checked counts
 * back. The actions flag decides whether the menu items are visible; changing it invalidates the
 * options menu, so onCreateOptionsMenu applies the new value. Cancelling the archive choice leaves
 * the screen.
 */
package it.evviria.proview_receivers.screens.remotes.add.add_from_archive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import it.elretra.appoview.libraryt4.t4.RadioCodingType
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.remotes.ArchivedRemote
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.AddFromArchiveAdapter
import it.evviria.proview_receivers.databinding.FragmentAddFromArchiveRemoteBinding
import it.evviria.proview_receivers.screens.remotes.add.add_from_archive.installation_chooser.ArchiveSelectionActivity

import kotlin.jvm.JvmStatic

class TransmitterAddFromArchiveFragment :
    BaseFragment<FragmentAddFromArchiveRemoteBinding>() {
    private lateinit var presenter: TransmitterAddFromArchivePresenter
    private lateinit var codesListAdapter: AddFromArchiveAdapter

    /**
     * Menu visibility flag, read each time the options menu is rebuilt.
     */
    private var actions = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh creation, so a recreated fragment does not open the selector again.
        if (savedInstanceState == null) {
            ArchiveSelectionActivity.startForResult(
                fragment = this
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the archive selection screen
            ArchiveSelectionActivity.REQUEST_PICK_ARCHIVE -> when (resultCode) {
                // An OK result is assumed to carry an Intent; a missing extra yields -1.
                Activity.RESULT_OK -> presenter.onArchiveSelected(
                    archiveLocalId = data!!.getLongExtra(
                        "SELECTED__ARCHIVE",
                        -1
                    )
                )
                else -> activity?.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_from_archive_menu, menu)

        val menuSize = menu.size()
        // Applied to every inflated item, both save and search.
        for (i in 0 until menuSize)
            menu.getItem(i).isVisible = actions
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Save is delegated to the presenter; the call then falls through to the superclass
            // return value.
            R.id.action_check -> presenter.save()
            R.id.action_search -> Toast.makeText(context, "Action searched", Toast.LENGTH_LONG)
                .show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if the fragment was not built through newInstance.
        presenter = TransmitterAddFromArchivePresenter(
            view = this,
            radioReceiverId = requireArguments().getLong(KEY_ID_RECEIVER)
        )
        return presenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAddFromArchiveRemoteBinding = FragmentAddFromArchiveRemoteBinding.inflate(
        layoutInflater,
        container,
        attachToParent
    )

    override fun getTitle(): String = getString(R.string.custom_pop_up_remotes_codes_add_archive)

    override fun setupViews() {
        setHasOptionsMenu(true)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    fun updateRemotesList(remotes: List<ArchivedRemote>?, codingType: RadioCodingType) {
        // A null list leaves the views untouched, so the progress view stays visible.
        remotes?.let {
            binding.progressViewArchive.visibility = View.GONE
            binding.hideView.visibility = View.VISIBLE
            // Shows the total count; setRemotesCheckedNumber later replaces it with checked/total.
            binding.tvCodesNumber.text = remotes.size.toString()

            if (remotes.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.groupEmpty.visibility = View.GONE
                binding.tvTitle.text = getString(R.string.fragment_codes_list_stored_codes)

                // The presenter must implement the adapter's click listener; a new adapter with
                // the current coding type is built on each call.
                codesListAdapter = AddFromArchiveAdapter(
                    presenter as AddFromArchiveAdapter.OnRemoteClickListener,
                    codingType
                )
                binding.recyclerView.adapter = codesListAdapter

                codesListAdapter.updateList(remotes)
            } else {
                // With nothing to import, the save and search items are hidden.
                hideActions()
                binding.recyclerView.visibility = View.GONE
                binding.groupEmpty.visibility = View.VISIBLE
            }
        }
    }

    fun setRemotesCheckedNumber(remotesCheckedNumber: Int, remotesSize: Int) {
        // For example, 3 checked out of 10 shows "3/10".
        binding.tvCodesNumber.text = "$remotesCheckedNumber/${remotesSize}"
    }

    fun showActions() {
        actions = true
        requireActivity().invalidateOptionsMenu()
    }

    private fun hideActions() {
        actions = false
        requireActivity().invalidateOptionsMenu()
    }

    fun showProgress(isIndeterminate: Boolean = true) {
        binding.hideView.visibility = View.GONE
        binding.progressViewArchive.visibility = View.VISIBLE
        // The maximum is fixed at 100, so setProgress values are on a 0 to 100 scale.
        binding.progressViewArchive.setIndeterminate(isIndeterminate)
        binding.progressViewArchive.setMax(100)
    }

    fun setProgress(progress: Int) {
        binding.progressViewArchive.setProgress(progress)
    }

    fun hideProgress() {
        binding.hideView.visibility = View.VISIBLE
        binding.progressViewArchive.visibility = View.GONE
    }

    fun updateStatusProgressView(text: String) {
        binding.progressViewArchive.setMessage(text)
    }

    fun showToastError() = Toast.makeText(
        context,
        getString(R.string.error_while_saving),
        Toast.LENGTH_SHORT
    ).show()

    companion object {
        private const val KEY_ID_RECEIVER = "RADIO_RECEIVER_ID"

        @JvmStatic
        fun newInstance(radioReceiverId: Long) = TransmitterAddFromArchiveFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_ID_RECEIVER, radioReceiverId)
            }
        }
    }
}
