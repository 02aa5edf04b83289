/*
 * Row holder for one time program: bind shows its name and command and sets the switch from its
 * enabled flag. Tapping the switch saves the new state through TimeProgram, and tapping elsewhere
 * on the row posts an event on the app's UI bus to open the program for editing.
 */
package it.evviria.niceoview.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.evviria.data.tables.TimeProgram;
import it.evviria.niceoview.NiceApp;
import it.evviria.niceoview.R;
import it.evviria.niceoview.uievents.OpenTimeCreationEvent;

public class TimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_command)
    TextView tvCommand;

    @BindView(R.id.tv_program)
    TextView tvProgram;

    @BindView(R.id.switch_time)
    SwitchCompat switchTime;

    /**
     * Set by bind and read by both click handlers, so they act on the entry last bound.
     */
    private TimeProgram program;

    public TimeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setClickable(true);
        itemView.setOnClickListener(this);
    }

    public void bind(TimeProgram entry) {
        this.program = entry;
        tvName.setText(entry.name);
        tvCommand.setText(entry.command);
        switchTime.setChecked(entry.enabled);
    }

    @OnClick(R.id.switch_time)
    void onSwitchClick() {
        // The switch has already toggled itself when this runs, so isChecked holds the state the
        // user just chose.
        TimeProgram.setTimeProgramEnabled(program, switchTime.isChecked());
    }

    @Override
    public void onClick(View v) {
        NiceApp.getInstance().getUiEventBus().post(new OpenTimeCreationEvent(program));
    }
}
