/*
 * Lists configuration section headers as parent rows of an expandable RecyclerView and their
 * ConfigurationScreen entries as child rows. Each header's view type depends on whether it has
 * child screens or about sections. Expandable headers get SectionHeaderHolder, which opens on tap
 * and recolours itself. The other headers get SectionNoChildHeader, which never expands and may
 * open an activity instead. Clicks reach the caller through the ConfigurationHeadersListener
 * passed to the constructor.
 */
package it.evviria.niceoview.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import it.evviria.commons.utils.ResourcesUtils;
import it.evviria.json_views.configuration.AboutSection;
import it.evviria.json_views.configuration.ConfigurationScreen;
import it.evviria.json_views.configuration.SectionHeader;
import it.evviria.json_views.configuration.SectionHeaderParent;
import it.evviria.json_views.configuration.SectionScreen;
import it.evviria.niceoview.R;

import java.util.List;

public class HeadersExpandableRecyclerAdapter extends ExpandableRecyclerAdapter<SectionHeaderParent, ConfigurationScreen, ParentViewHolder, HeadersExpandableRecyclerAdapter.SectionItemHolder> {

    /**
     * View-type codes for parent rows; the two values must differ from each other and from the
     * library's child view type, and isParentViewType must list both.
     */
    private static final int EXPANDABLE = 355;
    private static final int NOT_EXPANDABLE = 166;
    private final ConfigurationHeadersListener listener;
    private final boolean isInRemoteMode;

    public HeadersExpandableRecyclerAdapter(List<SectionHeaderParent> parentItemList, ConfigurationHeadersListener listener, boolean isInRemoteMode) {
        super(parentItemList);
        this.listener = listener;
        this.isInRemoteMode = isInRemoteMode;
    }

    public void setSectionHeaderList(List<SectionHeaderParent> sectionHeaderList) {
        // Passing false drops the current expansion state, so after the swap no header stays open
        // just because it was open before.
        setParentList(sectionHeaderList, false);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public int getParentViewType(int parentPosition) {
        // A header is NOT_EXPANDABLE only when both lists are null. An empty but non-null list,
        // e.g. getChildScreens() returning [] with null about sections, still yields EXPANDABLE.
        SectionHeaderParent sectionHeaderParent = getParentList().get(parentPosition);
        return sectionHeaderParent.getSectionHeader().getChildScreens() == null && sectionHeaderParent.getSectionHeader().getAboutSections() == null ? NOT_EXPANDABLE : EXPANDABLE;
    }

    @Override
    public SectionItemHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return new SectionItemHolder(LayoutInflater
                .from(childViewGroup.getContext())
                .inflate(R.layout.item_configuration_section_child, childViewGroup, false));
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        // Both types inflate the same layout; only the holder class, and with it the expand
        // behaviour, differs.
        if (viewType == EXPANDABLE) {
            return new SectionHeaderHolder(LayoutInflater
                    .from(parentViewGroup.getContext())
                    .inflate(R.layout.item_configuration_section_header, parentViewGroup, false));
        }
        return new SectionNoChildHeader(LayoutInflater
                .from(parentViewGroup.getContext())
                .inflate(R.layout.item_configuration_section_header, parentViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int i, SectionHeaderParent sectionHeaderParent) {
        // The casts rely on onCreateParentViewHolder having built the holder class that matches
        // this view type.
        if (parentViewHolder.getItemViewType() == EXPANDABLE)
            ((SectionHeaderHolder) parentViewHolder).bind(sectionHeaderParent.getSectionHeader());
        else
            ((SectionNoChildHeader) parentViewHolder).bind(sectionHeaderParent.getSectionHeader(), listener);
    }

    @Override
    public void onBindChildViewHolder(SectionItemHolder sectionItemHolder, int i, int i1, ConfigurationScreen configurationScreen) {
        sectionItemHolder.bind(configurationScreen, listener, isInRemoteMode);
    }

    @Override
    public boolean isParentViewType(int viewType) {
        // Tells the library which view types are parents so it sends them to the parent callbacks;
        // a new parent type must be added here too.
        return viewType == EXPANDABLE || viewType == NOT_EXPANDABLE;
    }

    static class SectionHeaderHolder extends ParentViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindColor(R.color.colorAccent)
        int expandedColor;

        @BindDrawable(R.drawable.circle_grey)
        Drawable circle;
        @BindDrawable(R.drawable.ic_expand_less)
        Drawable expandLess;
        @BindDrawable(R.drawable.ic_expand_more)
        Drawable expandMore;

        SectionHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // Reads isExpanded() rather than the argument. On collapse, the Subhead text
            // appearance replaces the accent title color set in the expanded branch.
            ivExpand.setImageDrawable(isExpanded() ? expandLess : expandMore);
            if (isExpanded()) {
                ivHeader.setColorFilter(expandedColor);
                tvTitle.setTextColor(expandedColor);
            } else {
                ivHeader.clearColorFilter();
                TextViewCompat.setTextAppearance(tvTitle, R.style.TextAppearance_AppCompat_Subhead);
            }
        }

        /**
         * Both branches set the arrow, tint and title color because a recycled holder still shows
         * the previous header's state.
         */
        public void bind(SectionHeader sectionHeader) {
            tvTitle.setText(sectionHeader.getTitle().toString());
            ivHeader.setImageDrawable(ResourcesUtils.getDrawableByName(itemView.getContext(), sectionHeader.getIcon()));
            if (isExpanded()) {
                ivExpand.setImageDrawable(expandLess);
                ivHeader.setColorFilter(expandedColor);
                tvTitle.setTextColor(expandedColor);
            } else {
                ivHeader.clearColorFilter();
                ivExpand.setImageDrawable(expandMore);
                TextViewCompat.setTextAppearance(tvTitle, R.style.TextAppearance_AppCompat_Subhead);
            }
        }
    }

    static class SectionItemHolder extends ChildViewHolder {

        @BindView(R.id.title_view)
        TextView tvTitle;
        @BindView(R.id.tv_text)
        TextView tvText;

        SectionItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
        }

        public void bind(ConfigurationScreen configurationScreen, ConfigurationHeadersListener listener, boolean isInRemoteMode) {
            // About rows show a subtitle and may ignore taps. Any other screen is cast to
            // SectionScreen and always opens its section, so a ConfigurationScreen of neither kind
            // throws ClassCastException here.
            if (configurationScreen instanceof AboutSection) {
                AboutSection aboutSection = (AboutSection) configurationScreen;
                tvTitle.setText(aboutSection.getTitle().toString());
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(aboutSection.getSubtitle());
                // Read-only rows get a null listener, so a recycled view does not keep the
                // previous row's click action. Other rows open their activity when one is set and
                // otherwise report the about section itself.
                if (!aboutSection.isReadOnly()){
                    if (aboutSection.getActivity() != null)
                        itemView.setOnClickListener(v -> {
                            listener.onOpenActivityClick(aboutSection.getActivity());
                        });
                    else
                        itemView.setOnClickListener(v -> {
                                listener.onAboutClick(aboutSection);
                        });
                } else {
                    itemView.setOnClickListener(null);

                }
            } else {
                SectionScreen sectionScreen = (SectionScreen) configurationScreen;
                tvTitle.setText(sectionScreen.getTitle().toString());
                // GONE hides a subtitle that an about row bound earlier to this recycled view may
                // have left visible.
                tvText.setVisibility(View.GONE);
                itemView.setOnClickListener(v -> {
                    listener.onOpenSectionClick(sectionScreen);
                });
            }
        }
    }

    static class SectionNoChildHeader extends ParentViewHolder {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        SectionNoChildHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden once at creation; this holder never shows the icon again because nothing here
            // makes it visible.
            ivExpand.setVisibility(View.GONE);
        }

        public void bind(SectionHeader header, ConfigurationHeadersListener listener) {
            tvTitle.setText(header.getTitle().toString());
            ivHeader.setImageDrawable(ResourcesUtils.getDrawableByName(itemView.getContext(), header.getIcon()));
            // The listener is cleared when the header has no activity.
            if (header.getActivity() != null)
                itemView.setOnClickListener(v -> {
                    listener.onOpenActivityClick(header.getActivity());
                });
            else
                itemView.setOnClickListener(null);
        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }
    }

    /**
     * Shared by every holder the adapter binds: section rows call the first method, about rows
     * without an activity the second, and rows naming an activity the third.
     */
    public interface ConfigurationHeadersListener {
        void onOpenSectionClick(ConfigurationScreen sectionScreen);

        void onAboutClick(AboutSection aboutSection);

        void onOpenActivityClick(ConfigurationScreen.ConfigurationActivityType activity);
    }
}
