/*
 * Displays the unit's last eight maneuvers as a divided vertical list inside a swipe-to-refresh
 * layout. The presenter is built from the control unit id passed in the arguments. It triggers
 * refreshes from swipes, and through the view methods it drives the refresh spinner, the list
 * contents and the unsupported-command message.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.maintenance.last8

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import it.elretra.appoview.libraryt4.t4.AutomationStatusDiagnostics
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.Last8ManeuversRecyclerAdapter
import it.evviria.niceoview.databinding.FragmentLast8ManeuversBinding

class Last8ManeuversDiagnosticsFragment : BaseFragment<FragmentLast8ManeuversBinding>(), Last8ManeuversContract.View {

    private var presenter: Last8ManeuversContract.Presenter? = null

    private var adapter: Last8ManeuversRecyclerAdapter? = null

    companion object {

        private const val KEY_CONTROL_UNIT_ID = "control_unit"

        /**
         * The id stored here is read back in initPresenter, so creating the fragment any other way
         * makes requireArguments throw.
         */
        @JvmStatic
        fun newInstance(controlUnitId: Long) =
            Last8ManeuversDiagnosticsFragment()
                .apply {
                    arguments = bundleOf(KEY_CONTROL_UNIT_ID to controlUnitId)
                }
    }

    /**
     * Keeps a typed reference to the presenter as well as returning it, so the swipe listener can
     * call refreshStatus.
     */
    override fun initPresenter(): BasePresenter? {
        return Last8ManeuversDiagnosticsPresenter(
            this,
            requireArguments().getLong(KEY_CONTROL_UNIT_ID)
        ).also { presenter = it }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentLast8ManeuversBinding.inflate(layoutInflater, container, attachToParent)

    override fun getTitle(): String = getString(R.string.maintenance_last_8_maneuvers_title)

    /**
     * The adapter is created here, so updateStatus before setupViews has no effect because of the
     * safe call.
     */
    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        adapter = Last8ManeuversRecyclerAdapter()
        binding.recyclerView.adapter = adapter

        binding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // A swipe only sends a new request; the spinner is stopped later by hideProgressbar or
        // updateStatus when the reply arrives.
        binding.swipeLayout.setOnRefreshListener { presenter?.refreshStatus() }
    }

    override fun showProgressbar() {
        binding.swipeLayout.isRefreshing = true
    }

    override fun hideProgressbar() {
        binding.swipeLayout.isRefreshing = false
    }

    /**
     * Stops the spinner here too, so the list and the refresh state change together.
     */
    override fun updateStatus(list: List<AutomationStatusDiagnostics>) {
        adapter?.update(list)
        binding.swipeLayout.isRefreshing = false
    }

    /**
     * Shows the error text and hides the list; nothing in this class makes the list visible again.
     */
    override fun showCommandNotSupported() {
        binding.tvErrorMessage.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }
}
