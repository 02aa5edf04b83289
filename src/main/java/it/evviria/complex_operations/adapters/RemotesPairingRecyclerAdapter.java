/*
 * Shows remotes as a two-level expandable list: each RemoteParent becomes a header row with its
 * family name and an arrow, and its RemoteProduct children become rows with their model name. The
 * base ExpandableRecyclerAdapter decides which rows are visible and calls the create and bind
 * methods below, and both holders fetch their views through ButterKnife. Tapping a child row hands
 * that RemoteProduct to the listener given in the constructor.
 */
package it.evviria.complex_operations.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.view_utils.customs.radio.RemoteParent;
import it.evviria.data.tables.remotes.RemoteFamily;
import it.evviria.data.tables.remotes.RemoteProduct;

import java.util.List;

public class RemotesPairingRecyclerAdapter extends ExpandableRecyclerAdapter<RemoteParent,
        RemoteProduct,
        RemotesPairingRecyclerAdapter.RemoteFamilyHolder,
        RemotesPairingRecyclerAdapter.RemoteModelHolder> {
    /**
     * Called on every child row tap with no null check, so it must be non-null whenever child rows
     * can be clicked.
     */
    private final OnRemoteModelClickListener listener;

    public interface OnRemoteModelClickListener {
        void onRemoteModelClick(RemoteProduct remote);
    }

    public RemotesPairingRecyclerAdapter(@NonNull List<RemoteParent> parents, OnRemoteModelClickListener listener) {
        super(parents);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RemoteFamilyHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve against it.
        return new RemoteFamilyHolder(
                LayoutInflater.from(parentViewGroup.getContext())
                        .inflate(R.layout.item_remotes_header, parentViewGroup, false));
    }

    @NonNull
    @Override
    public RemoteModelHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        return new RemoteModelHolder(
                LayoutInflater.from(childViewGroup.getContext())
                        .inflate(R.layout.item_remotes_child, childViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(@NonNull RemoteFamilyHolder parentViewHolder, int parentPosition,
                                       @NonNull RemoteParent parent) {
        parentViewHolder.bind(parent.getRemoteFamily());
        // Holders are recycled between parents, so the arrow icon is reset on every bind to match
        // this holder's current expansion state.
        parentViewHolder.onExpansionToggled(parentViewHolder.isExpanded());
    }

    @Override
    public void onBindChildViewHolder(@NonNull RemoteModelHolder remoteModelHolder, int parentPosition,
                                      int childPosition, @NonNull RemoteProduct child) {
        remoteModelHolder.bind(child);
    }

    class RemoteModelHolder extends ChildViewHolder implements View.OnClickListener {
        /**
         * The last product bound to this row; onClick reports it, so a tap always refers to the
         * row's current content.
         */
        private RemoteProduct child;
        @BindView(R.id.tv_text) TextView tvText;

        RemoteModelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(RemoteProduct child) {
            this.child = child;
            tvText.setText(child.getModel());
        }

        @Override
        public void onClick(View v) {
            listener.onRemoteModelClick(child);
        }
    }

    class RemoteFamilyHolder extends ParentViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.iv_expand) ImageView ivExpand;
        @BindDrawable(R.drawable.ic_expand_less) Drawable expandLess;
        @BindDrawable(R.drawable.ic_expand_more) Drawable expandMore;

        RemoteFamilyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RemoteFamily parent) {
            tvTitle.setText(parent.getFamily());
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // The icon follows isExpanded() rather than the passed flag: expanded shows the
            // expand-less icon and collapsed shows expand-more.
            if (isExpanded())
                ivExpand.setImageDrawable(expandLess);
            else
                ivExpand.setImageDrawable(expandMore);
        }
    }
}
