/*
 * Wires DaysSelectionView's seven day fields to the views with ids day1 to day7 and sends clicks
 * on each of them to onViewClicked. The constructor finds each view under source, casts it to
 * DayCheckView, keeps it in its own click-view field and attaches a debouncing click listener;
 * unbind undoes all of this. The one-argument constructor searches inside the target itself. The
 * target field links the two steps: unbind clears it, so a second unbind is rejected.
 */
package it.evviria.commons.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.evviria.commons.R;

public class DaysSelectionView_ViewBinding implements Unbinder {
  private DaysSelectionView target;

  /**
   * These are kept apart from the target's day fields so that unbind can still detach the
   * listeners after it has nulled day1 through day7.
   */
  private View day1ClickView;
  private View day2ClickView;
  private View day3ClickView;
  private View day4ClickView;
  private View day5ClickView;
  private View day6ClickView;
  private View day7ClickView;

  public DaysSelectionView_ViewBinding(DaysSelectionView target) {
    this(target, target);
  }

  public DaysSelectionView_ViewBinding(final DaysSelectionView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the id is missing under source, and
    // castView throws if the view is not a DayCheckView. So a layout that lacks any day, or has
    // the wrong view type for one, stops binding.
    view = Utils.findRequiredView(source, R.id.day1, "field 'day1' and method 'onViewClicked'");
    target.day1 = Utils.castView(view, R.id.day1, "field 'day1'", DayCheckView.class);
    day1ClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // blocking it, so two very quick taps can produce a single toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so that onViewClicked can tell the days apart by id.
        target.onViewClicked(p0);
      }
    });
    // The same lookup, cast and listener steps repeat for days two to seven, each with its own id
    // and click-view field.
    view = Utils.findRequiredView(source, R.id.day2, "field 'day2' and method 'onViewClicked'");
    target.day2 = Utils.castView(view, R.id.day2, "field 'day2'", DayCheckView.class);
    day2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day3, "field 'day3' and method 'onViewClicked'");
    target.day3 = Utils.castView(view, R.id.day3, "field 'day3'", DayCheckView.class);
    day3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day4, "field 'day4' and method 'onViewClicked'");
    target.day4 = Utils.castView(view, R.id.day4, "field 'day4'", DayCheckView.class);
    day4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day5, "field 'day5' and method 'onViewClicked'");
    target.day5 = Utils.castView(view, R.id.day5, "field 'day5'", DayCheckView.class);
    day5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day6, "field 'day6' and method 'onViewClicked'");
    target.day6 = Utils.castView(view, R.id.day6, "field 'day6'", DayCheckView.class);
    day6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day7, "field 'day7' and method 'onViewClicked'");
    target.day7 = Utils.castView(view, R.id.day7, "field 'day7'", DayCheckView.class);
    day7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local first so its fields can still be cleared after this.target
    // is nulled.
    DaysSelectionView target = this.target;
    // Unbinding works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day1 = null;
    target.day2 = null;
    target.day3 = null;
    target.day4 = null;
    target.day5 = null;
    target.day6 = null;
    target.day7 = null;

    // Removing the listeners stops later taps from reaching onViewClicked, which would otherwise
    // dereference the day fields that were just set to null.
    day1ClickView.setOnClickListener(null);
    day1ClickView = null;
    day2ClickView.setOnClickListener(null);
    day2ClickView = null;
    day3ClickView.setOnClickListener(null);
    day3ClickView = null;
    day4ClickView.setOnClickListener(null);
    day4ClickView = null;
    day5ClickView.setOnClickListener(null);
    day5ClickView = null;
    day6ClickView.setOnClickListener(null);
    day6ClickView = null;
    day7ClickView.setOnClickListener(null);
    day7ClickView = null;
  }
}
