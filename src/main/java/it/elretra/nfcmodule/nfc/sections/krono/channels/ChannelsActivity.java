/*
 * Shows the channel list first and swaps in a channel's details in the same container when one is
 * tapped. The swap is added to the back stack, so back returns to the list. The fragments reach
 * the activity through their Interaction interfaces: the list reports taps, and setTitle lets a
 * fragment change the toolbar title. onBackPressed puts the list title back once the back stack is
 * empty.
 */
package it.elretra.nfcmodule.nfc.sections.krono.channels;

import android.os.Bundle;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.databinding.ActivityChannelsBinding;

/**
 * Hosts the krono's channel list in fl_container, and the details of a channel when one is tapped.
 */
public class ChannelsActivity extends CustomActivity implements ListFragment.Interaction, DetailsFragment.Interaction {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChannelsBinding binding = ActivityChannelsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.nfc_menu_channels));

        // After recreation the fragment manager restores its fragments itself, so the list is
        // added only when no fragment with its tag exists yet; otherwise a fresh list would
        // replace the restored one.
        if (getSupportFragmentManager().findFragmentByTag(ListFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, ListFragment.newInstance(), ListFragment.TAG).commit();
        }
    }

    @Override
    public void onItemClick(int channel) {
        // The last two animations play when the entry is popped, so going back slides the details
        // out to the right and the list in from the left.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(ListFragment.TAG)
                .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right)
                .replace(R.id.fl_container, DetailsFragment.newInstance(channel), DetailsFragment.TAG).commit();
    }

    /**
     * Called by the details screen when it is created; the list keeps its own title.
     */
    @Override
    public void onCreate() {}

    @Override
    public void setTitle(String title) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back to the list: its title again
        if (getSupportActionBar() != null && getSupportFragmentManager().getBackStackEntryCount() == 0)
            getSupportActionBar().setTitle(getString(R.string.nfc_menu_channels));
    }
}
