/*
 * Binds the item_wifi_filters_datetime_filter row, which holds a from date, from time, to date and
 * to time. Each of these four has its own ConstraintLayout surface, TextInputLayout and
 * NoFilterAutoCompleteTextView field. The inflate overloads inflate the row, optionally attach it,
 * and pass it to bind. bind resolves twelve children by id in a fixed order and constructs the
 * binding only if every one of them is found. The root is exposed twice: once through getRoot and
 * once as dateTimeLayout.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.NoFilterAutoCompleteTextView;

public final class ItemWifiFiltersDatetimeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root: bind gets it by casting the root view, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout dateTimeLayout;

  /**
   * Together with the other three surface fields, this is found by its own id under the root and
   * must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout surfaceFromDate;

  @NonNull
  public final ConstraintLayout surfaceFromTime;

  @NonNull
  public final ConstraintLayout surfaceToDate;

  @NonNull
  public final ConstraintLayout surfaceToTime;

  /**
   * The tilFromDate, tilFromTime, tilToDate and tilToTime fields are Material TextInputLayout
   * containers. Each one pairs with the tv field of the same suffix.
   */
  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilFromTime;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final TextInputLayout tilToTime;

  /**
   * The tvFromDate, tvFromTime, tvToDate and tvToTime fields use NoFilterAutoCompleteTextView, and
   * each one is bound separately from its enclosing TextInputLayout.
   */
  @NonNull
  public final NoFilterAutoCompleteTextView tvFromDate;

  @NonNull
  public final NoFilterAutoCompleteTextView tvFromTime;

  @NonNull
  public final NoFilterAutoCompleteTextView tvToDate;

  @NonNull
  public final NoFilterAutoCompleteTextView tvToTime;

  private ItemWifiFiltersDatetimeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateTimeLayout, @NonNull ConstraintLayout surfaceFromDate,
      @NonNull ConstraintLayout surfaceFromTime, @NonNull ConstraintLayout surfaceToDate,
      @NonNull ConstraintLayout surfaceToTime, @NonNull TextInputLayout tilFromDate,
      @NonNull TextInputLayout tilFromTime, @NonNull TextInputLayout tilToDate,
      @NonNull TextInputLayout tilToTime, @NonNull NoFilterAutoCompleteTextView tvFromDate,
      @NonNull NoFilterAutoCompleteTextView tvFromTime, @NonNull NoFilterAutoCompleteTextView tvToDate,
      @NonNull NoFilterAutoCompleteTextView tvToTime) {
    this.rootView = rootView;
    this.dateTimeLayout = dateTimeLayout;
    this.surfaceFromDate = surfaceFromDate;
    this.surfaceFromTime = surfaceFromTime;
    this.surfaceToDate = surfaceToDate;
    this.surfaceToTime = surfaceToTime;
    this.tilFromDate = tilFromDate;
    this.tilFromTime = tilFromTime;
    this.tilToDate = tilToDate;
    this.tilToTime = tilToTime;
    this.tvFromDate = tvFromDate;
    this.tvFromTime = tvFromTime;
    this.tvToDate = tvToDate;
    this.tvToTime = tvToTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiFiltersDatetimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached row that the caller must attach through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiFiltersDatetimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row itself. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_wifi_filters_datetime_filter, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiFiltersDatetimeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block exits at the first failed lookup, and id then names that view. The order is the
    // four surfaces, then the four TextInputLayouts, then the four text views, each group going
    // from date, from time, to date, to time. For example, if tilToDate and tvToTime are both
    // missing, the exit happens at R.id.tilToDate after six successful lookups.
    missingId: {
      // The root view itself is the dateTimeLayout. It is cast here rather than searched, so it
      // never triggers the missing-id exit, and a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout dateTimeLayout = (ConstraintLayout) rootView;

      id = R.id.surfaceFromDate;
      ConstraintLayout surfaceFromDate = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFromDate == null) {
        break missingId;
      }

      id = R.id.surfaceFromTime;
      ConstraintLayout surfaceFromTime = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFromTime == null) {
        break missingId;
      }

      id = R.id.surfaceToDate;
      ConstraintLayout surfaceToDate = ViewBindings.findChildViewById(rootView, id);
      if (surfaceToDate == null) {
        break missingId;
      }

      id = R.id.surfaceToTime;
      ConstraintLayout surfaceToTime = ViewBindings.findChildViewById(rootView, id);
      if (surfaceToTime == null) {
        break missingId;
      }

      id = R.id.tilFromDate;
      TextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.tilFromTime;
      TextInputLayout tilFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tilFromTime == null) {
        break missingId;
      }

      id = R.id.tilToDate;
      TextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.tilToTime;
      TextInputLayout tilToTime = ViewBindings.findChildViewById(rootView, id);
      if (tilToTime == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      NoFilterAutoCompleteTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromTime;
      NoFilterAutoCompleteTextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      NoFilterAutoCompleteTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToTime;
      NoFilterAutoCompleteTextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. rootView is cast again, so the
      // first two constructor arguments are the same object.
      return new ItemWifiFiltersDatetimeFilterBinding((ConstraintLayout) rootView, dateTimeLayout,
          surfaceFromDate, surfaceFromTime, surfaceToDate, surfaceToTime, tilFromDate, tilFromTime,
          tilToDate, tilToTime, tvFromDate, tvFromTime, tvToDate, tvToTime);
    }
    // This runs only after a break, and getResourceName turns the saved id into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
