/*
 * Lets the user pick remotes stored on one radio receiver and delete them after confirming in a
 * dialog, with the work done by ReceiverDeletePresenter. The receiver id travels in the argument
 * bundle built by newInstance and is read back in initPresenter. The presenter pushes data and
 * progress changes back through the public view methods here. The adapter built in setupViews
 * reports taps to the presenter, and the toolbar delete action reaches presenter.delete only
 * through the dialog's positive button.
 */
package it.evviria.proview_receivers.screens.remotes.delete

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.data.tables.remotes.Remote
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.DeleteRemoteAdapter
import it.evviria.proview_receivers.databinding.FragmentDeleteSelectionBinding

class ReceiverDeleteFragment : BaseFragment<FragmentDeleteSelectionBinding>() {

    private lateinit var presenter: ReceiverDeletePresenter
    private lateinit var codesListAdapter: DeleteRemoteAdapter
    private var dialog: AlertDialog? = null
    private var actions = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.delete_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            showDeleteDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initPresenter(): BasePresenter {
        // requireArguments throws if the fragment was created without a bundle, so it must be
        // built through newInstance.
        presenter = ReceiverDeletePresenter(this, requireArguments().getLong(KEY_ID_RECEIVER))
        return presenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeleteSelectionBinding {
        return FragmentDeleteSelectionBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String =
        getString(R.string.custom_pop_up_remotes_codes_add_archive)

    override fun setupViews() {
        setHasOptionsMenu(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Reads presenter, so it relies on initPresenter having already run; otherwise the
        // lateinit access throws. The presenter is also the adapter's click listener, so selection
        // changes go straight to it.
        codesListAdapter = DeleteRemoteAdapter(presenter.radioCodingType, presenter)
        binding.recyclerView.adapter = codesListAdapter
    }

    /**
     * Dismissing here keeps a dialog from outliving the fragment's window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * A null list returns before touching any view, so a progress indicator already showing stays
     * up. The counter shows the remote count over the receiver's functions space, e.g. 3 remotes
     * and 20 gives "3/20". The stored codes title and the adapter are updated only when the list
     * is non-empty.
     */
    fun updateRemotesList(remotes: List<Remote>?, totalFunctionsSpace: Int) {
        remotes ?: return
        binding.progressViewArchive.visibility = View.GONE
        binding.hideView.visibility = View.VISIBLE
        binding.tvCodesNumber.text = "${remotes.size}/$totalFunctionsSpace"
        if (remotes.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.groupEmpty.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.fragment_codes_list_stored_codes)
            codesListAdapter.updateList(remotes)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.groupEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Both toggles ask the host activity to rebuild its options menu and use activity!!, which
     * throws if the fragment is detached.
     */
    fun hideActions() {
        this.actions = false
        ActivityCompat.invalidateOptionsMenu(activity!!)
    }

    fun showActions() {
        this.actions = true
        ActivityCompat.invalidateOptionsMenu(activity!!)
    }

    /**
     * Progress and hideView are swapped as a pair, so content and progress are never shown
     * together by these calls.
     */
    fun showProgress() {
        binding.hideView.visibility = View.GONE
        binding.progressViewArchive.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.hideView.visibility = View.VISIBLE
        binding.progressViewArchive.visibility = View.GONE
    }

    fun updateStatusProgressView(text: String) {
        binding.progressViewArchive.setMessage(text)
    }

    fun showToastError() {
        Toast.makeText(context, getString(R.string.error_while_saving), Toast.LENGTH_SHORT).show()
    }

    /**
     * Any earlier dialog is dismissed first so repeated taps leave one dialog on screen. Inside
     * the listeners, dialog is the DialogInterface parameter, not the field.
     */
    private fun showDeleteDialog() {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.alert_delete_remote_title))
            .setMessage(getString(R.string.alert_delete_remote_message))
            .setPositiveButton(
                getString(R.string.action_delete_remotes),
                DialogInterface.OnClickListener { dialog, _ ->
                    presenter.delete()
                    dialog?.dismiss()
                })
            .setNegativeButton(getString(R.string.alert_cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                })
            .show()
    }

    /**
     * KEY_ID_RECEIVER links newInstance with initPresenter and must match in both.
     */
    companion object {
        private const val KEY_ID_RECEIVER = "RADIO_RECEIVER_ID"

        @JvmStatic
        fun newInstance(radioReceiverId: Long): ReceiverDeleteFragment {
            return ReceiverDeleteFragment().apply {
                arguments = Bundle().apply { putLong(KEY_ID_RECEIVER, radioReceiverId) }
            }
        }
    }
}
