package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import it.evviria.commons.R;

/** Builds every commons widget from XML attributes, as a layout does, without a screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonsWidgetsInflationTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private final AttributeSet attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.textFirstLine, "First")
            .addAttribute(R.attr.textSecondLine, "Second")
            .addAttribute(R.attr.fieldTitle, "Field")
            .addAttribute(R.attr.fieldValue, "Value")
            .addAttribute(R.attr.title, "Title")
            .addAttribute(R.attr.info, "Info")
            .addAttribute(R.attr.message, "Message")
            .addAttribute(R.attr.src, "@drawable/ic_done")
            .addAttribute(R.attr.image, "@drawable/ic_warning")
            .addAttribute(R.attr.day_checked, "true")
            .build();

    @Test
    public void everyWidgetInflatesItsLayoutAndReadsItsAttributes() throws Exception {
        List<Class<? extends View>> widgets = Arrays.asList(ActualActionStatusView.class, BannerView.class,
                BannerViewAlert.class, ControlUnitDetailOption.class, DayCheckView.class, DaysSelectionView.class,
                FieldTitleValue.class, FieldTitleValueSpinner.class, IndexStepCounterView.class, IndexedMoverView.class,
                InfoTitleView.class, InstallationIndicator.class, ManualQuoteControl.class, ManualQuoteDoubleControl.class,
                MoverView.class, PacmanProgressBar.class, PageOpenerView.class, PageOpenerViewWithEditIcon.class,
                ProgressMessageView.class, RangeReader.class, StepCounterView.class, StepEstimateCounterView.class,
                StepSmallCounterView.class, TextInputLayoutWithInfo.class, TextLabel.class, StateRecyclerView.class,
                NoFilterAutoCompleteTextView.class, CheckableListviewItem.class, SquareLayout.class);
        for (Class<? extends View> widget : widgets) {
            // A layout that lacks a view the widget binds fails here.
            widget.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        }

        BannerView banner = new BannerView(context, attrs);
        assertEquals("Second", text(banner, R.id.tv_second));
        ControlUnitDetailOption option = new ControlUnitDetailOption(context, attrs);
        assertEquals("First", text(option, R.id.tv_title));
        assertEquals("Value", text(new FieldTitleValue(context, attrs), R.id.tv_field_value));
        PageOpenerViewWithEditIcon opener = new PageOpenerViewWithEditIcon(context, attrs);
        assertEquals("Second", opener.getText());
        assertEquals(View.VISIBLE, opener.findViewById(R.id.iv_edit).getVisibility());
        InfoTitleView infoTitle = new InfoTitleView(context, attrs);
        assertEquals(View.VISIBLE, infoTitle.findViewById(R.id.bt_info).getVisibility());
        assertEquals(7, new DaysSelectionView(context, attrs).getEnabledDays().size());
        assertTrue(new DayCheckView(context, attrs).isChecked());
    }

    @Test
    public void progressMessageViewShowsItsMessageAndTurnsDeterminate() {
        ProgressMessageView view = new ProgressMessageView(context, attrs);
        assertEquals("Message", view.getMessage());
        assertTrue(view.isIndeterminate());

        view.setIndeterminate(false);
        view.setMax(50);
        view.setProgress(80);
        view.setMessage("Copying");

        assertEquals(50, view.getProgress());
        assertEquals("Copying", text(view, R.id.tv_message));
    }

    @Test
    public void daysSelectionTogglesOnlyTheTappedDay() {
        DaysSelectionView days = new DaysSelectionView(context, attrs);
        days.setSelectedDays(Arrays.asList(true, false, false, false, false, false, true));
        days.findViewById(R.id.day3).performClick();
        // ButterKnife ignores a second click until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewById(R.id.day7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, true, false, false, false, false), days.getEnabledDays());
        assertEquals("M", days.getDayCheckViews().get(0).toString());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
