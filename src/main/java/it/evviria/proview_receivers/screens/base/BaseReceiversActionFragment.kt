/*
 * Shows a titled, divided list of radio receivers and reports errors in a generic alert.
 * setupViews builds the RecyclerView and an adapter whose click listener is the fragment's
 * presenter cast to BaseReceiversActionPresenter. The presenter then pushes data in through
 * setReceiversList. Subclasses supply only the title, and setupViews must run before any list is
 * set.
 */
package it.evviria.proview_receivers.screens.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.ReceiversActionsAdapter
import it.evviria.proview_receivers.databinding.FragmentReceiversActionBinding

abstract class BaseReceiversActionFragment : BaseFragment<FragmentReceiversActionBinding>() {
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiversActionBinding =
        FragmentReceiversActionBinding.inflate(layoutInflater, container, attachToParent)

    private lateinit var adapter: ReceiversActionsAdapter

    override fun setupViews() {
        binding.tvTitle.setText(getTitleText())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The cast throws ClassCastException if getBasePresenter() returns any other presenter
        // type.
        adapter = ReceiversActionsAdapter(getBasePresenter() as BaseReceiversActionPresenter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // tvEmpty is registered as the list's empty view.
        binding.recyclerView.setEmptyView(binding.tvEmpty)
    }

    abstract fun getTitleText(): String

    /**
     * The adapter is lateinit, so a call before setupViews throws
     * UninitializedPropertyAccessException.
     */
    fun setReceiversList(receiversList: List<RadioReceiver>) {
        adapter.setReceivers(receiversList)
    }

    fun showError() {
        MessageUtils.showSimpleAlert(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.alert_generic_error_message)
        )
    }
}
