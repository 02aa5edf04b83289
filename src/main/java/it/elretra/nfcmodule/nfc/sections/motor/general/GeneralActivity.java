/*
 * Hosts the motor General section: a list screen in fl_container from which each chosen setting
 * swaps in its own detail fragment. It implements the Interaction interfaces of all four
 * fragments. List clicks arrive in onItemClick, and detail screens set the action bar title
 * through setTitle. Detail screens go on the back stack above the list, and onBackPressed restores
 * the section title after one is popped.
 */
package it.elretra.nfcmodule.nfc.sections.motor.general;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.utils.Menu;

public class GeneralActivity extends CustomActivity implements
		ListFragment.Interaction,
		FuncSliderFragment.Interaction,
		RFModTypeFragment.Interaction,
		SchedulingFragment.Interaction{

	ListFragment mListFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_general);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.general_activity_title));

		// After a recreation, the fragment manager has already restored the list under its tag. A
		// new list is added only when none is found, so a second copy is never stacked.
		mListFragment = (ListFragment)getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);

		if(mListFragment == null) {
			mListFragment = ListFragment.newInstance();
			getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mListFragment, ListFragment.TAG).commit();
		}
	}

	@Override
	public void onItemClick(int position) {
		FragmentTransaction ft;

		switch (position){
			case Menu.General.FUNC_SLIDER:
				// Reuses a fragment still known under its tag or creates a new one; each case
				// below repeats this pattern.
				FuncSliderFragment funcSliderFragment = (FuncSliderFragment)getSupportFragmentManager().findFragmentByTag(FuncSliderFragment.TAG);

				if (funcSliderFragment == null){
					funcSliderFragment = FuncSliderFragment.newInstance();
				}

				ft = getSupportFragmentManager().beginTransaction();
				// Putting the transaction on the back stack lets Back undo the replace and bring
				// the list back.
				ft.addToBackStack(ListFragment.TAG);
				// The four animations are enter, exit, pop-enter and pop-exit. They must be set
				// before replace to apply to it.
				ft.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right);
				ft.replace(R.id.fl_container, funcSliderFragment, FuncSliderFragment.TAG).commit();

				break;

			case Menu.General.RF_MOD_TYPE:
				RFModTypeFragment rfModTypeFragment = (RFModTypeFragment)getSupportFragmentManager().findFragmentByTag(RFModTypeFragment.TAG);

				if (rfModTypeFragment == null){
					rfModTypeFragment = RFModTypeFragment.newInstance();
				}

				ft = getSupportFragmentManager().beginTransaction();
				ft.addToBackStack(ListFragment.TAG);
				ft.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right);
				ft.replace(R.id.fl_container, rfModTypeFragment, RFModTypeFragment.TAG).commit();

				break;

			case Menu.General.SCHEDULING:
				SchedulingFragment schedulingFragment = (SchedulingFragment)getSupportFragmentManager().findFragmentByTag(SchedulingFragment.TAG);

				if(schedulingFragment == null) {
					schedulingFragment = SchedulingFragment.newInstance();
				}

				ft = getSupportFragmentManager().beginTransaction();
				ft.addToBackStack(ListFragment.TAG);
				ft.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right);
				ft.replace(R.id.fl_container, schedulingFragment, SchedulingFragment.TAG).commit();

				break;
		}
	}

	@Override
	public void onBackPressed() {
		// The detail fragments set their own titles and the list sets none, so the section title
		// is put back here after the pop.
		super.onBackPressed();

		setTitle(getString(R.string.general_activity_title));
	}

	@Override
	public void setTitle(String title) {
		// If the activity has no support action bar, the title change is dropped.
		if(getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}
}
