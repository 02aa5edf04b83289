/*
 * First wizard page: lists the available button counts in ascending order and reports the tapped
 * one to the host activity. On attach it casts the context to RemoteSelectionListener and disables
 * forward. A tap then sends the count and re-enables forward, so the user can only advance after
 * picking. The nested adapter loads the options once and shows each one as its number.
 */
package it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.selection.selection.alternative_selection.RemoteSelectionListener;
import it.evviria.data.tables.querymodels.ButtonsQuery;
import it.evviria.data.tables.remotes.RemoteProduct;

import java.util.List;

public class ButtonsStepFragment extends Fragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ButtonSingleChoiceAdapter adapter;

    /**
     * Holds the host activity from onAttach until onDetach.
     */
    private RemoteSelectionListener selectionInterface;

    public static ButtonsStepFragment newInstance() {
        return new ButtonsStepFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remotes_step, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setText(getString(R.string.title_buttons_selection));

        adapter = new ButtonSingleChoiceAdapter();
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // RemoteSelectionListener.
        selectionInterface = (RemoteSelectionListener) context;
        selectionInterface.forceForwardButtonEnabled(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectionInterface = null;
    }

    @OnItemClick(R.id.listView)
    void onItemSelected(int position) {
        // getItem gives the button count itself rather than the ButtonsQuery, so the host stores a
        // plain number.
        selectionInterface.onButtonsSelected(adapter.getItem(position));
        selectionInterface.forceForwardButtonEnabled(true);
    }

    /**
     * Single-choice list of button counts whose order is fixed once, at construction.
     */
    private static class ButtonSingleChoiceAdapter extends BaseAdapter {

        private final List<ButtonsQuery> buttons;

        ButtonSingleChoiceAdapter() {
            // The list returned here is sorted in place, and the adapter shows it in that sorted
            // order.
            buttons = RemoteProduct.getPossibleButtons();

            //Bubble sort
            for (int i = 0; i < buttons.size(); i++) {
                // Each pass swaps neighbours whose getButtons is out of order and stops early when
                // a pass swaps nothing. For example, 4,2,3 becomes 2,4,3 and then 2,3,4 in the
                // first pass, and the second pass finds no swap and breaks.
                boolean swapped = false;
                // The inner bound is size minus one so that j+1 stays in range; an empty or
                // single-entry list does no comparisons.
                for (int j = 0; j < buttons.size() - 1; j++) {
                    if (buttons.get(j).getButtons() > buttons.get(j + 1).getButtons()) {
                        ButtonsQuery swap = buttons.get(j);
                        buttons.set(j, buttons.get(j + 1));
                        buttons.set(j + 1, swap);
                        swapped = true;
                    }
                }
                if (!swapped) {
                    break;
                }
            }
        }

        @Override
        public int getCount() {
            return buttons.size();
        }

        @Override
        public Integer getItem(int position) {
            return buttons.get(position).getButtons();
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the entry's hashCode, not from its position.
            return buttons.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are recycled, and only the text is set on each bind, so a reused row always
            // shows its new position's count.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_checkable_with_drawable, parent, false);
            }

            TextView tvText = convertView.findViewById(R.id.tv_text);
            tvText.setText(String.valueOf(getItem(position)));

            return convertView;
        }
    }
}
