/*
 * Base fragment for transmitter configuration screens whose layouts include a shared merge
 * section. It binds that section over the subclass binding's root and offers setters for the
 * title, text and banner. It also has a status area that switches between an image and a progress
 * indicator.
 */
package it.evviria.proview_transmitters.base

import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.R as commonR
import it.evviria.proview_transmitters.databinding.MergeConfigurationTransmitterBinding

abstract class BaseTransmitterConfiguration<T : ViewBinding> : BaseFragment<T>() {

    /**
     * Binding happens on first access, so these helpers only work once binding.root exists.
     */
    val mergedBinding : MergeConfigurationTransmitterBinding by lazy {
        MergeConfigurationTransmitterBinding.bind(binding.root)
    }

    fun setTitle(title: String) {
        mergedBinding.tvTitle.text = title
    }

    fun setText(text: String) {
        mergedBinding.tvText.text = text
    }

    fun setBannerTitle(bvTitle: String) {
        mergedBinding.bvStatus.setFirstTextView(bvTitle)
    }

    fun setBannerText(bvText: String) {
        mergedBinding.bvStatus.setSecondTextView(bvText)
    }

    /**
     * The icon is reset to the ok state here, so an error icon must be set with showErrorImage
     * after this call.
     */
    fun showImage() {
        showOkImage()
        mergedBinding.groupImage.visibility = View.VISIBLE
        mergedBinding.groupProgress.visibility = View.GONE
    }

    fun showOkImage() {
        mergedBinding.ivStatus.setImageResource(commonR.drawable.ic_done)
        mergedBinding.ivStatus.backgroundTintList = requireContext().resources.getColorStateList(commonR.color.ok_green)
    }

    fun showErrorImage() {
        mergedBinding.ivStatus.setImageResource(commonR.drawable.ic_error)
        mergedBinding.ivStatus.backgroundTintList = requireContext().resources.getColorStateList(commonR.color.error_red)
    }

    /**
     * This is the reverse of showImage. Only one of the two groups is visible at a time.
     */
    fun showProgressBar() {
        mergedBinding.groupImage.visibility = View.GONE
        mergedBinding.groupProgress.visibility = View.VISIBLE
    }

    fun setTextStatusImage(txtStatus: String) {
        mergedBinding.tvStatusImage.text = txtStatus
    }

    fun setTextStatusProgress(txtStatus: String) {
        // The progress color is forced to gray each time a message is set.
        mergedBinding.pbStatus.setProgressColor(Color.GRAY)
        mergedBinding.pbStatus.setMessage(txtStatus)
    }

}
