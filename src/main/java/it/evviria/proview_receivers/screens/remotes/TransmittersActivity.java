/*
 * Hosts the screens for the remotes of one radio receiver, whose id arrives as the RADIO_ID extra
 * written by start. The codes list is shown first; add, edit, research and delete screens are
 * opened through switchFragment with the list's class name, and openCodesListActivity pops the
 * back stack inclusively by that same name to return to the list. Picking a product is delegated
 * to TransmitterModelSelectionActivity under three request codes, and onActivityResult routes each
 * result to the matching screen. Fragment callbacks set remotesUpdated and pairingObject before
 * the screen changes.
 */
package it.evviria.proview_receivers.screens.remotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.commons.utils.MessageUtils;
import it.evviria.complex_operations.NHKConnectionActivity;
import it.evviria.complex_operations.screens.selection.TransmitterModelSelectionActivity;
import it.evviria.connection.view_utils.RadioPairingObject;
import it.evviria.data.tables.remotes.Remote;
import it.evviria.data.tables.remotes.RemoteProduct;
import it.evviria.proview_receivers.R;
import it.evviria.proview_receivers.screens.remotes.add.add_from_archive.TransmitterAddFromArchiveFragment;
import it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter.TransmitterAddFromTransmitterFragment;
import it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter.TransmitterAddFromTransmitterInterface;
import it.evviria.proview_receivers.screens.remotes.add.add_from_transmitter.selection.TransmitterAddFromTransmitterSelectionFragment;
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewFragment;
import it.evviria.proview_receivers.screens.remotes.add.add_new.TransmitterAddNewPresenter;
import it.evviria.proview_receivers.screens.remotes.delete.ReceiverDeleteFragment;
import it.evviria.proview_receivers.screens.remotes.edit.ReceiverEditFragment;
import it.evviria.proview_receivers.screens.research.ReceiverResearchFragment;

import java.util.Objects;

public class TransmittersActivity extends NHKConnectionActivity<ActivityContainerBinding> implements CodesListFragment.OnHeadlineSelectedListener,
        CodesListPresenter.OnSwitchFragmentFromPresenter, TransmitterAddNewPresenter.OpenCodesListActivity, TransmitterAddFromTransmitterInterface {

    /* constants */

    public static String RADIO_ID = "RADIO_RECEIVER_ID";

    /**
     * Bundle key under which onSaveInstanceState writes pairingObject and onCreate restores it.
     */
    private static final String PAIRING_OBJECT = "PAIRING_OBJECT";

    /* objects */

    public boolean remotesUpdated;

    /**
     * Latest fail dialog; showAddBidiAlert replaces it and onDestroy dismisses it.
     */
    private AlertDialog dialog;

    /**
     * Receiver whose remotes are handled; it is passed unchanged to every screen opened from here.
     */
    private Long radioReceiverId;

    /**
     * Held from onSelectionModelFromTransmitter until the request 9 result, because that result
     * carries only the chosen product. Kept in the saved state across a recreation.
     */
    private RadioPairingObject pairingObject;

    /* overrides */

    public static void start(Context context, Long radioReceiverId) {
        Intent intent = new Intent(context, TransmittersActivity.class);
        // The id goes under RADIO_ID so that onCreate of the new instance can read it back.
        intent.putExtra(RADIO_ID, radioReceiverId);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLongExtra falls back to -1 when the extra is absent, so radioReceiverId is never null
        // after this line.
        radioReceiverId = getIntent().getLongExtra(RADIO_ID, -1);

        // toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Not kept in the saved state, so a recreation also resets it to false.
        remotesUpdated = false;

        // A recreated activity keeps the screens it had, and the pairing object request 9 waits for.
        if (savedInstanceState == null) {
            // Only on first creation: on recreation the fragment manager restores the screens
            // itself, and adding the list again would stack a second copy.
            switchFragment(CodesListFragment.newInstance(radioReceiverId), false);
        } else {
            pairingObject = savedInstanceState.getParcelable(PAIRING_OBJECT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, in which case onCreate reads null back.
        outState.putParcelable(PAIRING_OBJECT, pairingObject);
    }

    @Override
    protected ActivityContainerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each case reads the chosen product from the REMOTE extra; with RESULT_OK, a result
        // lacking extras makes requireNonNull throw NullPointerException. Any other result code
        // leaves the current screen as it is.
        switch (requestCode) {
            case CodesListFragment.ADD_NEW_REQUEST: {
                if (resultCode == Activity.RESULT_OK) {
                    RemoteProduct remoteProduct = (RemoteProduct) Objects.requireNonNull(data.getExtras()).get("REMOTE");

                    // check if the remote is bidi, if bidi, you cannot add it
                    if (Objects.requireNonNull(remoteProduct).isBidi()) {
                        showAddBidiAlert();
                    } else {
                        // Opened with the list's name so that openCodesListActivity can later pop
                        // back past it to the list.
                        switchFragment(
                                TransmitterAddNewFragment.Companion.newInstance(
                                        remoteProduct,
                                        radioReceiverId
                                ),
                                CodesListFragment.class.getName()
                        );
                    }
                }
                break;
            }
            // Request 9 is started by onSelectionModelFromTransmitter.
            case 9: {
                // remote selection for add from transmitter
                if (resultCode == Activity.RESULT_OK) {
                    // Combines the pairingObject stored when the request was started with the
                    // product chosen in the selection screen; after a recreation the object comes
                    // from the saved state.
                    switchFragment(
                            TransmitterAddFromTransmitterFragment.Companion.newInstance(
                                    radioReceiverId,
                                    pairingObject,
                                    (RemoteProduct) Objects.requireNonNull(data.getExtras()).get("REMOTE")
                            ),
                            CodesListFragment.class.getName()
                    );
                }
                break;
            }
            // Request 11 is started by onSelectionModelFromEdit.
            case 11: {
                // remote selection for edit
                if (resultCode == Activity.RESULT_OK) {
                    RemoteProduct remoteProduct = (RemoteProduct) Objects.requireNonNull(data.getExtras()).get("REMOTE");

                    // Takes whatever fragment sits in the container, the same id getContainerId
                    // returns, and hands it the product; a null fragment or a null product leaves
                    // the screen unchanged.
                    ReceiverEditFragment fragment = (ReceiverEditFragment) getSupportFragmentManager().findFragmentById(R.id.container);

                    if (fragment != null && remoteProduct != null) {
                        fragment.setRemoteProduct(remoteProduct);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        // Only defers to the superclass; no start or stop work of its own happens here.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();

    }


    @Override
    public int getContainerId() {
        return R.id.container;
    }

    /* methods */

    @Override
    public void onAddNew() {
        // This path passes RADIO false, the transmitter path passes true and the edit path passes
        // no RADIO extra; the result comes back under ADD_NEW_REQUEST.
        Intent intent = new Intent(TransmittersActivity.this, TransmitterModelSelectionActivity.class);
        intent.putExtra("RADIO", false);
        startActivityForResult(intent, CodesListFragment.ADD_NEW_REQUEST);
    }

    @Override
    public void onAddFromArchive() {
        // Unlike onAddNew, the archive and transmitter adds open their screen directly, with no
        // selection result in between.
        switchFragment(
                TransmitterAddFromArchiveFragment.newInstance(radioReceiverId),
                CodesListFragment.class.getName()
        );
    }

    @Override
    public void onAddFromTransmitter() {
        switchFragment(
                TransmitterAddFromTransmitterSelectionFragment.newInstance(radioReceiverId),
                CodesListFragment.class.getName()
        );
    }

    @Override
    public void openEdit(Remote remote) {
        // Same screen as openEditFromTransmitter, but this leaves remotesUpdated untouched.
        switchFragment(ReceiverEditFragment.newInstance(remote, radioReceiverId), CodesListFragment.class.getName());
    }

    @Override
    public void openEditFromTransmitter(Remote remote, boolean isAlreadyMapped) {
        // Overwrites remotesUpdated with the caller's mapping flag before switching.
        remotesUpdated = isAlreadyMapped;

        switchFragment(ReceiverEditFragment.newInstance(remote, radioReceiverId), CodesListFragment.class.getName());
    }

    @Override
    public void onSelectionModelFromTransmitter(RadioPairingObject pairingInstance, boolean isAlreadyMapped) {
        // Set before startActivityForResult, so the field is already filled when case 9 of
        // onActivityResult reads it.
        pairingObject = pairingInstance;
        remotesUpdated = isAlreadyMapped;

        Intent intent = new Intent(TransmittersActivity.this, TransmitterModelSelectionActivity.class);
        intent.putExtra("RADIO", true);
        startActivityForResult(intent, 9);
    }

    public void onSelectionModelFromEdit() {
        // No extras are passed; the result returns under request 11 and is handed to the edit
        // fragment in the container.
        startActivityForResult(new Intent(TransmittersActivity.this, TransmitterModelSelectionActivity.class), 11);
    }

    @Override
    public void openCodesListActivity() {
        // POP_BACK_STACK_INCLUSIVE also removes the entry with the list's name, so every screen
        // switched in under that name is dropped; if no entry has that name, nothing is popped.
        getSupportFragmentManager().popBackStack(
                CodesListFragment.class.getName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        );
    }

    @Override
    public void openResearch() {
        switchFragment(
                ReceiverResearchFragment.newInstance(radioReceiverId),
                CodesListFragment.class.getName()
        );
    }

    @Override
    public void openDeleteSelection() {
        switchFragment(
                ReceiverDeleteFragment.newInstance(radioReceiverId),
                CodesListFragment.class.getName()
        );
    }

    private void showAddBidiAlert() {
        // Closing the previous dialog first keeps at most one alert open, and the field then holds
        // the new one.
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = MessageUtils.showFailDialog(this, "Adding bidi remote", "Bidirectional remotes can only be added from remote", dialog -> {
            // do nothing
        });
    }
}
