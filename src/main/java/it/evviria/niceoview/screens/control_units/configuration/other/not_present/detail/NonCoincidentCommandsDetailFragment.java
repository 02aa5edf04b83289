/*
 * Detail screen for one control unit menu command. It is built from a control unit id and a
 * command id, and its layout is bound with ButterKnife before a
 * NonCoincidentCommandsDetailPresenter is created and started. The presenter calls back into the
 * package-private add methods to append a title, switch, radio group, step counter or mover to the
 * command container. Each widget's listener sends the user's change back to the presenter together
 * with the command id. Event registration follows onStart and onStop.
 */
package it.evviria.niceoview.screens.control_units.configuration.other.not_present.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.commons.widgets.IndexStepCounterView;
import it.evviria.commons.widgets.IndexedMoverView;
import it.evviria.commons.widgets.InfoTitleView;
import it.evviria.commons.widgets.MoverView;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.commons.widgets.StepCounterView;
import it.evviria.complex_operations.utils.t4.NiceViewCreatorUtil;
import it.evviria.complex_operations.utils.t4.views.listeners.RadioListener;
import it.evviria.complex_operations.utils.t4.views.listeners.SwitchCheckListener;
import it.evviria.connection.T4Utils;
import it.evviria.connection.view_utils.t4.InfoGetValue;
import it.evviria.connection.view_utils.t4.Range;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;
import it.evviria.niceoview.R;

import java.util.List;

public class NonCoincidentCommandsDetailFragment extends Fragment {

    private static final String KEY_CONTROL_UNIT = "CONTROL_UNIT";
    private static final String KEY_COMMAND_ID = "COMMAND_ID";
    /**
     * Created in onCreateView, so it is null before the view exists and is replaced each time the
     * view is recreated.
     */
    private NonCoincidentCommandsDetailPresenter presenter;

    //region Variables and View binding
    Unbinder unbinder;
    @BindView(R.id.progressMessageView)
    ProgressMessageView progressbar;
    @BindView(R.id.commandContainer)
    LinearLayout container;
    //endregion

    public static NonCoincidentCommandsDetailFragment newInstance(long controlUnitId, long commandId) {
        // The ids travel in the arguments bundle so they survive fragment recreation; onCreateView
        // reads them back with the same keys.
        Bundle args = new Bundle();
        args.putLong(KEY_CONTROL_UNIT, controlUnitId);
        args.putLong(KEY_COMMAND_ID, commandId);
        NonCoincidentCommandsDetailFragment fragment = new NonCoincidentCommandsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_non_coincident_detail, container, false);
        // Binding must happen before the presenter starts, because the presenter may call
        // showProgressbar or the add methods, which use progressbar and container.
        unbinder = ButterKnife.bind(this, v);

        presenter = new NonCoincidentCommandsDetailPresenter(this, getArguments().getLong(KEY_CONTROL_UNIT), getArguments().getLong(KEY_COMMAND_ID));
        presenter.start();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is destroyed; any presenter callback arriving
        // after this would find null views.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are registered only while the fragment is started, which matches the host
        // activity's own bus handling.
        presenter.registerEvents();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregisterEvents();
    }

    public void setTitle(String title) {
        // Sets the host activity's title, not a view inside this fragment.
        requireActivity().setTitle(title);
    }

    void showProgressbar() {
        progressbar.setVisibility(View.VISIBLE);
    }

    void hideProgressbar() {
        progressbar.setVisibility(View.GONE);
    }

    void addViewTitle(String title) {
        InfoTitleView titleView = new InfoTitleView(getContext());
        // One grid dimension is used as padding on all four sides of the title.
        int margin = getResources().getDimensionPixelSize(R.dimen.grid);
        titleView.setTitle(title);
        titleView.setPadding(margin, margin, margin, margin);
        container.addView(titleView);
    }

    //region Command Adding methods
    void addSwitch(ControlUnitMenuCommand controlUnitMenuCommand, ReadedValue readedValue) {
        // The initial state comes from the list value of the read value. A toggle sends the
        // command id, the original read value and the new checked state; the position argument is
        // not used.
        NiceViewCreatorUtil.buildSwitch(requireContext(), controlUnitMenuCommand.getLabel(), controlUnitMenuCommand.isCanSet(), readedValue.getCurrentValue().getListValue(), null, new SwitchCheckListener() {
            @Override public void onSwitchCheckedChanged(boolean checked, Integer position) {
                presenter.changeOnOff(controlUnitMenuCommand.getId(), readedValue, checked);
            }
        }, container);
    }

    void addRadio(ControlUnitMenuCommand controlUnitMenuCommand, ReadedValue readedValue) {
        // Both selection callbacks go to the same presenter method. A plain list sends a null
        // index; an indexed list sends the index of the changed entry. The clear callback does
        // nothing.
        RadioListener listener = new RadioListener() {
            @Override public void changeRadioValue(Object position, ReadedValue readedValue, ListValues listValues) {
                presenter.changeRadioValue(controlUnitMenuCommand.getId(), readedValue.getDataFormat(), listValues, null);
            }

            @Override public void changeIndexedListValue(int index, Object position, ReadedValue readedValue, ListValues listValues) {
                presenter.changeRadioValue(controlUnitMenuCommand.getId(), readedValue.getDataFormat(), listValues, index);
            }

            @Override public void clearCommandRadioValue(Object position, ReadedValue readedValue, ListValues listValues) {

            }
        };
        NiceViewCreatorUtil.buildRadioGroup(requireActivity(), controlUnitMenuCommand.isCanSet(), listener, null, readedValue, true, container);
    }

    void addIndexedRange(ControlUnitMenuCommand controlUnitMenuCommand, String abbreviationUnit, Range range, List<Long> currentValues, DataFormat dataFormat) {
        IndexStepCounterView indexStepCounterView;
        // The PCT format switches the view to percentage mode. Scale, divider and multiplier come
        // from the range, and T4Utils.hasComma decides whether decimals are shown.
        indexStepCounterView = new IndexStepCounterView(getContext(), controlUnitMenuCommand.isCanSet(), dataFormat == DataFormat.PCT, range.getScale(), range.isDivider(), range.isMultiplier(), T4Utils.hasComma(dataFormat, range.isDivider()));
        indexStepCounterView.setLabel(controlUnitMenuCommand.getLabel());
        // Each click carries the index of the edited entry and its new step value. The presenter
        // also receives the range's value size, presumably to encode the value.
        indexStepCounterView.setStepCounterClickListener((index, stepValue) -> presenter.changeIndexRangeValue(index, controlUnitMenuCommand.getId(), stepValue, range.getValueSize()));
        // The unit label is optional and is left unset when the command has no abbreviation.
        if (abbreviationUnit != null) indexStepCounterView.setUnit(abbreviationUnit);
        indexStepCounterView.setRange(range.getMin(), range.getMax());
        indexStepCounterView.setStep(range.getStep());
        indexStepCounterView.setCurrentValue(currentValues);
        container.addView(indexStepCounterView);
    }

    void addRange(ControlUnitMenuCommand controlUnitMenuCommand, String abbreviationUnit, Range range, Long currentValue, DataFormat dataFormat) {
        StepCounterView stepCounterView;
        stepCounterView = new StepCounterView(getContext(), controlUnitMenuCommand.isCanSet(), dataFormat == DataFormat.PCT, range.getScale(), range.isDivider(), range.isMultiplier(), T4Utils.hasComma(dataFormat, range.isDivider()));
        // Same as the indexed counter but without an index; here the value size comes before the
        // step value in the call.
        stepCounterView.setStepCounterClickListener(stepValue -> presenter.changeRangeValue(controlUnitMenuCommand.getId(), range.getValueSize(), stepValue));
        if (abbreviationUnit != null) stepCounterView.setUnit(abbreviationUnit);
        stepCounterView.setRange(range.getMin(), range.getMax());
        stepCounterView.setStep(range.getStep());
        stepCounterView.setCurrentValue(currentValue);
        // The read value is used both as the displayed value and as the default.
        stepCounterView.setDefaultValue(currentValue);
        container.addView(stepCounterView);

    }

    void addMover(ControlUnitMenuCommand controlUnitMenuCommand, String abbreviationUnit, DataFormat dataFormat, Range range, InfoGetValue infoGetValue) {
        MoverView moverView = new MoverView(getContext());
        // A generated view id lets the presenter tell which mover sent the stop command.
        moverView.setId(View.generateViewId());
        moverView.setScale(range.getScale(), range.isDivider(), range.isMultiplier());
        moverView.setRange(range.getMin(), range.getMax(), controlUnitMenuCommand.isCanSet(), dataFormat == DataFormat.PCT, abbreviationUnit, T4Utils.hasComma(dataFormat, range.isDivider()));
        // Both the displayed and the default value come from the single long read for this
        // command.
        moverView.updateCurrentValue(infoGetValue.getValueLong());
        moverView.setDefaultValue(infoGetValue.getValueLong());
        moverView.setMoverClickListener(new MoverView.MoverClickListener() {
            @Override public void increment() {
                // A null index marks the non-indexed mover; the indexed version passes the entry's
                // index.
                presenter.sendIncrementCommand(null);
            }

            @Override public void decrement() {
                presenter.sendDecrementCommand(null);
            }

            @Override public void stop(int position) {
                presenter.sendStopAndSetCommand(moverView.getId(), controlUnitMenuCommand.getId(), null);
            }

            // Reset ignores the value argument. It puts back the value originally read and resends
            // it as a range change, so the command returns to what was read when the screen was
            // built.
            @Override public void onResetClick(long value) {
                moverView.updateCurrentValue(infoGetValue.getValueLong());
                presenter.changeRangeValue(controlUnitMenuCommand.getId(), range.getValueSize(), infoGetValue.getValueLong());
            }
        });
        container.addView(moverView);
    }

    void addIndexedMover(ControlUnitMenuCommand controlUnitMenuCommand, String abbreviationUnit, DataFormat dataFormat, Range range, InfoGetValue infoGetValue) {
        IndexedMoverView indexedMoverView = new IndexedMoverView(getContext());
        indexedMoverView.setId(View.generateViewId());
        indexedMoverView.setScale(range.getScale(), range.isDivider(), range.isMultiplier());
        indexedMoverView.setRange(range.getMin(), range.getMax(), controlUnitMenuCommand.isCanSet(), dataFormat == DataFormat.PCT, abbreviationUnit, T4Utils.hasComma(dataFormat, range.isDivider()));
        // Each entry of the read vector becomes one indexed row of the mover.
        indexedMoverView.setIndexes(infoGetValue.getVectorValues());
        indexedMoverView.setLabel(controlUnitMenuCommand.getLabel());
        indexedMoverView.setMoverClickListener(new IndexedMoverView.IndexedMoverClickListener() {
            @Override public void increment(Integer index) {
                presenter.sendIncrementCommand(index);
            }

            @Override public void decrement(Integer index) {
                presenter.sendDecrementCommand(index);
            }

            @Override public void stop(int position, Integer index) {
                presenter.sendStopAndSetCommand(indexedMoverView.getId(), controlUnitMenuCommand.getId(), index);
            }

            // Unlike the non-indexed reset, this uses the value and position supplied by the view.
            // It updates that row and sends it as an indexed range change.
            @Override public void onResetIndexClick(int position, long value) {
                indexedMoverView.updateCurrentValue(value, position);
                presenter.changeIndexRangeValue(position, controlUnitMenuCommand.getId(), value, range.getValueSize());
            }
        });
        container.addView(indexedMoverView);
    }

    //endregion
}
