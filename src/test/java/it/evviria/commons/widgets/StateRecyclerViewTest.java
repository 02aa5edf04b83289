/*
 * Gives a StateRecyclerView an empty view and an adapter whose size comes from the items field.
 * The test then changes the size and sends notifications to see which of the two views is shown. A
 * range insert and a full data change both move the visibility, so the list has to react to each
 * kind of notification.
 */
package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Lists with an empty view show it while their adapter holds nothing. */
@RunWith(RobolectricTestRunner.class)
public class StateRecyclerViewTest {

    /**
     * Returned by the adapter's getItemCount; the test sets it before each notify so the adapter
     * reports the new size.
     */
    private int items;

    @Test
    public void emptyViewFollowsTheAdapterContent() {
        StateRecyclerView list = new StateRecyclerView(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return items;
            }
        };
        list.setEmptyView(empty);
        list.setAdapter(adapter);
        // Right after setAdapter, with zero items, the empty view shows and the list is GONE, with
        // no notify needed.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        items = 2;
        // The range insert alone must swap both views.
        adapter.notifyItemRangeInserted(0, 2);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        items = 0;
        // Going back to zero with notifyDataSetChanged shows the empty view again.
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
