/*
 * Binds the section_receiver_manual_selection layout, a ConstraintLayout with a button and an info
 * text view. Either inflate overload builds the tree and passes its root to bind. bind finds
 * bt_manual and then tvInfo by id and builds the binding only when both exist. A missing view ends
 * in a NullPointerException that names the first absent id.
 */
package it.evviria.complex_operations.databinding;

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

import it.evviria.complex_operations.R;

public final class SectionReceiverManualSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btManual;

  @NonNull
  public final TextView tvInfo;

  private SectionReceiverManualSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btManual, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btManual = btManual;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReceiverManualSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReceiverManualSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_receiver_manual_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReceiverManualSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order, so when both views are missing, the error names bt_manual
    // because it is checked first.
    missingId: {
      id = R.id.bt_manual;
      Button btManual = ViewBindings.findChildViewById(rootView, id);
      if (btManual == null) {
        break missingId;
      }

      // This id is spelled tvInfo, not tv_info, and the lookup matches only that exact resource
      // name.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, and the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new SectionReceiverManualSelectionBinding((ConstraintLayout) rootView, btManual,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
