/*
 * Sets only the bottom offset of each child, which RecyclerView adds below the item: the
 * list_vertical_spacing dimension for every adapter position except the last, and 0 for the last.
 */
package it.evviria.commons.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import it.evviria.commons.R;

/**
 * Puts the list spacing below every item but the last.
 */
public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, last is 0, so only the view at position 0 gets no spacing.
        int last = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount() - 1;
        outRect.bottom = position != last ? view.getResources().getDimensionPixelSize(R.dimen.list_vertical_spacing) : 0;
    }
}
