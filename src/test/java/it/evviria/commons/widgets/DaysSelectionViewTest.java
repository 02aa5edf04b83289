/*
 * Builds the days view in a themed context, sets a week of flags, taps two day checks and reads
 * the enabled days back. Day 3 goes from off to on and day 7 from on to off, while every other
 * flag keeps its value.
 */
package it.evviria.commons.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import it.evviria.commons.R;

/** The row of day checks: a tap flips only its own day. */
@RunWith(RobolectricTestRunner.class)
public class DaysSelectionViewTest {

    /**
     * Wraps the application context in AppTheme, so the view inflates with the app's theme
     * attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void daysSelectionTogglesOnlyTheTappedDay() {
        DaysSelectionView days = new DaysSelectionView(context);
        // Seven flags, first to last, matching day1 to day7, as the expected result shows; only
        // the first and the last start on.
        days.setSelectedDays(Arrays.asList(true, false, false, false, false, false, true));
        days.findViewById(R.id.day3).performClick();
        // ButterKnife ignores a second click until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewById(R.id.day7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, true, false, false, false, false), days.getEnabledDays());
        // The first day's check view prints as "M".
        assertEquals("M", days.getDayCheckViews().get(0).toString());
    }
}
