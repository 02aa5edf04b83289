/*
 * Feeds a spinner with the device actions from ActionList, leaving out the one with id 0 and
 * adding a new id-0 action at the very end as a hint entry. getCount reports one less than the
 * stored list, so the hint sits at index getCount(), outside the visible range, but getItem and
 * getView can still reach it. getView draws that slot as empty text with the action's name as its
 * hint.
 */
package it.elretra.nfcmodule.nfc.sections.krono.devices.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.devices.krono.data.Device;
import it.elretra.nfcmodule.nfc.utils.ActionList;

import java.util.ArrayList;

public class ActionSpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Device.Action> mData;

    public ActionSpinnerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();

        // skip the action with id 0; it is appended last as the header item
        for (Device.Action action : ActionList.getActionList()) {
            if (action.getID() != 0)
                mData.add(action);
        }

        // This must stay last, because getCount subtracts one and getView treats index getCount()
        // as this hint.
        mData.add(getHeaderItem());
    }

    @Override
    public int getCount() {
        // Example: with three real actions, mData holds four entries and this returns 3, so the
        // hint at index 3 stays out of the dropdown but can still be selected by position.
        return mData.size() - 1;
    }

    @Override
    public Device.Action getItem(int position) {
        return mData.get(position);
    }

    public Device.Action getHeaderItem() {
        // the action with id 0 is shown as the hint
        return new Device.Action((byte) 0);
    }

    @Override
    @Deprecated
    public long getItemId(int position) {
        // Uses the action's own id, so the id matches the device action and not the list slot.
        return getItem(position).getID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.element_list_item_spinner_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.mTitle = convertView.findViewById(R.id.spinner_title);
            convertView.setTag(viewHolder);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        Device.Action item = getItem(position);

        // Only the hint slot shows its name as a greyed hint; every other position gets the name
        // as real text.
        if (position != getCount()) {
            viewHolder.mTitle.setText(item.getName(mContext));
        } else {
            viewHolder.mTitle.setText("");
            viewHolder.mTitle.setHint(getItem(position).getName(mContext));
            viewHolder.mTitle.setPadding(8, 8, 8, 8);
        }

        return convertView;
    }

    class ViewHolder {
        private TextView mTitle;
    }
}
