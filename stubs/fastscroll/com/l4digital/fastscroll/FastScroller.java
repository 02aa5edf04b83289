// Stand-in for L4Digital FastScroller (not served): a bar beside a list whose bubble shows the section text of the top row.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends LinearLayout {

    public interface SectionIndexer {
        String getSectionText(int position);
    }

    private final TextView bubble;
    private SectionIndexer sectionIndexer;
    private boolean hideScrollbar;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new TextView(context);
        addView(bubble);
    }

    public void setSectionIndexer(SectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    /**
     * The library's hideScrollbar only hides the bar while the list is idle; this stub instead
     * sets the whole view GONE for as long as it is true.
     */
    public void setHideScrollbar(boolean hideScrollbar) {
        this.hideScrollbar = hideScrollbar;
        setVisibility(hideScrollbar ? View.GONE : View.VISIBLE);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!hideScrollbar && sectionIndexer != null && rv.getLayoutManager() instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                    bubble.setText(sectionIndexer.getSectionText(first));
                }
            }
        });
    }
}
