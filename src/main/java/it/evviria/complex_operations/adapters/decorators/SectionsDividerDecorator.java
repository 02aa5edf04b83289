/*
 * Draws horizontal dividers below rows of a RecyclerView whose adapter is a
 * SectionedRecyclerViewAdapter; with any other adapter, or with no sections, nothing is drawn. In
 * between-sections mode it marks the last item of each section except the section holding the
 * final adapter position, and only when there are at least two sections. Otherwise it marks every
 * row that is neither a header nor a footer. Each divider spans the padded width just below the
 * row.
 */
package it.evviria.complex_operations.adapters.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Map;

public class SectionsDividerDecorator extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    /**
     * Picks the mode: true marks only section ends, false marks every item row.
     */
    private final boolean isBetweenSections;

    public SectionsDividerDecorator(Context context, int resId, boolean isBetweenSections) {
        // Loaded once and reused, with its bounds reset for every divider drawn.
        divider = ContextCompat.getDrawable(context, resId);
        this.isBetweenSections = isBetweenSections;
    }

    /* Draws a divider under the last item of each section, or under
    every item that is neither a header nor a footer */
    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Dividers span the list's width inside its left and right padding.
        int left = recyclerView.getPaddingLeft();
        int right = recyclerView.getWidth() - recyclerView.getPaddingRight();

        if (recyclerView.getAdapter() instanceof SectionedRecyclerViewAdapter) {
            SectionedRecyclerViewAdapter adapter = (SectionedRecyclerViewAdapter)
                    recyclerView.getAdapter();
            Map<String, Section> sections = adapter.getCopyOfSectionsMap();
            if (!sections.isEmpty()) {
                if (isBetweenSections) {
                    // With a single section nothing is drawn in this mode, since that section is
                    // also the last one.
                    if (adapter.getCopyOfSectionsMap().size() > 1) {
                        for (int i=0; i<recyclerView.getChildCount(); i++) {
                            int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                            // Views with no adapter position, such as rows being removed, are
                            // skipped.
                            if (position == RecyclerView.NO_POSITION) continue;
                            // Matches the last item of a section: the item total is reduced by 2
                            // when the section has a header and by 1 otherwise, so a total of 4
                            // with a header matches position 2. The section holding the final
                            // adapter position gets no divider.
                            if (adapter.getPositionInSection(position)
                                    == adapter.getSectionForPosition(position).getSectionItemsTotal()
                                    - (adapter.getSectionForPosition(position).hasHeader()? 2 : 1))
                                    if (adapter.getSectionForPosition(position)
                                            != adapter.getSectionForPosition(adapter.getItemCount() - 1))
                                        draw(recyclerView.getChildAt(i), left, right, canvas);
                                    else
                                        super.onDraw(canvas, recyclerView, state);
                        }
                    }
                } else {
                    for (int i=0; i<recyclerView.getChildCount(); i++) {
                        int position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                        if (position == RecyclerView.NO_POSITION) continue;
                        if (adapter.getSectionItemViewType(position) !=
                                SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER &&
                                adapter.getSectionItemViewType(position) !=
                                SectionedRecyclerViewAdapter.VIEW_TYPE_FOOTER)
                            draw(recyclerView.getChildAt(i), left, right, canvas);
                        else super.onDraw(canvas, recyclerView, state);
                    }
                }
            }
        }
    }

    private void draw(View child, int left, int right, Canvas canvas) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                child.getLayoutParams();
        // The divider starts past the row's bottom margin and is as tall as the drawable's
        // intrinsic height.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

}
