/*
 * Lets the user pick, from a single-choice list, the installation location associated with a
 * control unit and/or a radio receiver. newInstance writes absent ids as -1 into the arguments,
 * and initPresenter hands them to AssociationPresenter. The presenter loads the locations and
 * calls setInstallationLocations back with the row to pre-check. When the host activity implements
 * InstallationStepComm, the fragment acts as one installation step and the host's forward button
 * triggers saving. Otherwise the fragment shows its own save menu and closes through finishOk with
 * RESULT_OK. The floating button opens location creation, and the list reloads when that screen
 * returns OK.
 */
package it.evviria.niceoview.screens.control_units.installation.association;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellelix.mynicepro.installations.screens.creation.AssociationCreationActivity;

import it.evviria.base_settings.BaseFragment;
import it.evviria.base_settings.BasePresenter;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.niceoview.R;
import it.evviria.niceoview.databinding.FragmentInstallAssociationBinding;
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm;

import java.util.List;

public class AssociationFragment extends BaseFragment<FragmentInstallAssociationBinding> {

    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_RADIO = "RADIO";
    private static final String KEY_INSTALLATION_LOCATION = "INSTALLATION_LOCATION";
    private static final String KEY_FIRST_SETUP = "FIRST_SETUP";

    /**
     * Request code for the location creation screen, matched in onActivityResult.
     */
    private static final int REQUEST_CREATE = 900;

    private AssociationPresenter presenter;
    private AssociationSingleChoiceAdapter adapter;

    public static AssociationFragment newInstance(Long controlUnitId, Long radioReceiverId, Long previousInstallationLocation, boolean connecting) {
        Bundle args = new Bundle();
        // A Bundle cannot hold a null long, so a missing id is written as -1L. The presenter
        // converts -1 back to null only for the installation location; the control unit and radio
        // ids reach getByLocalId as -1.
        args.putLong(KEY_CONTROL_UNIT, controlUnitId != null ? controlUnitId : -1L);
        args.putLong(KEY_RADIO, radioReceiverId != null ? radioReceiverId : -1L);
        args.putLong(KEY_INSTALLATION_LOCATION, previousInstallationLocation != null ? previousInstallationLocation : -1L);
        args.putBoolean(KEY_FIRST_SETUP, connecting);

        AssociationFragment fragment = new AssociationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        // The -1L default on the location key matches the sentinel newInstance writes, so the
        // presenter sees "no previous location" in both cases.
        presenter = new AssociationPresenter(this,
                getArguments().getLong(KEY_CONTROL_UNIT),
                getArguments().getLong(KEY_RADIO),
                getArguments().getLong(KEY_INSTALLATION_LOCATION, -1L),
                getArguments().getBoolean(KEY_FIRST_SETUP));

        return presenter;
    }

    @Override
    protected FragmentInstallAssociationBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentInstallAssociationBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Inside the installation flow the host activity receives step-indicator callbacks and
        // supplies the forward action. Elsewhere the fragment enables its own options menu so the
        // user can save from the toolbar.
        if (getActivity() instanceof InstallationStepComm) {
            presenter.setIndicatorCommInterface((InstallationStepComm) getActivity());
        }

        else
            setHasOptionsMenu(true);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupViews() {

        binding.fab.setOnClickListener(v -> {
            startActivityForResult(AssociationCreationActivity.getAssociationCreationIntent(requireContext()), REQUEST_CREATE);
        });

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            presenter.onLocationSelected(position);
        });
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves the save action as the only item in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save)
            presenter.saveAndClose();

        // Returns true for every item, so each menu click is treated as handled here, including
        // clicks on items other than save.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancelled creation, leaves the current list untouched.
        if (requestCode == REQUEST_CREATE && resultCode == Activity.RESULT_OK)
            presenter.updateData();
    }

    /**
     * Called by the presenter's updateData. With an empty list only the empty label is shown, and
     * the list view keeps whatever adapter it already had.
     */
    void setInstallationLocations(List<InstallationLocation> locations, int checkedIndex) {
        if (locations.size() > 0) {
            binding.tvEmpty.setVisibility(View.INVISIBLE);
            // A new adapter is built on every reload and wraps the presenter's list directly, so
            // row positions match what onLocationSelected indexes.
            adapter = new AssociationSingleChoiceAdapter(locations);
            binding.listView.setAdapter(adapter);
            // Only marks the row visually; the presenter's selection is still unset until the user
            // taps a row.
            binding.listView.setItemChecked(checkedIndex, true);
        }

        else
            binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    void finishOk() {
        // Reached only through saveAndClose, which is the save-menu path used outside the
        // installation flow.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    // -------------------------------------------------------------------------------------------------------------------------------------------------
    // ADAPTER
    // -------------------------------------------------------------------------------------------------------------------------------------------------
    private static class AssociationSingleChoiceAdapter extends BaseAdapter {

        private final List<InstallationLocation> locations;

        AssociationSingleChoiceAdapter(List<InstallationLocation> locations) {
            this.locations = locations;
        }

        @Override
        public int getCount() {
            // A null list is shown as zero rows.
            return locations != null ? locations.size() : 0;
        }

        @Override
        public InstallationLocation getItem(int position) {
            return locations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the location's hashCode, not its local id.
            return locations.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when one is offered and inflates a new row only when none
            // is.
            if (convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_installation_association, parent, false);

            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvAddress = convertView.findViewById(R.id.tv_address);

            final InstallationLocation location = getItem(position);
            tvName.setText(location.getName());
            tvAddress.setText(location.getAddress());

            return convertView;
        }
    }
}
