/*
 * Shows the radio receivers of one installation as a clickable list and passes the chosen receiver
 * to a presenter, which resolves its certificate. The installation id comes in the fragment
 * arguments set by newInstance. initPresenter reads that id to build CertificateChooserPresenter
 * and keeps a reference to it for click handling. When the presenter calls returnCertificate, the
 * value is passed on to the hosting activity, which must implement
 * CertificateChooserContract.Activity.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_certificate.certificate_chooser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.evviria.base_settings.BaseFragment
import it.evviria.data.tables.receivers.RadioReceiver
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.adapters.ReceiverAdapter
import it.evviria.proview_transmitters.databinding.FragmentCertificateSelectionFromReceiversBinding
import it.evviria.proview_transmitters.listeners.RecyclerTouchListener

import kotlin.jvm.JvmStatic

class CertificateChooserFragment : BaseFragment<FragmentCertificateSelectionFromReceiversBinding>(), CertificateChooserContract.View {

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    private var callback: CertificateChooserContract.Activity? = null
    private var mPresenter: CertificateChooserContract.Presenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement the Activity
        // contract. The reference is cleared in onDetach so it is not held after detachment.
        callback = requireActivity() as CertificateChooserContract.Activity
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun initPresenter(): CertificateChooserPresenter {
        // getLong reads the boxed Long stored by putSerializable in newInstance. requireArguments
        // throws if no arguments were set, and a missing key would give 0.
        val presenter = CertificateChooserPresenter(this, requireArguments().getLong(KEY_INSTALLATION_LOCATION_ID))
        mPresenter = presenter
        return presenter
    }

    override fun getViewBinding(layoutInflater: LayoutInflater,
                                container: ViewGroup?,
                                attachToParent: Boolean): FragmentCertificateSelectionFromReceiversBinding {
        return FragmentCertificateSelectionFromReceiversBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.fragment_certificate_selection_from_receivers_title)
    }

    override fun updateViews(receiversList: List<RadioReceiver>) {
        // Each call builds a new layout manager and adapter, so each call replaces the list shown.
        viewManager = LinearLayoutManager(context)
        viewAdapter = ReceiverAdapter(receiversList)
        binding.rvReceivers.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            itemAnimator = DefaultItemAnimator()
            adapter = viewAdapter
            addOnItemTouchListener(RecyclerTouchListener(context,
                    binding.rvReceivers,
                    object : RecyclerTouchListener.ClickListener {
                        override fun onClick(view: View, position: Int) {
                            // position indexes the same receiversList that backs the adapter, so
                            // the click resolves to that receiver's localId. Nothing happens if no
                            // presenter has been created yet.
                            mPresenter?.onReceiverSelection(receiversList[position].localId)
                        }
                    }))
        }
    }

    override fun returnCertificate(certificate: String) {
        // Does nothing after onDetach, because callback is null then.
        callback?.returnCertificate(certificate)
    }

    override fun setupViews() {}

    companion object {

        const val KEY_INSTALLATION_LOCATION_ID = "INSTALLATION_LOCATION_ID"

        @JvmStatic
        fun newInstance(installationLocationId: Long): CertificateChooserFragment {
            val fragment = CertificateChooserFragment()
            val bundleToAdd = Bundle().apply {
                // Stored as a serializable boxed Long under KEY_INSTALLATION_LOCATION_ID, and read
                // back with getLong in initPresenter.
                putSerializable(KEY_INSTALLATION_LOCATION_ID, installationLocationId)
            }
            fragment.arguments = bundleToAdd
            return fragment
        }

    }

}
