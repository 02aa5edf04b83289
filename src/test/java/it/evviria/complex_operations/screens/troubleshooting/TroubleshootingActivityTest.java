/*
 * Seeds a product, a control unit bound to it and FAQ rows for two products, then starts
 * TroubleshootingActivity for that unit and checks what its list shows. The faq helper writes one
 * question and one answer that share an id, tagged with the language of the default locale the
 * test runs under. The test lays out the RecyclerView by hand so its rows exist. It then expands
 * the first question with a click, taps the reset button in the second row and reads the intent
 * that the tap started.
 */
package it.evviria.complex_operations.screens.troubleshooting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import it.evviria.complex_operations.R;
import it.evviria.data.api.controlUnits.ApiProductFaq;
import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.faq.ControlUnitFaqAnswer;
import it.evviria.data.tables.faq.ControlUnitFaqQuestion;
import it.evviria.niceoview.screens.control_units.configuration.ConfigurationActivity;

/** The troubleshooting FAQ of a control unit: its product's questions, answers on a tap, and its reset page. */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootingActivityTest {
    private final Gson gson = new Gson();

    /**
     * Question and answer get the same id, and the answer points back to its question through
     * idFaqsQuestion. The inline JSON uses unquoted keys and single-quoted values, so question and
     * answer text must not contain a single quote.
     */
    private void faq(String product, long id, String question, String answer) {
        String lang = Locale.getDefault().getLanguage();
        new ControlUnitFaqQuestion(gson.fromJson("{id:" + id + ",idFaq:" + id + ",question:'" + question + "',language:'" + lang + "'}",
                ApiProductFaq.ApiQuestion.class), product).save();
        new ControlUnitFaqAnswer(gson.fromJson("{id:" + id + ",idFaqsQuestion:" + id + ",answer:'" + answer + "',language:'" + lang + "'}",
                ApiProductFaq.ApiAnswer.class), product).save();
    }

    @Test
    public void productQuestionsOpenOnATapAndResetOpensTheResetPage() {
        ControlUnitProduct product = new ControlUnitProduct(3, null, "ROBUS", null, "Robus");
        product.save();
        ControlUnit unit = new ControlUnit();
        unit.setControlUnitProduct(product);
        unit.save();
        faq("ROBUS", 1, "Gate does not move", "Check the fuse");
        // A row for another product: the item count of 2 below is the matching question plus the
        // reset row, with this one left out.
        faq("OTHER", 2, "Other product", "Not shown");

        // The screen reads the unit's local id under "CONTROL_UNIT", while the reset intent
        // checked at the end carries it under "controlUnit".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TroubleshootingActivity.class).putExtra("CONTROL_UNIT", unit.getLocalId());
        TroubleshootingActivity activity = Robolectric.buildActivity(TroubleshootingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView attaches no children, and getChildAt
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(2, list.getAdapter().getItemCount());
        View question = list.getChildAt(0);
        assertEquals("Gate does not move", ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout answers = question.findViewById(R.id.answers);
        // Answers stay collapsed until the question row itself is clicked.
        assertEquals(View.GONE, answers.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, answers.getVisibility());
        assertEquals("Check the fuse", ((TextView) answers.getChildAt(0)).getText().toString());

        list.getChildAt(1).findViewById(R.id.bt_reset).performClick();
        // Runs the work the click posted to the main looper, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigurationActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(unit.getLocalId(), reset.getLongExtra("controlUnit", 0));
    }
}
