/*
 * Shows a checkable list of archived remotes under a fixed select-all row at position 0, and
 * reports the selection to a listener after every checkbox click. Both holder types read and write
 * one shared Boolean list, itemStateArray, indexed by adapter position, so entry 0 belongs to the
 * select-all row and entry n + 1 to items.get(n). updateList must run before any item row exists,
 * and it resets every entry to false. Each item row also shows the remote's name and the distinct
 * codes of its functions, decoded with the coding type given to the constructor.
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
import it.evviria.data.tables.remotes.ArchivedRemote;
import it.evviria.data.tables.remotes.ArchivedRemoteFunction;
import it.evviria.proview_receivers.R;

import java.util.ArrayList;
import java.util.List;

public class AddFromArchiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnRemoteClickListener onRemoteClickListener;
    private final RadioCodingType codingType;
    private List<ArchivedRemote> items;
    /**
     * Stays null until updateList runs. The listener receives this same instance, not a copy.
     */
    private ArrayList<Boolean> itemStateArray;

    private static final int VIEWTYPE_FIXED = 626;
    private static final int VIEWTYPE_NOT_FIXED = 80;

    public AddFromArchiveAdapter(
            OnRemoteClickListener onRemoteClickListener,
            RadioCodingType codingType
    ) {
        this.onRemoteClickListener = onRemoteClickListener;
        this.codingType = codingType;
    }

    /**
     * Calls list.size(), so list must not be null. Any earlier selection is discarded because a
     * fresh all-false list replaces the old one.
     */
    public void updateList(List<ArchivedRemote> list) {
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
                // Item rows start at adapter position 1, so the item index is position - 1. The
                // state lookup inside bind uses the adapter position itself.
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
        // With no list yet the count is 1, so the select-all row is shown alone before updateList
        // runs.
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
            // Before updateList the box is drawn unchecked.
            if (itemStateArray != null) {
                selected = itemStateArray.get(adapterPosition);
            }
            cbSelectAll.setChecked(selected);
        }

        @Override
        public void onClick(View v) {
            // A click before updateList only undoes the checkbox's own toggle and reports nothing.
            if (itemStateArray == null) {
                cbSelectAll.setChecked(false);
                return;
            }
            int adapterPosition = this.getAdapterPosition();
            boolean isSelected = itemStateArray.get(adapterPosition);

            // Checking select-all marks every entry, row 0 included, and rebinds all rows so the
            // item checkboxes follow.
            if (!isSelected) {
                cbSelectAll.setChecked(true);

                for (int i = 0; i < itemStateArray.size(); i++) {
                    itemStateArray.set(i, true);
                }
                notifyDataSetChanged();
            } else {
                // Unchecking clears only entry 0. The item entries keep their values, and no rows
                // are rebound.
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

        public void bind(ArchivedRemote archivedRemote, int position) {
            boolean selected = false;
            if (itemStateArray != null) {
                selected = itemStateArray.get(position);
            }
            cbSelect.setChecked(selected);
            // An empty name is shown as a dash.
            tvName.setText(archivedRemote.getName().isEmpty() ? "-" : archivedRemote.getName());
            tvCode.setText(getCodesString(archivedRemote.getRemoteFunctions()));
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = this.getAdapterPosition();
            boolean isSelected = itemStateArray.get(adapterPosition);

            if (!isSelected) {
                cbSelect.setChecked(true);
                itemStateArray.set(adapterPosition, true);

                // getSelectedSize also counts entry 0, which is false here, so a count of size - 1
                // means every item is now checked. With three items the list has four entries, and
                // checking the third item gives a count of 3, which sets entry 0.
                if (getSelectedSize() == itemStateArray.size() - 1) {
                    itemStateArray.set(0, true);
                    notifyDataSetChanged();
                }
            } else {
                cbSelect.setChecked(false);

                // isAllSelected must be asked before this item's entry is cleared, since
                // afterwards it could never be true. Dropping entry 0 makes the select-all row
                // uncheck on the rebind below.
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
     * Joins the distinct codes of the functions in first-seen order with ", " and skips any
     * function whose raw code is 0. Decoded codes 5, 5 and 9 give "5, 9". An empty or all-zero
     * list gives an empty string.
     */
    private String getCodesString(@NonNull List<ArchivedRemoteFunction> functions) {
        StringBuilder sb = new StringBuilder();
        ArrayList<Integer> codesAdded = new ArrayList<>();
        boolean isNew = true;
        for (int i = 0; i < functions.size(); i++) {
            if (functions.get(i).getRawCode() == 0) {
                continue;
            }
            RadioCode radioCode = RadioCode.codeFromRaw(functions.get(i).getRawCode(), codingType);
            // The first code goes in without a separator.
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
     * Entry 0 is included, and the loop stops at the first false entry.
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
     * Counts entry 0 together with the item entries.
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
     * Entry 0 of the list is the select-all flag, and entry n + 1 is the n-th remote.
     */
    public interface OnRemoteClickListener {
        void onRemoteClick(@NonNull ArrayList<Boolean> itemStateArray);
    }
}
