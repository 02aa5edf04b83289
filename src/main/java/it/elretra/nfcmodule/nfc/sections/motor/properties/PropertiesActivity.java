/*
 * Screen hosting ListFragment that turns its row taps into edits of Global.motorData. A tap on the
 * custom name opens MotorNameInsertDialog, and a tap on the installation date opens a date picker.
 * Each confirmed value is written into the shared Info object, and the list is then rebuilt
 * through reloadUI.
 */
package it.elretra.nfcmodule.nfc.sections.motor.properties;

import android.os.Bundle;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;
import it.elretra.nfcmodule.nfc.components.CustomActivity;
import it.elretra.nfcmodule.nfc.devices.motor.data.Info;
import it.elretra.nfcmodule.nfc.sections.dialogs.DatePickerDialog;
import it.elretra.nfcmodule.nfc.sections.dialogs.TextInsertDialog;
import it.elretra.nfcmodule.nfc.utils.Menu;

import java.util.Calendar;
import java.util.Date;

public class PropertiesActivity extends CustomActivity implements ListFragment.Interaction,
        TextInsertDialog.TextInsertInterface, DatePickerDialog.DatePickerInterface {

    ListFragment mListFragment;

    @Override
    protected void onCreate(Bundle savedInstances){
        super.onCreate(savedInstances);
        setContentView(R.layout.activity_properties);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.properties_activity_title));
        // Looking the fragment up by tag first stops a second copy being added when the activity
        // is recreated and the fragment manager restores the old one.
        mListFragment = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);
        if(mListFragment == null) {
            mListFragment = ListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mListFragment, ListFragment.TAG).commit();
        }
    }

    @Override
    public void onItemClick(int which) {
        Info info = Global.motorData.getInfo();

        switch (which) {
            case Menu.Properties.MOTOR_CUSTOM_NAME: // motor label
                MotorNameInsertDialog dialog = MotorNameInsertDialog.newInstance(getString(R.string.motor_properties_label_insert_title),
                        info.getMotorCustomName(),
                        getString(R.string.motor_properties_label_insert_cancel),
                        getString(R.string.motor_properties_label_insert_positive));

                dialog.show(getSupportFragmentManager(), MotorNameInsertDialog.TAG);
                break;
            // The picker opens on today's date, taken from the device calendar, not on the stored
            // installation date.
            case Menu.Properties.INST_DATE: // installation date
                Calendar cal = Calendar.getInstance();

                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerFragment = DatePickerDialog.newInstance(year, month, day);
                datePickerFragment.show(getSupportFragmentManager(), "date_picker_dialog");
                break;
        }
    }

    /**
     * Closing without a result changes no data and leaves the list as it is.
     */
    @Override
    public void dialogClose() {

    }

    @Override
    public void dialogClose(String result) {
        Info info = Global.motorData.getInfo();
        // The name is stored first and the fragment is rebuilt afterwards, since a rebuilt Section
        // reads Global.motorData when it is constructed.
        info.setMotorCustomName(result);
        ListFragment fragment = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);
        if(fragment != null) fragment.reloadUI();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The deprecated Date constructor counts years from 1900 and months from zero, which
        // matches the zero-based month from DatePicker; the time is set to local midnight.
        Date date = new Date(year - 1900, month, dayOfMonth, 0, 0,0);
        Info info = Global.motorData.getInfo();
        info.setInstDate(date);
        ListFragment fragment = (ListFragment) getSupportFragmentManager().findFragmentByTag(ListFragment.TAG);
        if(fragment != null) {
            fragment.reloadUI();
            fragment.scrollToBottom();
        }
    }
}
