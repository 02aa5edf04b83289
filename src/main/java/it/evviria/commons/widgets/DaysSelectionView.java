/*
 * Shows seven DayCheckView toggles inflated from a layout and exposes their checked states as a
 * list in day1-to-day7 order. Every constructor calls init, which inflates the layout and then
 * binds the day fields, so those fields are usable only after construction. A click on any day
 * goes to onViewClicked, which flips that day and then fires this view's own click. getEnabledDays
 * and setSelectedDays use the same positions 0 to 6, so a list read from one can be written back
 * through the other.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.evviria.commons.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of seven toggleable day checks.
 */

public class DaysSelectionView extends LinearLayout {

    @BindView(R.id.day1)
    DayCheckView day1;
    @BindView(R.id.day2)
    DayCheckView day2;
    @BindView(R.id.day3)
    DayCheckView day3;
    @BindView(R.id.day4)
    DayCheckView day4;
    @BindView(R.id.day5)
    DayCheckView day5;
    @BindView(R.id.day6)
    DayCheckView day6;
    @BindView(R.id.day7)
    DayCheckView day7;

    public DaysSelectionView(Context context) {
        super(context);
        init();
    }

    public DaysSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DaysSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DaysSelectionView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }


    /**
     * Inflating must come before ButterKnife.bind, because binding looks up the required day ids
     * among the children that inflate has just attached; with the order reversed, binding finds
     * nothing and throws.
     */
    private void init() {
        inflate(getContext(), R.layout.view_days_selection, this);
        ButterKnife.bind(this);
    }

    /**
     * Builds a new list on each call, with day1 at index 0 and day7 at index 6. For example, if
     * only day2 and day7 are checked, the result is [false, true, false, false, false, false,
     * true]. Editing the returned list does not change the checks.
     */
    public List<Boolean> getEnabledDays() {
        List<Boolean> result = new ArrayList<>();
        result.add(day1.isChecked());
        result.add(day2.isChecked());
        result.add(day3.isChecked());
        result.add(day4.isChecked());
        result.add(day5.isChecked());
        result.add(day6.isChecked());
        result.add(day7.isChecked());
        return result;
    }

    /**
     * Returns a fresh list in the same order, but the views in it are the live ones, so changing
     * an entry changes what is displayed.
     */
    public List<DayCheckView> getDayCheckViews() {
        List<DayCheckView> result = new ArrayList<>();
        result.add(day1);
        result.add(day2);
        result.add(day3);
        result.add(day4);
        result.add(day5);
        result.add(day6);
        result.add(day7);
        return result;
    }

    /**
     * Flips only the view whose id matched, and leaves every check as it was for an id outside the
     * seven. performClick runs afterwards, so a click listener set on this whole view sees the
     * state after the toggle.
     */
    @OnClick({R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.day1) {
            day1.setChecked(!day1.isChecked());
        } else if (id == R.id.day2) {
            day2.setChecked(!day2.isChecked());
        } else if (id == R.id.day3) {
            day3.setChecked(!day3.isChecked());
        } else if (id == R.id.day4) {
            day4.setChecked(!day4.isChecked());
        } else if (id == R.id.day5) {
            day5.setChecked(!day5.isChecked());
        } else if (id == R.id.day6) {
            day6.setChecked(!day6.isChecked());
        } else if (id == R.id.day7) {
            day7.setChecked(!day7.isChecked());
        }
        performClick();
    }

    /**
     * Needs at least seven entries. A shorter list throws IndexOutOfBoundsException partway
     * through, after the earlier days have already been set. Entries past index 6 are ignored.
     */
    public void setSelectedDays(List<Boolean> selectedDays) {
        day1.setChecked(selectedDays.get(0));
        day2.setChecked(selectedDays.get(1));
        day3.setChecked(selectedDays.get(2));
        day4.setChecked(selectedDays.get(3));
        day5.setChecked(selectedDays.get(4));
        day6.setChecked(selectedDays.get(5));
        day7.setChecked(selectedDays.get(6));
    }
}
