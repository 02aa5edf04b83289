/*
 * Second wizard page: lists the remote colors, each with its label and a small filled circle in
 * that color, and reports the tapped RemoteColor to the host activity. Like the other pages, it
 * disables forward on attach and re-enables it after a tap, so advancing needs a pick. drawCircle
 * builds the swatch that the nested adapter places in each row.
 */
package it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import it.evviria.data.tables.remotes.RemoteColor;

import java.util.List;

public class ColorsStepFragment extends Fragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ColorsSingleChoiceAdapter adapter;

    private RemoteSelectionListener selectionInterface;

    public static ColorsStepFragment newInstance() {
        return new ColorsStepFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remotes_step, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setText(getString(R.string.title_remote_color_selection));

        // The list comes straight from getRemotesColors in the order returned. An empty list shows
        // no rows, and with nothing to tap, forward stays disabled.
        adapter = new ColorsSingleChoiceAdapter(RemoteColor.getRemotesColors());
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement RemoteSelectionListener; the
        // cast happens here so the listener exists before any tap.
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
        // The whole RemoteColor is passed on and later reaches ModelStepFragment as the color
        // filter.
        selectionInterface.onColorSelected(adapter.getItem(position));
        selectionInterface.forceForwardButtonEnabled(true);
    }

    /**
     * Builds a new oval on each call, 16 by 16 intrinsic pixels, filled with the given ARGB int;
     * for example, 0xFFFF0000 gives an opaque red dot.
     */
    private static ShapeDrawable drawCircle(int rgb) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(rgb);
        circle.setIntrinsicHeight(16);
        circle.setIntrinsicWidth(16);
        return circle;
    }

    private static class ColorsSingleChoiceAdapter extends BaseAdapter {

        private final List<RemoteColor> colors;

        /**
         * Keeps a reference to the given list rather than a copy, and rows follow its order.
         */
        ColorsSingleChoiceAdapter(@NonNull List<RemoteColor> colors) {
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return colors.size();
        }

        @Override
        public RemoteColor getItem(int position) {
            return colors.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the color's hashCode, not from its position.
            return colors.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_checkable_with_drawable, parent, false);
            }

            TextView tvText = convertView.findViewById(R.id.tv_text);
            ImageView ivColor = convertView.findViewById(R.id.iv_color);
            // The row layout is shared with the button page, which never touches this view; here
            // the view is made visible on every bind.
            ivColor.setVisibility(View.VISIBLE);

            RemoteColor color = getItem(position);

            tvText.setText(color.getLabel());
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; for
            // example, "#FF0000" parses to 0xFFFF0000.
            ivColor.setImageDrawable(drawCircle(Color.parseColor(color.getColorHex())));

            return convertView;
        }
    }
}
