/*
 * Binds one ConsultationItem into a list row and forwards row and checkbox taps to the adapter's
 * listener. The adapter calls bind for each position, and bind stores the item so the click
 * handlers created in init can report it with adapterPosition.
 */
package com.ellelix.manuals_firmwares.adapters.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindDrawable
import butterknife.ButterKnife
import com.ellelix.manuals_firmwares.R2
import com.ellelix.manuals_firmwares.adapters.ConsultationItemsAdapter
import com.ellelix.manuals_firmwares.databinding.ItemConsultationItemBinding
import it.evviria.data.view_utils.customs.consultation.ConsultationItem
import timber.log.Timber

class ConsultationItemHolder(
    itemView: View,
    val listener: ConsultationItemsAdapter.ConsultationItemClickListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Drawables for the download button, filled in by ButterKnife.bind in init; bind picks one
     * based on whether the item is downloaded.
     */
    @BindDrawable(R2.drawable.ic_download_center)
    lateinit var downloaded: Drawable

    @BindDrawable(R2.drawable.ic_download_white)
    lateinit var notDownloaded: Drawable
    /**
     * Stays null until the first bind, so a row tap before then is ignored, while a checkbox tap
     * still passes the null.
     */
    private var item: ConsultationItem? = null

    private val binding =  ItemConsultationItemBinding.bind(itemView)

    init {
        // This must run before bind reads the lateinit drawables, or reading them throws.
        ButterKnife.bind(this, itemView)
        itemView.isClickable = true
        itemView.setOnClickListener {
            item?.let { listener.onItemClick(it, adapterPosition) }
        }
        binding.checkbox.setOnClickListener {
            listener.onCheckedChangeForDelete(
                item,
                adapterPosition,
                binding.checkbox.isChecked
            )
        }
    }

     fun bind(item: ConsultationItem, isDeleteMode: Boolean) {
        this.item = item
        binding.progressbar.max = 100

        val subtitle = "${if (item.category != null) item.category else ""}${if (item.subcategory != null) " - ${item.subcategory}" else ""}"

        binding.tvName.text = item.name
        binding.warning.visibility = if (item.isTest) View.VISIBLE else View.GONE
        binding.tvHardware.text = item.hardware
        binding.tvCategory.text = subtitle
        binding.btDownload.text = item.size
        updateProgressVisibility(item.isDownloaded, item.progress)
        binding.tvCategory.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btDownload.setCompoundDrawablesWithIntrinsicBounds(
            null,
            if (item.isDownloaded) downloaded else notDownloaded,
            null,
            null
        )
        // The checked state comes from the item each time, so a recycled row does not keep the
        // previous item's tick.
        binding.checkbox.isChecked = item.isChecked
        binding.checkbox.visibility = if (isDeleteMode) View.VISIBLE else View.GONE
    }

    // The download button and the progress container are shown alternately:
    // progress only while a download is running and not yet finished.
    private fun updateProgressVisibility(downloaded: Boolean, progress: Int) {
        Timber.i("item:${adapterPosition} downloaded:${downloaded} progress:${progress}")
        // For example, progress 40 on an item that is not downloaded shows the progress container.
        // A downloaded item, or a progress of 0 or less, shows the button.
        binding.btDownload.visibility =
            if (downloaded || progress <= 0) View.VISIBLE else View.GONE
        binding.containerProgress.visibility =
            if (downloaded || progress <= 0) View.GONE else View.VISIBLE
    }
}
