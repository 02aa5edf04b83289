/*
 * Draws a horizontal divider drawable beneath the visible rows of a RecyclerView, inset on both
 * sides by the grid dimension. The divider is painted in onDraw, so it sits behind the item views.
 * No item offsets are added, so it fills whatever space the rows' bottom margins leave.
 */
package it.evviria.proview_receivers.adapters.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.evviria.proview_receivers.R

class CertificatesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once when the decoration is created. The !! throws at construction if the drawable
     * cannot be resolved.
     */
    private var mDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.vertical_divider)!!

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With a grid of 16px and a parent width of 360, the divider spans x from 16 to 344.
        val left = context.resources.getDimensionPixelSize(R.dimen.grid)
        val right = parent.width - left

        // Divider below every child except the last one
        val childCount = parent.childCount - 1
        // Only attached, visible children are iterated. With a single child the range is empty and
        // nothing is drawn.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starts below the child's bottom margin. For example, bottom 200, margin 8 and
            // intrinsic height 1 give bounds from 208 to 209.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }

}
