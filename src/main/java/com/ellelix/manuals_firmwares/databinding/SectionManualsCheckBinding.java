/*
 * Binds a section whose root is a constraint layout holding a check button and a text view, so
 * callers reach both children through typed fields instead of looking them up each time. A caller
 * either inflates the section layout, optionally attaching it to a parent, or binds an existing
 * root. Both paths end in bind, which fails fast when a required child is absent.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.manuals_firmwares.R;

public final class SectionManualsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCheck;

  @NonNull
  public final TextView text;

  private SectionManualsCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCheck,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionManualsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionManualsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_manuals_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionManualsCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking it, so a break out of this block leaves id
    // naming the first missing view. For example, if bt_check is found but text is not, id holds
    // R.id.text when the block exits.
    missingId: {
      id = R.id.bt_check;
      Button btCheck = ViewBindings.findChildViewById(rootView, id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast throws if the layout's root is
      // not a ConstraintLayout.
      return new SectionManualsCheckBinding((ConstraintLayout) rootView, btCheck, text);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
