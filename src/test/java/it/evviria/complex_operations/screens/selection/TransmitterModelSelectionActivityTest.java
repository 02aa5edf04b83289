/*
 * Saves a small remote catalogue from JSON, one family "Era" with two models, then picks a model
 * in three ways. The first test opens the family in the list of TransmitterModelSelectionActivity
 * and clicks a model. The second starts AlternativeRemoteSelectionActivity from the host, chooses
 * the buttons, the colour and the model, and hands the result back to the host. The third
 * recreates the step activity partway through. Each test checks the model of the RemoteProduct
 * returned in the "REMOTE" extra.
 */
package it.evviria.complex_operations.screens.selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import it.evviria.complex_operations.R;
import it.evviria.complex_operations.screens.selection.selection.alternative_selection.AlternativeRemoteSelectionActivity;
import it.evviria.data.tables.remotes.RemoteColor;
import it.evviria.data.tables.remotes.RemoteFamily;
import it.evviria.data.tables.remotes.RemoteProduct;

/** The transmitter model, chosen from the families' list or step by step (buttons, colour, model). */
@RunWith(RobolectricTestRunner.class)
public class TransmitterModelSelectionActivityTest {
    /**
     * Builds each catalogue row from a short JSON literal before it is saved.
     */
    private final Gson gson = new Gson();

    @Before
    public void catalogue() {
        gson.fromJson("{id:1,family:'Era'}", RemoteFamily.class).save();
        gson.fromJson("{id:1,label:'Blue',colorHex:'#0000FF'}", RemoteColor.class).save();
        gson.fromJson("{id:2,label:'Red',colorHex:'#FF0000'}", RemoteColor.class).save();
        // ERA4 has 4 buttons in colour 1, blue; ERA2 has 2 buttons in colour 2, red; both belong
        // to family 1.
        gson.fromJson("{idItem:10,familyId:1,model:'ERA4',buttons:4,colorId:1}", RemoteProduct.class).save();
        gson.fromJson("{idItem:11,familyId:1,model:'ERA2',buttons:2,colorId:2}", RemoteProduct.class).save();
    }

    /**
     * List views create their rows only once measured and laid out; this gives them 1000 by 2000
     * to fill.
     */
    private static void layOut(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    /**
     * Lays the list out, clicks the row at the position with the position as its id too, then runs
     * the main looper so the click's work is done.
     */
    private static void tapRow(ListView list, int position) {
        layOut(list);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the colour page: blue, then the one model of 4 buttons in blue, then finish. */
    private static void pickBlueThenTheOnlyModel(AlternativeRemoteSelectionActivity steps) {
        tapRow(steps.findViewById(R.id.listView), 0); // blue
        steps.findViewById(R.id.bt_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView models = steps.findViewById(R.id.listView);
        layOut(models);
        // Only ERA4 has 4 buttons and is blue, so exactly one model is left.
        assertEquals(1, models.getAdapter().getCount());
        tapRow(models, 0);
        steps.findViewById(R.id.bt_finish).performClick();
    }

    @Test
    public void aModelOfAnOpenedFamilyIsReturned() {
        TransmitterModelSelectionActivity activity = Robolectric.buildActivity(TransmitterModelSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        layOut(list);
        // While closed, the list holds only the family row.
        assertEquals(1, list.getAdapter().getItemCount());

        // Opening the family adds its two models after it, so there are three items, with ERA2 at
        // position 2.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());
        View era2 = list.getChildAt(2);
        assertEquals("ERA2", ((TextView) era2.findViewById(R.id.tv_text)).getText().toString());
        // Clicking a model ends the screen with RESULT_OK and the product in "REMOTE".
        era2.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("ERA2", ((RemoteProduct) shadow.getResultIntent().getSerializableExtra("REMOTE")).getModel());
    }

    @Test
    public void aModelFoundByButtonsAndColourIsReturned() {
        TransmitterModelSelectionActivity host = Robolectric.buildActivity(TransmitterModelSelectionActivity.class).setup().get();
        // The alternative button starts the step activity; the test builds that activity from the
        // started intent.
        host.findViewById(R.id.bt_alternative_pairing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AlternativeRemoteSelectionActivity.class.getName(), started.getComponent().getClassName());

        AlternativeRemoteSelectionActivity steps = Robolectric.buildActivity(AlternativeRemoteSelectionActivity.class, started).setup().get();
        // Picks the buttons on the first page and continues to the colour page.
        tapRow(steps.findViewById(R.id.listView), 1); // 4 buttons, after 2
        steps.findViewById(R.id.bt_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickBlueThenTheOnlyModel(steps);

        ShadowActivity shadowSteps = shadowOf(steps);
        assertEquals(Activity.RESULT_OK, shadowSteps.getResultCode());
        // The host passes the step activity's result on as its own, so the model is read from the
        // host's result.
        shadowOf(host).receiveResult(started, shadowSteps.getResultCode(), shadowSteps.getResultIntent());
        assertEquals("ERA4", ((RemoteProduct) shadowOf(host).getResultIntent().getSerializableExtra("REMOTE")).getModel());
    }

    @Test
    public void theStepsGoOnAfterARecreation() {
        // Built without an intent, since here the step activity runs on its own.
        ActivityController<AlternativeRemoteSelectionActivity> controller = Robolectric.buildActivity(AlternativeRemoteSelectionActivity.class).setup();
        tapRow(controller.get().findViewById(R.id.listView), 1); // 4 buttons
        controller.get().findViewById(R.id.bt_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreated on the colour page, the activity must still be on that page with 4 buttons
        // chosen, since pickBlueThenTheOnlyModel expects a single model.
        AlternativeRemoteSelectionActivity steps = controller.recreate().get();
        pickBlueThenTheOnlyModel(steps);
        assertEquals("ERA4", ((RemoteProduct) shadowOf(steps).getResultIntent().getSerializableExtra("REMOTE")).getModel());
    }
}
