/*
 * Shows one checkbox per display segment under a header and writes each toggle straight into the
 * Krono settings. The Section takes the segment menu from Krono.SEGMENTS_MENU and the on/off array
 * from Global.kronoData when it is built. The adapter position indexes both that array and the
 * Menu.Settings.SEGMENT_* labels. Every checkbox change updates the cached array and passes it
 * back through setSegments, so the host needs no callback.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.devices.krono.Krono;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class SegmentFragment extends Fragment {
	public static final String TAG = "SegmentFragment";

	/**
	 * The arguments Bundle is empty and nothing here reads from it.
	 */
	public static SegmentFragment newInstance() {
		SegmentFragment mListFragment = new SegmentFragment();
		Bundle insBundle = new Bundle();
		mListFragment.setArguments(insBundle);
		return mListFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings_segment, container, false);
		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
		adapter.addSection(new Section());
		recyclerView.setAdapter(adapter);
		return view;
	}

	private class Section extends StatelessSection {
		/**
		 * Starts empty and is replaced in the constructor; only its length is used, as the row
		 * count.
		 */
		int[] mMenu = new int[0];
		/**
		 * Toggles change this array in place and then pass it to setSegments. Its length must be
		 * at least mMenu.length, because positions index it directly.
		 */
		boolean[] mSegment;

		public Section() {
			super(SectionParameters.builder()
					.itemResourceId(R.layout.element_list_item_check)
					.headerResourceId(R.layout.element_list_header)
					.build());
			this.mMenu = Krono.SEGMENTS_MENU;
			// Read once when the Section is built; later binds use this reference and do not ask
			// Global.kronoData again.
			this.mSegment = Global.kronoData.getSettings().getSegments();
		}

		@Override
		public int getContentItemsTotal() {
			return mMenu.length;
		}

		@Override
		public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
			return new HeaderViewHolder(view);
		}

		@Override
		public RecyclerView.ViewHolder getItemViewHolder(View view) {
			return new ItemViewHolder(view);
		}

		@Override
		public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
			HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
			headerHolder.tvTitle.setText(getResources().getString(R.string.nfc_settings_segment_title));
		}

		@Override
		public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int ePos) {
			ItemViewHolder itemHolder = (ItemViewHolder) holder;
			// The position itself is compared with the SEGMENT_* constants, so those constants act
			// as 0-based row indices. A position with no case shows the error string.
			switch (ePos) {
				case Menu.Settings.SEGMENT_BATTERY_LEVEL: {
					itemHolder.tvName.setText(R.string.nfc_settings_segment_battery);
					break;
				}
				case Menu.Settings.SEGMENT_SENSORS: {
					itemHolder.tvName.setText(R.string.nfc_settings_segment_sensors);
					break;
				}
				case Menu.Settings.SEGMENT_CHANNELS: {
					itemHolder.tvName.setText(R.string.nfc_settings_segment_channels);
					break;
				}
				case Menu.Settings.SEGMENT_TIME: {
					itemHolder.tvName.setText(R.string.nfc_settings_segment_time);
					break;
				}
				case Menu.Settings.SEGMENT_DATE: {
					itemHolder.tvName.setText(R.string.nfc_settings_segment_date);
					break;
				}
				default: {
					itemHolder.tvName.setText(R.string.error);
				}
			}

			// Clearing the old listener before setChecked stops a recycled checkbox from writing
			// this row's value into the index of the row it showed before.
			itemHolder.swAction.setOnCheckedChangeListener(null);
			itemHolder.swAction.setChecked(mSegment[ePos]);

			itemHolder.swAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					// ePos is final, so each listener updates the row it was bound for. Unticking
					// row 2, for example, sets mSegment[2] to false and stores the whole array.
					mSegment[ePos] = b;
					Global.kronoData.getSettings().setSegments(mSegment);
				}
			});
		}

		/**
		 * Holds the title view of the element_list_header layout.
		 */
		class HeaderViewHolder extends RecyclerView.ViewHolder {

			private final TextView tvTitle;

			public HeaderViewHolder(View itemView) {
				super(itemView);
				tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
			}
		}

		/**
		 * The view held in swAction is a CheckBox from element_list_item_check, not a Switch.
		 */
		class ItemViewHolder extends RecyclerView.ViewHolder {
			private final TextView tvName;
			private final CheckBox swAction;

			public ItemViewHolder(View itemView) {
				super(itemView);
				tvName = (TextView) itemView.findViewById(R.id.tv_title);
				swAction = (CheckBox) itemView.findViewById(R.id.sw_action);
			}
		}
	}
}
