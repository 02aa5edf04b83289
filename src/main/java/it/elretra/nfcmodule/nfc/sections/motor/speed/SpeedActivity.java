/*
 * Hosts the motor speed settings screens in fl_container, starting with a list fragment and
 * swapping in a detail fragment when the list reports a clicked position or the partial-quotes
 * list reports a chosen entry. Each swap first looks for an existing fragment under its tag, then
 * replaces the container with the same slide animations and pushes the change onto the back stack,
 * so Back returns to the previous screen. The activity implements every hosted fragment's
 * Interaction, so their titles go to the action bar. It also receives text from a
 * TextInsertDialog, converts it to a speed parameter on Global.motorData and refreshes the list.
 */
package it.elretra.nfcmodule.nfc.sections.motor.speed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Menu;
import it.elretra.nfcmodule.nfc.utils.Utils;

public class SpeedActivity extends CustomActivity implements
		ListFragment.Interaction, AccDecRevolutionsFragment.Interaction,
		TextInsertDialog.TextInsertInterface, PartQuotesListFragment.Interaction, PartQuotesSelectFragment.Interaction,
		SpeedSelectFragment.Interaction, TimeSelectFragment.Interaction {

	/**
	 * Holds the list fragment found or created under the tag "speed/list"; dialogClose looks it up
	 * again by tag instead of using this field.
	 */
	ListFragment mListFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_addresses);

		Toolbar topToolBar = findViewById(R.id.toolbar);
		setSupportActionBar(topToolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.speed_activity_title));

		// After recreation the fragment manager has already restored the list under this tag;
		// returning early keeps a second copy from being placed on top.
		mListFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag("speed/list");
		if (mListFragment != null) return;

		mListFragment = ListFragment.newInstance();
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// This first transaction is not added to the back stack, so Back from the list leaves the
		// activity instead of showing an empty container.
		fragmentTransaction.replace(R.id.fl_container, mListFragment, "speed/list").commit();
	}

	@Override
	public void onItemClick(int position) {

		AccDecRevolutionsFragment accDecRevolutionsFragment;
		PartQuotesListFragment partQuotesListFragment;
		TimeSelectFragment timeSelectFragment;
		SpeedSelectFragment speedSelectFragment;
		FragmentTransaction fragmentTransaction;

		// A position that matches no case does nothing.
		switch (position) {
			case Menu.Speed.MOVEMENT_TIME:
				timeSelectFragment = (TimeSelectFragment)getSupportFragmentManager()
						.findFragmentByTag(TimeSelectFragment.TAG);
				if (timeSelectFragment == null) {
					timeSelectFragment = TimeSelectFragment.newInstance();
				}
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				// The first animation pair runs when the detail screen enters and the second when
				// Back pops it, so the list slides back in from the left.
				fragmentTransaction.addToBackStack("speed/list")
						.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
								R.animator.enter_from_left, R.animator.exit_to_right)
						.replace(R.id.fl_container, timeSelectFragment, TimeSelectFragment.TAG).commit();
				break;
			case Menu.Speed.PART_QUOTES:
				partQuotesListFragment = (PartQuotesListFragment)getSupportFragmentManager().
						findFragmentByTag("speed/partial_quotes_list");
				if(partQuotesListFragment == null) {
					partQuotesListFragment = PartQuotesListFragment.newInstance();
				}
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.addToBackStack("speed/list")
						.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
								R.animator.enter_from_left, R.animator.exit_to_right)
						.replace(R.id.fl_container, partQuotesListFragment, "speed/partial_quotes_list").commit();
				break;
			case Menu.Speed.SPEED_PARTIAL_RPM:
			case Menu.Speed.SPEED_UP_RPM:
			case Menu.Speed.SPEED_DOWN_RPM:
			case Menu.Speed.AccDec.ACC:
			case Menu.Speed.AccDec.DEC:
				speedSelectFragment = (SpeedSelectFragment)getSupportFragmentManager().
						findFragmentByTag(SpeedSelectFragment.TAG);
				// Only a newly created fragment gets its parameter from the clicked position; a
				// fragment already registered under SpeedSelectFragment.TAG keeps the parameter it
				// was created with.
				if(speedSelectFragment == null) {
					// Maps each menu position to a SpeedSelectFragment code; the final else covers
					// Menu.Speed.AccDec.DEC.
					if(position == Menu.Speed.SPEED_PARTIAL_RPM) speedSelectFragment =
							SpeedSelectFragment.newInstance(SpeedSelectFragment.SPEED_PARAM_RPM_SPEED_PARTIAL);
					else if(position == Menu.Speed.SPEED_UP_RPM) speedSelectFragment =
							SpeedSelectFragment.newInstance(SpeedSelectFragment.SPEED_PARAM_RPM_SPEED_UP);
					else if(position == Menu.Speed.SPEED_DOWN_RPM) speedSelectFragment =
							SpeedSelectFragment.newInstance(SpeedSelectFragment.SPEED_PARAM_RPM_SPEED_DOWN);
					else if(position == Menu.Speed.AccDec.ACC) speedSelectFragment =
							SpeedSelectFragment.newInstance(SpeedSelectFragment.SPEED_PARAM_ACC);
					else speedSelectFragment =
							SpeedSelectFragment.newInstance(SpeedSelectFragment.SPEED_PARAM_DEC);
				}
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.addToBackStack("speed/list")
						.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
								R.animator.enter_from_left, R.animator.exit_to_right)
						.replace(R.id.fl_container, speedSelectFragment, SpeedSelectFragment.TAG).commit();
				break;
			case Menu.Speed.ACC_DEC_REVOLUTIONS:
				accDecRevolutionsFragment = (AccDecRevolutionsFragment)getSupportFragmentManager().
						findFragmentByTag("speed/acc_dec_revolutions");
				if(accDecRevolutionsFragment == null) {
					accDecRevolutionsFragment = AccDecRevolutionsFragment.newInstance();
				}
				fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.addToBackStack("speed/list")
						.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
								R.animator.enter_from_left, R.animator.exit_to_right)
						.replace(R.id.fl_container, accDecRevolutionsFragment, "speed/acc_dec_revolutions").commit();
				break;
		}
	}

	@Override
	public void onPartQuoteSelect(int numPartQuote) {

		PartQuotesSelectFragment partQuotesSelectFragment = (PartQuotesSelectFragment) getSupportFragmentManager().
				findFragmentByTag(PartQuotesSelectFragment.TAG);
		// As with the speed screen, an existing fragment found under this tag keeps the index it
		// was created with, and numPartQuote is then not applied.
		if (partQuotesSelectFragment == null) {
			partQuotesSelectFragment = PartQuotesSelectFragment.newInstance(numPartQuote);
		}
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// The back-stack entry is named after the partial-quotes list, the screen that Back
		// returns to.
		fragmentTransaction.addToBackStack("speed/partial_quotes_list")
				.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left,
						R.animator.enter_from_left, R.animator.exit_to_right)
				.replace(R.id.fl_container, partQuotesSelectFragment, PartQuotesSelectFragment.TAG).commit();
	}

	@Override
	public void setTitle(String title) {

		// Sets the title only when an action bar is present.
		if(getSupportActionBar() != null)
			getSupportActionBar().setTitle(title);
	}

	@Override
	public void dialogClose(String text) {

		// The text must be a decimal integer, otherwise Integer.valueOf throws
		// NumberFormatException; only the low byte is kept, so 300 becomes 44.
		int speedParam = Integer.valueOf(text);
		// The boolean from setSpeedParameters selects the toast: true gives the "changed" message
		// and a reload of the list, false the "unchanged" one.
		if (Global.motorData.setSpeedParameters((byte)(speedParam & 0xFF))) {
			Utils.toast(this, getString(R.string.motor_speed_movement_time_insert_changed), Toast.LENGTH_LONG);
			// Looked up by tag because the list may have been recreated since onCreate; if it
			// exists it reloads to show the new values.
			ListFragment mListFragment = (ListFragment)getSupportFragmentManager().findFragmentByTag("speed/list");
			if(mListFragment != null) {
				mListFragment.reloadUI();
			}
		} else {
			Utils.toast(this, getString(R.string.motor_speed_movement_time_insert_unchanged), Toast.LENGTH_LONG);
		}
	}

	@Override
	public void dialogClose() {

	}
}
