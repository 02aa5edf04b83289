/*
 * Shows six channel toggles inflated from a layout and exposes their checked states as an ordered
 * list of booleans. Every constructor calls init, which binds the six toggles and gives them one
 * shared click listener. Each click flips the touched toggle and then fires this view's own click,
 * so a listener set on the whole view learns of every change. getEnabledChannels and
 * setSelectedChannels use the same order, with channel1 at index 0 through channel6 at index 5.
 */
package it.elretra.nfcmodule.nfc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import it.elretra.nfcmodule.nfc.R;
import it.evviria.commons.widgets.DayCheckView;

import java.util.ArrayList;
import java.util.List;

public class ChannelsSelectionView extends LinearLayout {
    /**
     * Filled by init from the inflated layout; each constructor runs init, so these are set before
     * any public method is called.
     */
    DayCheckView channel1, channel2, channel3, channel4, channel5, channel6;


    public ChannelsSelectionView(Context context) {
        super(context);
        init();
    }

    public ChannelsSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChannelsSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChannelsSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.channels_selection_view, this);

        channel1 = findViewById(R.id.channel1);
        channel2 = findViewById(R.id.channel2);
        channel3 = findViewById(R.id.channel3);
        channel4 = findViewById(R.id.channel4);
        channel5 = findViewById(R.id.channel5);
        channel6 = findViewById(R.id.channel6);

        OnClickListener channelClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.channel1) {
                    channel1.setChecked(!channel1.isChecked());
                } else if (id == R.id.channel2) {
                    channel2.setChecked(!channel2.isChecked());
                } else if (id == R.id.channel3) {
                    channel3.setChecked(!channel3.isChecked());
                } else if (id == R.id.channel4) {
                    channel4.setChecked(!channel4.isChecked());
                } else if (id == R.id.channel5) {
                    channel5.setChecked(!channel5.isChecked());
                } else if (id == R.id.channel6) {
                    channel6.setChecked(!channel6.isChecked());
                }
                // Runs after the toggle has flipped, so a click listener on this view that calls
                // getEnabledChannels sees the new state.
                performClick();
            }
        };

        channel1.setOnClickListener(channelClickListener);
        channel2.setOnClickListener(channelClickListener);
        channel3.setOnClickListener(channelClickListener);
        channel4.setOnClickListener(channelClickListener);
        channel5.setOnClickListener(channelClickListener);
        channel6.setOnClickListener(channelClickListener);
    }

    public List<Boolean> getEnabledChannels() {
        // Builds a new list on each call; for example, with only the second and sixth toggles
        // checked it returns [false, true, false, false, false, true].
        List<Boolean> list = new ArrayList<>();
        list.add(channel1.isChecked());
        list.add(channel2.isChecked());
        list.add(channel3.isChecked());
        list.add(channel4.isChecked());
        list.add(channel5.isChecked());
        list.add(channel6.isChecked());
        return list;
    }

    public void setSelectedChannels(List<Boolean> list) {
        // Expects at least six entries: a shorter list makes get throw when it reaches the missing
        // index, after the earlier toggles have already been set; entries past index 5 are
        // ignored.
        channel1.setChecked(list.get(0));
        channel2.setChecked(list.get(1));
        channel3.setChecked(list.get(2));
        channel4.setChecked(list.get(3));
        channel5.setChecked(list.get(4));
        channel6.setChecked(list.get(5));
    }
}
