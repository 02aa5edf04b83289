package it.evviria.niceoview.screens.control_units.detail;

import static it.evviria.niceoview.MainActivityTest.waitFor;
import static it.evviria.niceoview.MainActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import it.evviria.connection.ConnectionManager;
import it.evviria.connection.NHKCommandHandler;
import it.evviria.connection.manager.T4EventManager;
import it.evviria.connection.t4procedures.control_units.ControlUnitPasswordProcedure;
import it.evviria.data.preferences.PersistentPreferences;
import it.evviria.data.tables.WifiInterface;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.installations.InstallationLocation;
import it.evviria.data.tables.receivers.RadioReceiver;
import it.evviria.networking.StandInServer;
import it.evviria.niceoview.MainActivity;
import it.evviria.niceoview.MainActivityTest;
import it.evviria.niceoview.R;
import it.evviria.niceoview.screens.control_units.detail.installed.InstalledDetailFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.photos.PhotoFragment;
import it.evviria.niceoview.screens.control_units.detail.installed.photos.PhotosActivity;
import it.evviria.niceoview.screens.control_units.detail.installed.receiver_association.ReceiverAssociationFragment;
import it.evviria.niceoview.screens.control_units.main.TabControlUnitsContainerActivity;
import it.evviria.niceoview.screens.control_units.main.local.protection.LocalControlUnitsProtectionFragment;
import it.evviria.proview_receivers.RadiosTestSupport;
import networkshadow.ShadowPlayedConnectivityManager;
import networkshadow.ShadowPlayedNsdManager;

/**
 * From the main screen's local tab, an installed control unit's detail shows its status, its actions move it, and it
 * sets the security password, uploads a photo (from the gallery or the camera) and associates a receiver; a not-installed unit's detail changes its addressing
 * and writes a missing serial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPlayedNsdManager.class, ShadowPlayedConnectivityManager.class})
public class ControlUnitDetailTest {
    @Rule public TestName name = new TestName();
    private RadiosTestSupport support;
    private WifiInterface wifiInterface;

    @Before
    public void pair() throws Exception {
        // A unit that has moved counts as installed.
        System.setProperty("device.cu.maneuvers", name.getMethodName().startsWith("notInstalled") ? "0" : "12");
        support = new RadiosTestSupport();
        wifiInterface = support.connect("IT4WIFI");
    }

    @After
    public void stop() {
        support.stop();
        System.clearProperty("device.cu.maneuvers");
    }

    /** From the main screen's local tab, the detail of the unit the bus scan found (installed ones in a plant, as the sync leaves them). */
    private ControlUnitDetailActivity openDetail() throws Exception {
        return openDetail(unit -> { });
    }

    private ControlUnitDetailActivity openDetail(Consumer<ControlUnit> change) throws Exception {
        PersistentPreferences.setFirstSyncCompleted(true);
        MainActivity main = support.open(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.btControlUnits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabControlUnitsContainerActivity tabs = support.open(Robolectric.buildActivity(TabControlUnitsContainerActivity.class, shadowOf(main).getNextStartedActivity()));
        waitFor(() -> withText(tabs.getWindow().getDecorView(), "001.001") != null);
        InstallationLocation plant = new InstallationLocation();
        plant.setName("Villa Verdi");
        plant.setServerId(500L);
        plant.save();
        for (ControlUnit unit : ControlUnit.Companion.getAllByWifiInterface(wifiInterface.getLocalId())) {
            unit.setLocalInstallationLocation(plant);
            unit.setServerId(520L);
            change.accept(unit);
            unit.save();
        }
        Intent next = MainActivityTest.clickRow(tabs, tabs.getWindow().getDecorView(), "001.001");
        // The detail closes the scan's socket in the background and connects only if none is open by its start: on
        // two busy cores that close can come late, so the list is left and its socket closed first.
        support.back();
        NHKCommandHandler.closeSocket();
        waitFor(() -> !ConnectionManager.INSTANCE.getNhkEventManager().isConnected());
        return support.open(Robolectric.buildActivity(ControlUnitDetailActivity.class, next));
    }

    private ControlUnit unit() {
        return ControlUnit.Companion.getAllByWifiInterface(wifiInterface.getLocalId()).get(0);
    }

    private static Fragment shown(ControlUnitDetailActivity detail) {
        return detail.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void installedUnitShowsItsStatusAndOpensFromItsActions() throws Exception {
        ControlUnitDetailActivity detail = openDetail();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withText(root, "Stopped in close") != null);
        detail.findViewById(R.id.bt_action).performClick();
        waitFor(() -> withText(root, "Step-by-step") != null);
        View open = withText(root, "Open");
        while (!(open.getParent() instanceof RecyclerView)) open = (View) open.getParent();
        // A most-used command runs while it is held.
        open.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> withText(root, "Stopped in open") != null);
        open.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The interface out of reach when the detail connects: the detail closes with the error instead of loading on. */
    @Test
    public void installedUnitOutOfReachClosesTheDetail() throws Exception {
        ControlUnitDetailActivity detail = openDetail(unit -> System.setProperty("device.port", "1"));
        waitFor(detail::isFinishing);
    }

    @Test
    public void securityPasswordIsWrittenOnTheUnit() throws Exception {
        ControlUnitDetailActivity detail = openDetail();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "Stopped in close") != null);
        detail.findViewById(R.id.option_security).performClick();
        waitFor(() -> shown(detail) instanceof LocalControlUnitsProtectionFragment);
        ((EditText) detail.findViewById(R.id.et_new_psw)).setText("1234");
        ((EditText) detail.findViewById(R.id.et_repeat_new_psw)).setText("1234");
        detail.findViewById(R.id.bt_save).performClick();
        waitFor(() -> shown(detail) instanceof InstalledDetailFragment);
        assertEquals("1234", ControlUnit.Companion.getControlUnitPin(unit().getLocalId()));
        // Forgotten by the app, the password is read back from the unit, which then asks for it.
        ControlUnit unit = unit();
        unit.setPin(null);
        unit.save();
        detail.findViewById(R.id.option_security).performClick();
        waitFor(() -> shown(detail) instanceof LocalControlUnitsProtectionFragment && detail.findViewById(R.id.old_psw).isShown());
    }

    /** New passwords typed, then the unit read again with one the app does not know: Save waits for that one. */
    @Test
    public void unknownPasswordOfTheUnitIsAskedBeforeSaving() throws Exception {
        ControlUnitDetailActivity detail = openDetail();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "Stopped in close") != null);
        detail.findViewById(R.id.option_security).performClick();
        waitFor(() -> shown(detail) instanceof LocalControlUnitsProtectionFragment);
        ((EditText) detail.findViewById(R.id.et_new_psw)).setText("5678");
        ((EditText) detail.findViewById(R.id.et_repeat_new_psw)).setText("5678");
        new ControlUnitPasswordProcedure(T4EventManager.getInstance().getT4Manager(), unit().getAddress(), unit().getEndpoint()).setPassword("1234");
        Fragment screen = shown(detail); // paused and resumed, it asks the unit again
        detail.getSupportFragmentManager().beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow();
        detail.getSupportFragmentManager().beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> detail.findViewById(R.id.old_psw).isShown());
        assertFalse(detail.findViewById(R.id.bt_save).isEnabled());
    }

    /** Signed in, the photos screen of the unit's detail. */
    private ActivityController<PhotosActivity> openPhotos() throws Exception {
        StandInServer.INSTANCE.signIn();
        ControlUnitDetailActivity detail = openDetail();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "Stopped in close") != null);
        detail.findViewById(R.id.option_photo).performClick();
        ActivityController<PhotosActivity> screen = Robolectric.buildActivity(PhotosActivity.class, shadowOf(detail).getNextStartedActivity());
        PhotosActivity photos = support.open(screen);
        waitFor(() -> photos.findViewById(R.id.bt_add) != null);
        return screen;
    }

    /** The size of the unit's photo on the server (which keeps one per unit, in place of one an earlier test left), or -1. */
    private static int uploadedSize() {
        JsonArray photos = StandInServer.INSTANCE.getServer().kept("controlUnits").get(520L).getAsJsonArray("photos");
        return photos.size() == 1 ? photos.get(0).getAsJsonObject().get("fileSize").getAsInt() : -1;
    }

    @Test
    public void pickedPhotoIsUploadedWhenItsScreenIsLeft() throws Exception {
        ActivityController<PhotosActivity> screen = openPhotos();
        PhotosActivity photos = screen.get();
        photos.findViewById(R.id.bt_add).performClick(); // the control unit's section comes first
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // from the gallery
        // The gallery hands back the picture's URI.
        File picture = new File(photos.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        screen.pause();
        // The server keeps the file the app sent, as the unit's photo.
        StandInServer.INSTANCE.await(() -> uploadedSize() == 5);
        screen.resume();
    }

    @Test
    public void cameraPhotoIsStoredAndUploaded() throws Exception {
        ActivityController<PhotosActivity> screen = openPhotos();
        PhotosActivity photos = screen.get();
        // A camera app is installed, and the installer allows the camera when the app asks.
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(photos.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(photos.getPackageManager()).addIntentFilterForActivity(camera, capture);
        photos.findViewById(R.id.bt_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the camera
        shadowOf(photos.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photos.onRequestPermissionsResult(PhotoFragment.REQUEST_CAMERA_PERMISSIONS, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The camera writes its picture where the app asked.
        Intent taken = shadowOf(photos).getNextStartedActivity();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        try (OutputStream out = photos.getContentResolver().openOutputStream(taken.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg.toByteArray());
        }
        shadowOf(photos).receiveResult(taken, Activity.RESULT_OK, new Intent());
        screen.pause(); // stored, then uploaded when the screen is left
        StandInServer.INSTANCE.await(() -> uploadedSize() == jpeg.size());
        screen.resume();
    }

    /** Recreated (e.g. turned) while the camera permission is asked or the gallery is in front, the screen still takes the answer. */
    @Test
    public void recreatedPhotosScreenTakesThePermissionAndThePickedPhoto() throws Exception {
        ActivityController<PhotosActivity> screen = openPhotos();
        screen.get().findViewById(R.id.bt_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the camera, which needs the permission
        screen.recreate();
        screen.get().onRequestPermissionsResult(PhotoFragment.REQUEST_CAMERA_PERMISSIONS, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        screen.get().findViewById(R.id.bt_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // from the gallery
        Intent pick = shadowOf(screen.get()).getNextStartedActivity();
        screen.recreate();
        File picture = new File(screen.get().getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6, 7});
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        screen.pause();
        StandInServer.INSTANCE.await(() -> uploadedSize() == 6);
        screen.resume();
    }

    @Test
    public void unitWithoutReceiverIsAssociatedWithOneFromTheScan() throws Exception {
        ControlUnitDetailActivity detail = openDetail();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "Stopped in close") != null);
        detail.findViewById(R.id.option_remotes).performClick();
        waitFor(() -> shown(detail) instanceof ReceiverAssociationFragment);
        waitFor(() -> RadiosTestSupport.row(detail.findViewById(R.id.recyclerView), 0) != null);
        RadiosTestSupport.row(detail.findViewById(R.id.recyclerView), 0).performClick();
        RadiosTestSupport.confirm();
        RadiosTestSupport.waitFor(() -> unit().getLocalRadioReceiver() != null);
        RadioReceiver receiver = unit().getLocalRadioReceiver();
        receiver.load();
        assertEquals(unit().getAddress(), receiver.getAddress()); // moved onto the unit's address
    }

    @Test
    public void notInstalledUnitShowsItsDataAndTakesANewAddress() throws Exception {
        ControlUnitDetailActivity detail = openDetail();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withText(root, "001:001") != null && withText(root, unit().getSerialNo()) != null);
        detail.findViewById(R.id.tv_addressing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.np_address)).setValue(5);
        RadiosTestSupport.confirm();
        RadiosTestSupport.waitFor(() -> withText(root, "005:001") != null);
        assertEquals(5, unit().getAddress());
    }

    @Test
    public void notInstalledUnitWithoutSerialTakesTheOneTyped() throws Exception {
        ControlUnitProduct product = new ControlUnitProduct(11, null, "MC824H", null, "MC824H");
        product.save();
        // A unit whose serial reads as missing (FFF...), of a known product.
        ControlUnitDetailActivity detail = openDetail(unit -> {
            unit.setSerialNo(null);
            unit.setControlUnitProduct(product);
        });
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_serial) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Typed as on a keyboard, a letter is not taken.
        for (int field : new int[]{R.id.et_serial, R.id.et_confirm})
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("7A3".toCharArray()))
                dialog.findViewById(field).dispatchKeyEvent(key);
        assertEquals("73", ((EditText) dialog.findViewById(R.id.et_serial)).getText().toString());
        RadiosTestSupport.confirm();
        // Written on the unit, the serial needs a new scan.
        RadiosTestSupport.waitFor(detail::isFinishing);
        assertEquals(ControlUnitDetailActivity.RESULT_TRIGGER_BUS_RESCAN, shadowOf(detail).getResultCode());
    }
}
