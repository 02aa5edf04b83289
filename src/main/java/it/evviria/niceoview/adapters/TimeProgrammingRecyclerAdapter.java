/*
 * Feeds a RecyclerView from a list of time programs: each row is inflated from the time-program
 * item layout and wrapped in a TimeHolder, which fills itself from the entry at the same position.
 * The adapter keeps the caller's list itself, so row count and contents follow that list.
 */
package it.evviria.niceoview.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.evviria.data.tables.TimeProgram;
import it.evviria.niceoview.R;
import it.evviria.niceoview.adapters.viewholders.TimeHolder;

import java.util.List;

public class TimeProgrammingRecyclerAdapter extends RecyclerView.Adapter<TimeHolder> {
    private final List<TimeProgram> timePrograms;

    public TimeProgrammingRecyclerAdapter(List<TimeProgram> timePrograms) {
        this.timePrograms = timePrograms;
    }

    @Override
    @NonNull
    public TimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's size parameters apply.
        View view = layoutInflater.inflate(R.layout.item_time_program, parent, false);
        return new TimeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeHolder holder, int position) {
        holder.bind(timePrograms.get(position));
    }

    @Override
    public int getItemCount() {
        return timePrograms.size();
    }
}
