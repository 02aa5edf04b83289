/*
 * Last wizard page: shows the remote models that match the button count and color picked earlier,
 * each with its model name and photo, and reports the tapped RemoteProduct to the host activity.
 * Both filters arrive in the fragment arguments through newInstance and are read back in
 * onCreateView to query getPossibleRemotes. As on the other pages, forward is disabled on attach
 * and re-enabled after a tap. An empty result shows emptyView instead of rows.
 */
package it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages;

import android.content.Context;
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
import it.evviria.complex_operations.utils.PhotoUtils;
import it.evviria.data.tables.remotes.RemoteColor;
import it.evviria.data.tables.remotes.RemoteProduct;

import java.util.List;

public class ModelStepFragment extends Fragment {

    /**
     * Argument keys for the two filters; newInstance and onCreateView must use the same keys.
     */
    private static final String KEY_BUTTONS = "BUTTONS";
    private static final String KEY_COLOR = "COLOR";

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.emptyView)
    TextView emptyView;

    private ModelSingleChoiceAdapter adapter;

    private RemoteSelectionListener selectionInterface;

    /**
     * The filters go into the arguments rather than fields, so they survive when the system
     * recreates the fragment; a null filter is stored as null.
     */
    public static ModelStepFragment newInstance(Integer selectedButtons, RemoteColor selectedColor) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_BUTTONS, selectedButtons);
        args.putSerializable(KEY_COLOR, selectedColor);

        ModelStepFragment fragment = new ModelStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_remotes_step, container, false);
        ButterKnife.bind(this, view);

        // Relies on the arguments set in newInstance, and the query runs again each time the view
        // is created.
        List<RemoteProduct> data = RemoteProduct.getPossibleRemotes((Integer) getArguments().getSerializable(KEY_BUTTONS), (RemoteColor) getArguments().getSerializable(KEY_COLOR));
        tvTitle.setText(getString(R.string.title_model_selection));

        adapter = new ModelSingleChoiceAdapter(data);
        listView.setAdapter(adapter);
        // With an empty result the ListView shows emptyView in place of rows, and since no row can
        // be tapped, forward stays disabled.
        listView.setEmptyView(emptyView);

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
        // The tapped product becomes the model the wizard returns when it finishes successfully.
        selectionInterface.onRemoteModelSelected(adapter.getItem(position));
        selectionInterface.forceForwardButtonEnabled(true);
    }

    private static class ModelSingleChoiceAdapter extends BaseAdapter {

        private final List<RemoteProduct> remotes;

        /**
         * Keeps a reference to the given list, so rows follow the order from getPossibleRemotes.
         */
        ModelSingleChoiceAdapter(@NonNull List<RemoteProduct> remotes) {
            this.remotes = remotes;
        }

        @Override
        public int getCount() {
            return remotes.size();
        }

        @Override
        public RemoteProduct getItem(int position) {
            return remotes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the product's hashCode, not from its position.
            return remotes.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_checkable_with_drawable, parent, false);
            }

            TextView tvText = convertView.findViewById(R.id.tv_text);
            ImageView ivPhoto = convertView.findViewById(R.id.iv_image);
            // The row layout is shared with the other pages, so the photo view is made visible on
            // every bind.
            ivPhoto.setVisibility(View.VISIBLE);

            RemoteProduct remote = getItem(position);

            tvText.setText(remote.getModel());
            // PhotoUtils fills the image view from the product on every bind, so a recycled row
            // shows the photo for its new position.
            PhotoUtils.showRemoteProductPhoto(ivPhoto, remote, false);

            return convertView;
        }
    }
}
