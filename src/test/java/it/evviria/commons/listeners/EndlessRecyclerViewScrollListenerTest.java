/*
 * Checks when the endless scroll listener asks for another page, using a layout manager whose item
 * count and last visible position come from the two test fields. Each onScrolled call therefore
 * sees exactly the numbers set just before it. The listener's onLoadMore only records the page
 * number, and the list of pages is checked after each of three phases: the first page, a second
 * page once the list has grown, and counting from the start again after resetState.
 */
package it.evviria.commons.listeners;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Paged lists (the interface logs) ask for the next page near their end, once per page. */
@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerViewScrollListenerTest {

    /**
     * Read by the overridden layout manager methods; the test changes them between scroll calls to
     * stand for the list growing and the user scrolling.
     */
    private int total, lastVisible;

    @Test
    public void asksOncePerPageAndStartsOverWhenTheListIsReplaced() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int getItemCount() { return total; }

            @Override
            public int findLastVisibleItemPosition() { return lastVisible; }
        };
        List<Integer> pages = new ArrayList<>();
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        total = 20;
        lastVisible = 5;
        // With 20 items, position 5 asks for nothing and position 17 asks for page 1; a repeated
        // scroll at 17 with the same 20 items asks for nothing more.
        listener.onScrolled(list, 0, 10);
        lastVisible = 17;
        listener.onScrolled(list, 0, 10);
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(1), pages);

        // With the count grown to 40, the first page counts as loaded, so scrolling near the new
        // end asks for page 2.
        total = 40;
        lastVisible = 36;
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(1, 2), pages);

        // After resetState the list of 20 counts as new, so the numbers that asked for page 1
        // before ask for page 1 again, not page 3.
        listener.resetState();
        total = 20;
        lastVisible = 2;
        listener.onScrolled(list, 0, 10);
        lastVisible = 18;
        listener.onScrolled(list, 0, 10);
        assertEquals(List.of(1, 2, 1), pages);
    }
}
