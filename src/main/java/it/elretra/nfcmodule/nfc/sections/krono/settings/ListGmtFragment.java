/*
 * Lists the Settings.City values as tappable rows, each showing its name and GMT offset, and
 * reports the chosen city to the host. The Section copies the enum values when it is built. A tap
 * passes that row's City to mListener.setThisCity. mListener starts as a no-op, is replaced in
 * onAttach when the host implements IGMTAction, and is set to null in onDetach.
 */
package it.elretra.nfcmodule.nfc.sections.krono.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import it.elretra.nfcmodule.nfc.devices.krono.data.Settings;

import java.util.ArrayList;

public class ListGmtFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list_gmt, container, false);
		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
		// getActivity is dereferenced here, so this needs the fragment attached; the layout
		// manager gets the application context.
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
		SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
		adapter.addSection(new Section());
		recyclerView.setAdapter(adapter);
		return view;
	}

	public class Section extends StatelessSection {
		/**
		 * Holds every City except the first, in enum order; its size is the row count.
		 */
		ArrayList<Settings.City> mData = new ArrayList<>();

		public Section() {
			super(SectionParameters.builder()
					.itemResourceId(R.layout.element_list_item_switch)
					.build());
			Settings.City[] cities = Settings.City.values();
			// the first city value is skipped
			for(int i = 1; i < Settings.City.values().length; i++) {
				mData.add(cities[i]);
			}
		}

		@Override
		public int getContentItemsTotal() {
			return mData.size();
		}

		@Override
		public RecyclerView.ViewHolder getItemViewHolder(View view) {
			return new ItemViewHolder(view);
		}

		@Override
		public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
			ItemViewHolder itemHolder = (ItemViewHolder) holder;
			itemHolder.hide();
			// Final so the click listener keeps the city of this bind. A recycled holder gets a
			// new listener on its next bind.
			final Settings.City tempCity = mData.get(position);
			itemHolder.tvName.setText(tempCity.name().toUpperCase());
			// The title is the upper-cased enum name. A sign value of 1 prints no prefix, and any
			// other value prints "+" before getGmtDelay.
			itemHolder.tvSub.setText(getString(R.string.nfc_settings_date_gmt, (tempCity.getGmtSign() == 1 ? "" : "+"), tempCity.getGmtDelay()));
			itemHolder.llTouch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The null check covers taps that come after onDetach has cleared the
					// listener.
					if(mListener != null)
						mListener.setThisCity(tempCity);
				}
			});
		}

		class ItemViewHolder extends RecyclerView.ViewHolder {
			private final TextView tvName;
			private final TextView tvSub;
			private final Switch swAction;
			private final LinearLayout llTouch;

			public ItemViewHolder(View itemView) {
				super(itemView);
				tvName = (TextView) itemView.findViewById(R.id.tv_title);
				tvSub = (TextView) itemView.findViewById(R.id.tv_subtitle);
				swAction = (Switch) itemView.findViewById(R.id.sw_action);
				llTouch = (LinearLayout) itemView.findViewById(R.id.ll_touch);
			}

			/**
			 * Hides the switch, which the shared row layout contains but this list does not use.
			 */
			public void hide() {
				swAction.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The host activity implements this to receive the tapped city.
	 */
	public interface IGMTAction {
		void setThisCity(Settings.City citta);
	}

	public static ListGmtFragment newInstance() {
		ListGmtFragment fragment = new ListGmtFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public ListGmtFragment() {
		// Required empty public constructor
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// If the host lacks IGMTAction, the exception is only printed and the no-op listener stays
		// in place, so taps do nothing.
		if (context instanceof IGMTAction) {
			mListener = (IGMTAction) context;
		} else {
			try {
				throw new Exception("You must implement IGMTAction in your activity");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	/**
	 * Default no-op listener, so taps before onAttach are ignored instead of failing.
	 */
	private IGMTAction mListener = new IGMTAction() {
		@Override
		public void setThisCity(Settings.City citta) {

		}
	};
}
