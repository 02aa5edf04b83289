/*
 * Shows the Krono settings as a one-section list and sends row taps to the host activity. onAttach
 * requires the host to implement ListFragmentInteraction and keeps it as the listener.
 * onCreateView builds the RecyclerView with one Section, and reloadUI rebuilds that adapter so
 * every row is read again. Each bind reads current values from Global.kronoData, so the subtitles
 * show whatever the settings hold at that moment. Navigable rows send a Menu.Settings constant
 * back through onItemClick; only the block-changes switch writes a setting from this list.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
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
import it.elretra.nfcmodule.nfc.devices.krono.data.KronoData;
import it.elretra.nfcmodule.nfc.devices.krono.data.Settings;
import it.elretra.nfcmodule.nfc.utils.Menu;

import java.util.ArrayList;
import java.util.Date;

public class ListFragment extends Fragment {
	public static final String TAG = "AddressesListFragment";

	private SectionedRecyclerViewAdapter mAdapter;
	private RecyclerView mRecyclerView;
	/**
	 * Host activity, cast in onAttach; every row click handler calls it without a null check.
	 */
	ListFragmentInteraction mListener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Attachment fails with a RuntimeException when the host lacks the interface, so the click
		// handlers can use mListener directly.
		if (!(context instanceof ListFragmentInteraction))
			throw new RuntimeException("You need to implement " +
					"ListFragmentInteraction Interface");
		mListener = (ListFragmentInteraction) context;
	}

	/**
	 * The arguments Bundle is empty and nothing here reads from it.
	 */
	public static ListFragment newInstance() {
		Bundle insBundle = new Bundle();
		ListFragment mListFragment = new ListFragment();
		mListFragment.setArguments(insBundle);
		return mListFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings_list, container, false);
		mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mAdapter = new SectionedRecyclerViewAdapter();
		// Exactly one section, whose row count is Krono.SETTINGS.length.
		mAdapter.addSection(new Section());
		mRecyclerView.setAdapter(mAdapter);
		return view;
	}

	/**
	 * Builds a fresh layout manager, adapter and Section so every row is bound again from
	 * Global.kronoData. The mAdapter check skips calls made before onCreateView has run, when
	 * mRecyclerView is still null.
	 */
	public void reloadUI() {
		if(mAdapter != null) {
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			mAdapter = new SectionedRecyclerViewAdapter();
			mAdapter.addSection(new Section());
			mRecyclerView.setAdapter(mAdapter);
		}
	}

	/**
	 * One row per entry of Krono.SETTINGS. The entry at a position, not the position itself, picks
	 * which setting the row shows, so the order of that array sets the order of the list.
	 */
	private class Section extends StatelessSection {
		KronoData mData = Global.kronoData;

		public Section() {
			super(SectionParameters.builder()
					.itemResourceId(R.layout.element_list_item_switch)
					.build());
		}

		@Override
		public int getContentItemsTotal() {
			return Krono.SETTINGS.length;
		}

		@Override
		public RecyclerView.ViewHolder getItemViewHolder(View view) {
			return new ItemViewHolder(view);
		}

		@Override
		public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int ePos) {
			final ItemViewHolder itemHolder = (ItemViewHolder) holder;
			// Holders are recycled, so visibility and subtitle style are reset before every bind.
			// CHANNELS_ACTIVE can hide the row and DATE can turn the subtitle red.
			itemHolder.llTouch.setVisibility(View.VISIBLE);
			itemHolder.tvSub.setTextColor(Color.BLACK);
			itemHolder.tvSub.setAlpha(0.35f);
			itemHolder.llTouch.setOnClickListener(null);
			// Clearing the switch listener before any setChecked stops a recycled holder from
			// writing its new checked state into the setting of the row it showed before.
			itemHolder.swAction.setOnCheckedChangeListener(null);
			// Only the block-changes case makes the switch visible again.
			itemHolder.swAction.setVisibility(View.GONE);
			// Rows whose case sets no click listener stay inert, because the listener was cleared
			// above.
			switch (Krono.SETTINGS[ePos]) {
				case Menu.Settings.DISPLAY_SEGMENT: { // active segments
					itemHolder.tvName.setText(getResources().getString(R.string.nfc_settings_active_segments));
					itemHolder.llTouch.setFocusable(true);
					itemHolder.llTouch.setClickable(true);
					itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							mListener.onItemClick(Menu.Settings.DISPLAY_SEGMENT);
						}
					});

					// Counts the true entries, so {true, false, true} gives 2. A null or empty
					// array leaves the count at 0.
					boolean[] activeSegments = Global.kronoData.getSettings().getSegments();
					int numActives = 0;
					if(activeSegments == null || activeSegments.length == 0) {
						//Todo Avvertire l'utente che non verranno stampati dati!
					} else {
						for (boolean activeSegment : activeSegments) {
							if (activeSegment)
								numActives++;
						}
					}
					itemHolder.tvSub.setText(getString(R.string.nfc_settings_active_segments_num, numActives));

					break;
				}
				case Menu.Settings.DATE: { // date
					itemHolder.tvName.setText(getString(R.string.nfc_settings_date));
					Date date = Global.kronoData.getSettings().getDate();
					if (date != null) {
						// Both helpers format with the device's locale and its 12/24-hour
						// preference.
						itemHolder.tvSub.setText(getString(R.string.nfc_settings_date_shown, getDateString(date), getTimeString(date)));
					} else {
						itemHolder.tvSub.setText("");
					}
					// A date that is not automatic is shown in full-opacity red. The automatic
					// case sets the default grey-black style again.
					if(Global.kronoData.isAutomaticData()) {
						itemHolder.tvSub.setTextColor(Color.BLACK);
						itemHolder.tvSub.setAlpha(0.35f);
					} else {
						itemHolder.tvSub.setTextColor(Color.RED);
						itemHolder.tvSub.setAlpha(1f);
					}
					itemHolder.llTouch.setFocusable(true);
					itemHolder.llTouch.setClickable(true);
					itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							mListener.onItemClick(Menu.Settings.DATE);
						}
					});

					break;
				}
				case Menu.Settings.CALENDAR: { // astronomical calendar
					itemHolder.tvName.setText(getResources().getString(R.string.nfc_settings_calendar));
					String calendar;
					if (Global.kronoData.getSettings().isAstro())
						calendar = getString(R.string.nfc_settings_calendar_active);
					else
						calendar = getString(R.string.nfc_settings_calendar_inactive);
					// A null city leaves an empty name in the formatted subtitle.
					Settings.City city = Global.kronoData.getSettings().getCity();
					if (city != null)
						itemHolder.tvSub.setText(getString(R.string.nfc_settings_calendar_info, calendar, city.name()));
					else
						itemHolder.tvSub.setText(getString(R.string.nfc_settings_calendar_info, calendar, ""));
					break;
				}
				case Menu.Settings.BLOCK_CHANGE: { // block changes
					itemHolder.tvName.setText(getResources().getString(R.string.nfc_settings_block));
					itemHolder.tvSub.setText(getResources().getString(R.string.nfc_settings_block_info));
					itemHolder.swAction.setVisibility(View.VISIBLE);
					// setChecked runs before the listener is attached, so loading the stored value
					// does not call setBlockChanges.
					itemHolder.swAction.setChecked(Global.kronoData.getSettings().isBlockChanges());
					itemHolder.swAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							// The toggle writes straight into the shared settings object, and no
							// callback reaches the host.
							Global.kronoData.getSettings().setBlockChanges(isChecked);
						}
					});
					break;
				}
				case Menu.Settings.CLICK_COUNT: { // clicks count
					itemHolder.tvName.setText(getResources().getString(R.string.nfc_settings_clicks));
					// Sums every counter, so {3, 5} gives 8. A null array shows 0.
					int[] clicks = Global.kronoData.getSettings().getClicksCount();
					int cliks = 0;
					if(clicks != null) {
						for (int click : clicks) {
							cliks += click;
						}
					}
					itemHolder.tvSub.setText(getString(R.string.nfc_settings_clicks_num, cliks));
					break;
				}
				case Menu.Settings.CHANNELS_ACTIVE: { // limited channels
					// Only model 1 fills this row. For any other model the touch area is hidden
					// with GONE, while the row is still counted by getContentItemsTotal.
					if(Global.kronoData.getSettings().getModel() == 1) {
						itemHolder.tvName.setText(getResources().getString(R.string.nfc_settings_channels));

						ArrayList<Integer> channels = new ArrayList<>();
						boolean[] limitChannels = Global.kronoData.getSettings().getLimitChannels();
						if (limitChannels != null) {
							// Collects the indices of true entries and prints them 1-based, so
							// {false, true, true} becomes "2, 3". An empty selection shows the
							// "none" string.
							for (int i = 0; i < limitChannels.length; i++) {
								if (limitChannels[i])
									channels.add(i);
							}
						}
						if (channels.size() > 0) {
							String text = "";
							for (int i = 0; i < channels.size(); i++) {
								text += channels.get(i) + 1;
								if (i != channels.size() - 1)
									text += ", ";
							}
							itemHolder.tvSub.setText(text);
						} else {
							itemHolder.tvSub.setText(getString(R.string.nfc_settings_channels_none));
						}
						itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mListener.onItemClick(Menu.Settings.CHANNELS_ACTIVE);
							}
						});
					} else {
						itemHolder.llTouch.setVisibility(View.GONE);
					}
					break;
				}
				case Menu.Settings.PIN: { // PIN
					itemHolder.tvName.setText(getString(R.string.nfc_settings_pin));
					byte[] pin = Global.kronoData.getSettings().getPIN();
					// getPIN must return at least four bytes; each one is passed as a number to
					// the format string.
					itemHolder.tvSub.setText(getString(R.string.nfc_settings_pin_format, pin[0], pin[1], pin[2], pin[3]));
					itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							mListener.onItemClick(Menu.Settings.PIN);
						}
					});
					break;
				}
				// A SETTINGS entry with no matching case shows the error string in both title and
				// subtitle.
				default: {
					itemHolder.tvName.setText(R.string.error);
					itemHolder.tvSub.setText(R.string.error);
				}
			}
		}

		/**
		 * Caches the views of the element_list_item_switch row layout.
		 */
		class ItemViewHolder extends RecyclerView.ViewHolder {

			private final LinearLayout llTouch;
			private final TextView tvName;
			private final TextView tvSub;
			private final Switch swAction;

			public ItemViewHolder(View itemView) {
				super(itemView);
				llTouch = (LinearLayout) itemView.findViewById(R.id.ll_touch);
				tvName = (TextView) itemView.findViewById(R.id.tv_title);
				tvSub = (TextView) itemView.findViewById(R.id.tv_subtitle);
				swAction = (Switch) itemView.findViewById(R.id.sw_action);
			}
		}
	}

	/**
	 * Both helpers call getContext for the user's format preferences, so they need the fragment to
	 * be attached.
	 */
	private String getDateString(Date data) {
		java.text.DateFormat dateFormat = DateFormat.getDateFormat(getContext());
		return dateFormat.format(data);
	}

	private String getTimeString(Date data) {
		java.text.DateFormat dateFormat = DateFormat.getTimeFormat(getContext());
		return dateFormat.format(data);
	}

	public interface ListFragmentInteraction {
		/**
		 * Receives a Menu.Settings constant, not the adapter position.
		 */
		void onItemClick(int pos);
	}
}
