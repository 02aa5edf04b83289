package it.evviria.niceoview.adapters.viewholders

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import java.io.File

import it.evviria.niceoview.R

/**
 * A convenience class to visualize [File] photo via [RecyclerView.ViewHolder]
 */
internal class PhotoChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * An [interface] used to communicate back with [listener]
     */
    interface PhotoEditClickListener {
        /**
         * Function invoked on [btChange] for Photo Change action
         */
        fun onChangeClick()

        /**
         * Function invoked on [btDelete] for Photo Remove action
         */
        fun onRemoveClick()
    }

    private val imageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_image) }
    private val btDelete: Button by lazy { itemView.findViewById<Button>(R.id.bt_delete) }
    private val btChange: Button by lazy { itemView.findViewById<Button>(R.id.bt_change) }
    private var listener: PhotoEditClickListener? = null

    /**
     * Reading btDelete and btChange here resolves their lazy lookups at construction; imageView
     * resolves on first bind. Both handlers read the field at click time and do nothing while it
     * is null.
     */
    init {
        btDelete.setOnClickListener { listener?.onRemoveClick() }
        btChange.setOnClickListener { listener?.onChangeClick() }
    }

    /**
     * Called to display content on screen.
     *
     * @param file the [File] to display.
     */
    fun bind(file: File) {
        // The signature changes on every bind, so Glide never reuses a cached bitmap for the same
        // File. A photo rewritten under the same path shows its new content, but every bind
        // reloads from disk.
        Glide
            .with(itemView.context)
            .setDefaultRequestOptions(RequestOptions().signature(ObjectKey(System.currentTimeMillis())))
            .load(file)
            .into(imageView)
    }

    /**
     * Sets the [PhotoEditClickListener] to be notified with [btDelete] and [btChange] clicks
     */
    fun setPhotoEditClickListener(listener: PhotoEditClickListener) {
        this.listener = listener
    }
}
