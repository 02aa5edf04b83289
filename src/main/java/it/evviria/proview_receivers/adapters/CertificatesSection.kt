/*
 * Supplies a RecyclerView section of certificate code fields followed by a footer with a save
 * button. Each field writes edits back into its Certificate, inserts dashes at lengths 3 and 7,
 * shows that certificate's error and notifies OnCertificateChangedListener. Save state and
 * visibility are kept in fields, so a rebound footer picks them up, and enableSave and
 * changeSaveVisibility also apply them at once to the footer bound last. The list has to be set
 * with updateList before rows are bound.
 */
package it.evviria.proview_receivers.adapters

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import it.evviria.data.tables.receivers.Certificate
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.CertificatesFooterBinding
import it.evviria.proview_receivers.databinding.CertificatesViewBinding

class CertificatesSection(
        private val onCertificateChangedListener: OnCertificateChangedListener,
        private val onSaveListener: View.OnClickListener) : Section(SectionParameters.builder()
        .footerResourceId(R.layout.certificates_footer)
        .itemResourceId(R.layout.certificates_view)
        .build()) {

    interface OnCertificateChangedListener {
        fun onCertificateChanged()
    }
    /**
     * Set by FooterViewHolder.bind; while it is null, save changes are only stored.
     */
    private  var footerViewHolder: FooterViewHolder? = null
    private var saveEnabled:Boolean=false
    private var saveVisibility:Int=View.GONE
    /**
     * Read at bind time, so a change reaches rows only when they are rebound.
     */
    private var focusable:Boolean = true

    fun setFocusable(focusable:Boolean){
        this.focusable=focusable
    }

    /**
     * Stores the list without notifying the adapter.
     */
    fun updateList(certificatesCodes: List<Certificate>) {
        items= certificatesCodes
    }

    fun enableSave(enable:Boolean)  {
        saveEnabled=enable
        footerViewHolder?.changeSaveEnabled(enable)
    }

    fun changeSaveVisibility(visibility:Int){
        saveVisibility=visibility
        footerViewHolder?.changeSaveVisibility(visibility)
    }

    /**
     * Always four rows whatever the list size, so binding needs items at positions 0 to 3.
     */
    override fun getContentItemsTotal(): Int {
        return 4
    }

    private class CertificateViewHolder (itemView: View, private val certificateChangedListener: OnCertificateChangedListener) : RecyclerView.ViewHolder(itemView){
        private val  binding = CertificatesViewBinding.bind(itemView)
        private var certificate: Certificate? = null
        private var watcher: TextWatcher? = null

        /**
         * The old watcher is removed before setText, so text from a new bind neither fires the
         * previous watcher nor writes into its certificate. The new watcher is added only after
         * the text is set.
         */
        fun bind(certificate: Certificate, isFirst: Boolean, focusable: Boolean, isLast:Boolean) {
            this.certificate = certificate
            watcher?.let { binding.etCodeCertificate.removeTextChangedListener(it) }
            watcher = null
            // setFocusable(int) exists from API 26; 1 and 0 are the FOCUSABLE and NOT_FOCUSABLE
            // values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.etCodeCertificate.focusable = if (focusable) 1 else 0
            }
            binding.etCodeCertificate.isFocusableInTouchMode = focusable
            // When not focusable, the title and text are not updated and no watcher is attached.
            if(focusable) {
                // Position 0 uses the title string; the other rows use the text string with the
                // position as format argument.
                binding.titleCertificate.text = itemView.context.getString(
                    if (adapterPosition == 0) R.string.receiver_certificates_title_certificate
                    else R.string.receiver_certificates_text_certificate, adapterPosition
                )
                binding.etCodeCertificate.setText(certificate.certificateValue)
                // The first certificate's field is shown but cannot be edited.
                binding.etCodeCertificate.isEnabled = !isFirst
                val textWatcher = object : TextWatcher {
                    // Starts empty on each bind even though the field already holds the
                    // certificate value; it tracks the text this watcher last wrote.
                    var current = ""
                    override fun afterTextChanged(s: Editable) {}
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (current != s.toString()) {
                            var newText = s.toString()
                            // Growing to length 3 or 7 appends a dash, so "123" becomes "123-".
                            // Shrinking to length 3 or 7 drops one more character, so backspacing
                            // "123-" gives "123" and then "12".
                            if (current.length < s.length && (s.length == 3 || s.length == 7)) {
                                newText += "-"
                            }
                            if (current.length > s.length && (s.length == 3 || s.length == 7)) {
                                newText = newText.substring(0, newText.length - 1)
                            }
                            current = newText
                            // setText calls this watcher again; current already equals newText by
                            // then, so that nested call does nothing.
                            binding.etCodeCertificate.setText(newText)
                            binding.etCodeCertificate.setSelection(newText.length)
                            // The Certificate is updated in place, then its error is read and
                            // shown; a null error clears the field's error.
                            certificate.certificateValue = newText
                            binding.tilCodeCertificate.error = certificate.error?.let {  itemView.context.getString(it) }
                            certificateChangedListener.onCertificateChanged()
                        }
                    }
                }
                watcher = textWatcher
                binding.etCodeCertificate.addTextChangedListener(textWatcher)
                // The last row's keyboard action becomes Done.
                if (isLast) {
                    binding.etCodeCertificate.imeOptions = EditorInfo.IME_ACTION_DONE
                }
            }
        }
    }

    private class FooterViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){
        val binding:CertificatesFooterBinding =  CertificatesFooterBinding.bind(itemView)

        /**
         * Registers itself as the section's footer so that later enableSave and
         * changeSaveVisibility calls reach it, then applies the stored state.
         */
        fun bind(section: CertificatesSection){
            section.footerViewHolder=this
            changeSaveEnabled(section.saveEnabled)
            changeSaveVisibility(section.saveVisibility)
            binding.btSave.setOnClickListener(section.onSaveListener)
        }

        fun changeSaveVisibility(visibility:Int){
            binding.btSave.visibility = visibility
        }

        fun changeSaveEnabled(enabled:Boolean){
            binding.btSave.isEnabled=enabled
            // A disabled save button is drawn at 70% opacity.
            binding.btSave.alpha= if(enabled) 1.toFloat() else 0.7.toFloat()
        }
    }

    private var items: List<Certificate>? = null

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return CertificateViewHolder(view, onCertificateChangedListener)
    }

    /**
     * Flags the first row and the last list row; items!! requires updateList to have been called.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CertificateViewHolder).bind(items!![position], position == 0, focusable, position == items?.size?.minus(1))
    }

    override fun getFooterViewHolder(view: View): RecyclerView.ViewHolder {
        return FooterViewHolder(view)
    }

    /**
     * Each footer bind registers the holder again and reapplies the stored state.
     */
    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as FooterViewHolder).bind(this)
    }
}
