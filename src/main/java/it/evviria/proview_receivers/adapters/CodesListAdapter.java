/*
 * Lists remotes below a header row at position 0, showing each remote's name and the distinct
 * codes of its functions. updateList supplies both the list and the coding type used to decode
 * those codes. A tap anywhere on an item row hands a remote to the listener. Item holders are
 * static, so they keep their own references to the listener and the coding type rather than
 * reading the adapter's fields.
 */
package it.evviria.proview_receivers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CodesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRemoteClickListener onRemoteClickListener;
    private List<Remote> items;
    private RadioCodingType radioCodingType;

    private static final int VIEW_TYPE_HEADER = 233;
    private static final int VIEW_TYPE_ITEM = 886;

    public CodesListAdapter(OnRemoteClickListener onRemoteClickListener) {
        this.onRemoteClickListener = onRemoteClickListener;
    }

    /**
     * The coding type reaches holders through onCreateViewHolder and again on every bind, so
     * holders that already exist use the type that is current when they are bound.
     */
    public void updateList(List<Remote> list, RadioCodingType radioCodingType) {
        this.items = list;
        this.radioCodingType = radioCodingType;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_codes_header, parent, false);
            return new HeaderViewHolderFixed(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_codes_item, parent, false);
        // Each holder captures the coding type here, and it is refreshed on every bind.
        return new CodesViewHolder(view, radioCodingType, onRemoteClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder has no data, so only item rows are bound.
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            CodesViewHolder codesViewHolder = (CodesViewHolder) holder;
            codesViewHolder.codingType = radioCodingType;
            // The header takes position 0, so position - 1 indexes items.
            codesViewHolder.bind(items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the checkbox adapters, nothing is shown before updateList supplies a list, not
        // even the header.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
    }

    private static class HeaderViewHolderFixed extends RecyclerView.ViewHolder {
        private HeaderViewHolderFixed(View itemView) {
            super(itemView);
        }
    }

    private static class CodesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnRemoteClickListener onRemoteClickListener;
        private TextView tvName;
        private TextView tvCode;
        /**
         * Replaced on every bind, so a click reports the remote bound most recently to this
         * holder.
         */
        private Remote remote;
        private RadioCodingType codingType;

        private CodesViewHolder(
                View itemView,
                RadioCodingType codingType,
                OnRemoteClickListener onRemoteClickListener
        ) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCode = itemView.findViewById(R.id.tv_code);
            // The whole row takes the click, not a single child view.
            itemView.setOnClickListener(this);
            this.onRemoteClickListener = onRemoteClickListener;
            this.codingType = codingType;
        }

        public void bind(Remote remote) {
            this.remote = remote;
            tvName.setText(remote.getName().isEmpty() ? "-" : remote.getName());
            tvCode.setText(getCodesString(remote.getRemoteFunctions()));
        }

        @Override
        public void onClick(View v) {
            // The listener gets the Remote that Remote.getRemote returns for the bound remote's
            // id, not the bound instance itself.
            onRemoteClickListener.onRemoteClick(Remote.getRemote(remote.getId()));
        }

        /**
         * Decodes each nonzero raw code with this holder's codingType, which onBindViewHolder sets
         * just before bind. Distinct codes are joined with ", " in first-seen order, so decoded
         * codes 3, 3 and 8 give "3, 8". No usable codes give an empty string.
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
    }

    public interface OnRemoteClickListener {
        /**
         * Called on the main thread from the row's click handler.
         */
        void onRemoteClick(Remote remote);
    }
}
