/*
 * Collapsible status banner: two text lines from XML attributes sit above a list whose visibility
 * flips on each tap of the banner background. init inflates the layout and wires the tap and touch
 * handlers, setupList supplies the adapter that updateExpanded refreshes when the list opens, and
 * an optional InsideScrollListener hears when a touch starts and ends inside the list so an
 * enclosing scroller can react. isExpanded starts false, but visibility is first set on the first
 * tap, so until then the list shows as the layout declares it.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.evviria.commons.R;

public class ActualActionStatusView extends LinearLayout {

    private boolean isExpanded;
    private TextView textFirst;
    private TextView textSecond;
    private ImageView ivOpenIndicator;
    private RecyclerView.Adapter adapter;
    private RecyclerView statusRecyclerView;

    /**
     * onInsideScroll fires on ACTION_DOWN in the list and onStopInsideScroll on ACTION_UP; a
     * cancelled gesture calls neither.
     */
    public interface InsideScrollListener {
        void onInsideScroll();

        void onStopInsideScroll();
    }

    /**
     * Null until setInsideScrollListener is called; touches still reach the list without it.
     */
    private InsideScrollListener scrollListener;

    public ActualActionStatusView(Context context) {
        super(context);
        init(null);
    }

    public ActualActionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActualActionStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ActualActionStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_actual_action_status_view, this);

        ConstraintLayout bgBanner = findViewById(R.id.bgBanner);
        textFirst = findViewById(R.id.tv_first);
        textSecond = findViewById(R.id.tv_second);
        ivOpenIndicator = findViewById(R.id.ivExpandState);
        statusRecyclerView = findViewById(R.id.statusList);

        // With null attrs, as in the one-argument constructor, both getString calls return null
        // and the lines show empty; recycle in finally releases the array even if setText throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ActualStatusAttrs, 0, 0);
        try {
            textFirst.setText(a.getString(R.styleable.ActualStatusAttrs_textFirstLine));
            textSecond.setText(a.getString(R.styleable.ActualStatusAttrs_textSecondLine));
        } finally {
            a.recycle();
        }

        bgBanner.setOnClickListener(v -> {
            isExpanded = !isExpanded;
            updateExpanded();
        });

        // The event is forwarded to the list's own onTouchEvent so it still scrolls, then reported
        // as consumed by returning true.
        statusRecyclerView.setOnTouchListener((v, event) -> {
            if (scrollListener != null) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollListener.onInsideScroll();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollListener.onStopInsideScroll();
                }
            }

            v.onTouchEvent(event);
            return true;
        });
    }

    public void setFirstTextView(String text) {
        textFirst.setText(text);
    }

    public void setSecondTextView(String text) {
        textSecond.setText(text);
    }

    public void setupList(RecyclerView.Adapter adapter) {
        // Kept so updateExpanded can refresh the items each time the list opens.
        this.adapter = adapter;
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        statusRecyclerView.setAdapter(adapter);
        // Declares that the list's own size does not change with adapter contents, which lets
        // RecyclerView skip a relayout on item changes.
        statusRecyclerView.setHasFixedSize(true);
    }

    public void setInsideScrollListener(InsideScrollListener listener) {
        this.scrollListener = listener;
    }

    private void updateExpanded() {
        if (isExpanded) {
            ivOpenIndicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_status_close));
            statusRecyclerView.setVisibility(View.VISIBLE);
            // Items changed while the list was GONE are rebound on opening; before setupList there
            // is no adapter and this step is skipped.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            ivOpenIndicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_status_open));
            // GONE removes the list from layout, so the banner shrinks to its header.
            statusRecyclerView.setVisibility(View.GONE);
        }
    }
}
