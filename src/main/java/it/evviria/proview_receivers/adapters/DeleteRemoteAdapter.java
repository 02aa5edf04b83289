/*
 * Shows stored remotes as checkable rows beneath a select-all row at position 0, and reports the
 * full selection to a listener after each checkbox click. Selection lives in one Boolean list
 * shared by both holder types, indexed by adapter position: entry 0 is the select-all flag and
 * entry n + 1 belongs to items.get(n). updateList fills that list with false values and must be
 * called before any item row is shown. Item rows display the name and the distinct codes of the
 * remote's functions, decoded with the coding type fixed at construction.
 */
package it.evviria.proview_receivers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteFunction;
import it.evviria.proview_receivers.R;

import java.util.ArrayList;
import java.util.List;

public class DeleteRemoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRemoteClickListener onRemoteClickListener;
    private final RadioCodingType codingType;

    private List<Remote> items;
    /**
     * Null until updateList. The listener receives this very instance after each click.
     */
    private ArrayList<Boolean> itemStateArray;

    private static final int VIEWTYPE_FIXED = 626;
    private static final int VIEWTYPE_NOT_FIXED = 80;

    public DeleteRemoteAdapter(RadioCodingType codingType, OnRemoteClickListener onRemoteClickListener) {
        this.onRemoteClickListener = onRemoteClickListener;
        this.codingType = codingType;
    }

    /**
     * The list must be non-null. Each call wipes the previous selection.
     */
    public void updateList(List<Remote> list) {
        this.items = list;
        // index 0 holds the "select all" row, item n is at index n + 1
        itemStateArray = new ArrayList<>(list.size() + 1);
        for (int i = 0; i < list.size() + 1; i++) {
            itemStateArray.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_FIXED) {
            // Uses the same row layouts as the archive adapter.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fixed_from_archive, parent, false);
            return new CodesViewHolderFixed(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_fixed_from_archive, parent, false);
        return new CodesViewHolderNotFixed(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEWTYPE_NOT_FIXED:
                CodesViewHolderNotFixed codesViewHolderNotFixed = (CodesViewHolderNotFixed) holder;
                // Items begin at position 1, so items are read at position - 1, while selection
                // state is read at the adapter position.
                codesViewHolderNotFixed.bind(items.get(position - 1), position);
                break;

            case VIEWTYPE_FIXED:
                CodesViewHolderFixed codesViewHolderFixed = (CodesViewHolderFixed) holder;
                codesViewHolderFixed.bind(position);
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 without a list, so the select-all row appears even before data arrives.
        return items != null ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? VIEWTYPE_FIXED : VIEWTYPE_NOT_FIXED);
    }

    class CodesViewHolderFixed extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox cbSelectAll;

        CodesViewHolderFixed(View itemView) {
            super(itemView);
            cbSelectAll = itemView.findViewById(R.id.cb_select_all);
            cbSelectAll.setOnClickListener(this);
        }

        public void bind(int adapterPosition) {
            boolean selected = false;
            // Without state the box shows unchecked.
            if (itemStateArray != null) {
                selected = itemStateArray.get(adapterPosition);
            }
            cbSelectAll.setChecked(selected);
        }

        @Override
        public void onClick(View v) {
            // Before updateList a click reverts the checkbox's own toggle and the listener is not
            // called.
            if (itemStateArray == null) {
                cbSelectAll.setChecked(false);
                return;
            }
            int adapterPosition = this.getAdapterPosition();
            boolean isSelected = itemStateArray.get(adapterPosition);

            // Selecting all sets every entry to true and rebinds every row, so each item checkbox
            // shows as checked.
            if (!isSelected) {
                cbSelectAll.setChecked(true);

                for (int i = 0; i < itemStateArray.size(); i++) {
                    itemStateArray.set(i, true);
                }
                notifyDataSetChanged();
            } else {
                // Deselecting clears just entry 0. Item entries stay as they were, and nothing is
                // rebound.
                cbSelectAll.setChecked(false);
                itemStateArray.set(adapterPosition, false);
            }

            onRemoteClickListener.onRemoteClick(itemStateArray);
        }
    }

    class CodesViewHolderNotFixed extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        TextView tvCode;
        CheckBox cbSelect;

        CodesViewHolderNotFixed(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCode = itemView.findViewById(R.id.tv_code);
            cbSelect = itemView.findViewById(R.id.cb_select);
            cbSelect.setOnClickListener(this);
        }

        public void bind(Remote remote, int position) {
            boolean selected = false;
            if (itemStateArray != null) {
                selected = itemStateArray.get(position);
            }
            cbSelect.setChecked(selected);
            // A dash stands in for an empty name.
            tvName.setText(remote.getName().isEmpty() ? "-" : remote.getName());
            tvCode.setText(getCodesString(remote.getRemoteFunctions()));
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = this.getAdapterPosition();
            boolean isSelected = itemStateArray.get(adapterPosition);

            if (!isSelected) {
                cbSelect.setChecked(true);
                itemStateArray.set(adapterPosition, true);

                // The count includes entry 0, still false at this point, so reaching size - 1
                // means every item is checked. For two remotes the list holds three entries, and
                // checking the second gives 2, which turns on select-all.
                if (getSelectedSize() == itemStateArray.size() - 1) {
                    itemStateArray.set(0, true);
                    notifyDataSetChanged();
                }
            } else {
                cbSelect.setChecked(false);

                // This check has to come before the item's own entry is cleared, or it could never
                // succeed. Clearing entry 0 lets the select-all row show unchecked after the
                // rebind.
                if (isAllSelected()) {
                    itemStateArray.set(0, false);
                }
                itemStateArray.set(adapterPosition, false);
                notifyDataSetChanged();
            }

            onRemoteClickListener.onRemoteClick(itemStateArray);
        }
    }

    /**
     * Skips functions whose raw code is 0, decodes the rest with codingType, and keeps each code
     * once in first-seen order, separated by ", ". Decoded codes 4, 7 and 4 give "4, 7". An empty
     * list gives "".
     */
    private String getCodesString(@NonNull List<RemoteFunction> functions) {
        StringBuilder sb = new StringBuilder();
        ArrayList<Integer> codesAdded = new ArrayList<>();
        boolean isNew = true;
        for (int i = 0; i < functions.size(); i++) {
            if (functions.get(i).getRawCode() == 0) {
                continue;
            }
            RadioCode radioCode = RadioCode.codeFromRaw(functions.get(i).getRawCode(), codingType);
            // No separator before the first code.
            if (codesAdded.isEmpty()) {
                sb.append(radioCode.getCode());
                codesAdded.add(radioCode.getCode());
            } else {
                isNew = true;
                for (int j = 0; j < codesAdded.size(); j++) {
                    if (radioCode.getCode() == codesAdded.get(j)) {
                        isNew = false;
                    }
                }
                if (isNew) {
                    sb.append(", ");
                    sb.append(radioCode.getCode());
                    codesAdded.add(radioCode.getCode());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Entry 0 counts as well. The loop ends at the first false entry.
     */
    private boolean isAllSelected() {
        boolean isAllSelected = true;
        for (int i = 0; i < itemStateArray.size() && isAllSelected; i++) {
            if (!itemStateArray.get(i)) {
                isAllSelected = false;
            }
        }
        return isAllSelected;
    }

    /**
     * Entry 0 is counted along with the item entries.
     */
    private int getSelectedSize() {
        int selectedSize = 0;
        for (int i = 0; i < itemStateArray.size(); i++) {
            if (itemStateArray.get(i)) {
                selectedSize++;
            }
        }
        return selectedSize;
    }

    /**
     * Index 0 of the list is the select-all flag, and index n + 1 is the n-th remote.
     */
    public interface OnRemoteClickListener {
        void onRemoteClick(@NonNull ArrayList<Boolean> itemStateArray);
    }
}
