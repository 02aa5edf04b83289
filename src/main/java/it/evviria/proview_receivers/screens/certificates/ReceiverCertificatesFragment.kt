/*
 * Shows one receiver's certificates in a sectioned RecyclerView and passes edits and save taps to
 * a presenter built with the receiver id from the navigation arguments. The presenter drives the
 * screen through the View methods. showProgressbar hides the list, the info button and the save
 * control. updateCertificatesList shows them again, fills the section and asks the presenter to
 * re-evaluate. certificatesSection and sectionedRecyclerViewAdapter are lateinit and assigned only
 * in setupViews, so any View method that touches them before setupViews runs throws.
 */
package it.evviria.proview_receivers.screens.certificates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.receivers.Certificate
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.adapters.CertificatesSection
import it.evviria.proview_receivers.adapters.decorators.CertificatesItemDecoration
import it.evviria.proview_receivers.databinding.FragmentReceiversCertificatesBinding

class ReceiverCertificatesFragment : BaseFragment<FragmentReceiversCertificatesBinding>(),
    ReceiverCertificatesContract.View {

    private val args: ReceiverCertificatesFragmentArgs by navArgs()

    /**
     * Nullable and assigned only in initPresenter, so calls through ?. do nothing until that has
     * run.
     */
    private var presenter: ReceiverCertificatesContract.Presenter? = null

    /**
     * The also block keeps the created presenter so that the save listener and the change
     * callbacks can reach it.
     */
    override fun initPresenter(): ReceiverCertificatesPresenter = ReceiverCertificatesPresenter(this, args.receiverId)
        .also { presenter = it }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiversCertificatesBinding {
        return FragmentReceiversCertificatesBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String? = getString(R.string.receiver_certificates_title)

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The save control is part of the section, so its click listener is passed in here and
        // forwards to the presenter.
        certificatesSection = CertificatesSection(this, View.OnClickListener { presenter?.onSaveClicked() })
        sectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
        binding.recyclerView.adapter = sectionedRecyclerViewAdapter
        sectionedRecyclerViewAdapter.addSection(certificatesSection)
        binding.recyclerView.addItemDecoration(CertificatesItemDecoration(requireContext()))
        binding.btInfo.setOnClickListener {
            MessageUtils.showInfoBottomSheetAlert(
                requireContext(),
                getString(R.string.receiver_certificates_info_title),
                getString(R.string.receiver_certificates_info_message)
            )
        }
    }


    private lateinit var certificatesSection: CertificatesSection

    private lateinit var sectionedRecyclerViewAdapter: SectionedRecyclerViewAdapter

    override fun showProgressbar() {
        binding.recyclerView.visibility = View.GONE
        binding.btInfo.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE
        // The save control sits inside the section rather than the layout, so it has to be hidden
        // separately from the list.
        certificatesSection.changeSaveVisibility(View.GONE)
    }

    override fun removeFocusFromFields() {
        certificatesSection.setFocusable(false)
        // setFocusable only changes the section's state, so a full rebind is needed for rows
        // already on screen to pick it up.
        sectionedRecyclerViewAdapter.notifyDataSetChanged()
    }

    /**
     * The section calls this after a certificate is edited, and the presenter decides whether
     * saving is enabled.
     */
    override fun onCertificateChanged() {
        presenter?.onCertificateChanged()
    }

    override fun enableSave(enabled: Boolean) {
        certificatesSection.enableSave(enabled)
    }

    override fun goBack() {
        // When the fragment has no activity, nothing happens.
        activity?.onBackPressed()
    }

    override fun updateCertificatesList(certificatesCodes: List<Certificate>) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.btInfo.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
        certificatesSection.changeSaveVisibility(View.VISIBLE)
        certificatesSection.updateList(certificatesCodes)
        // Rebinds only this section's rows after its list has been replaced.
        sectionedRecyclerViewAdapter.notifyAllItemsChangedInSection(certificatesSection)
        // Reports the freshly loaded list as a change, so the presenter reacts to it the same way
        // it reacts to an edit.
        presenter?.onCertificateChanged()
    }

}
