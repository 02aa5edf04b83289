/*
 * Connects the fragment_add_from_trasmitter_remote_selection layout to typed view references.
 * inflate builds the tree from that layout resource and passes its root to bind, which resolves
 * seven required children by id and hands them, with the root, to the private constructor. Callers
 * that already hold an inflated tree can call bind directly. Any absent view stops binding with a
 * NullPointerException naming its id, and getRoot returns the ConstraintLayout root.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; inflating again needs a new binding.
 */
public final class FragmentAddFromTrasmitterRemoteSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCodeTitle2;

  @NonNull
  public final TextView codifica3;

  @NonNull
  public final TextView codingType;

  @NonNull
  public final Spinner modiRicezioneSpinner;

  @NonNull
  public final ProgressMessageView progressMessageView;

  /**
   * A ConstraintLayout Group: a visibility change on it is applied to every view it references.
   */
  @NonNull
  public final Group showSpinnerGroup;

  @NonNull
  public final TextView tvSelectReceptionMode;

  private FragmentAddFromTrasmitterRemoteSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCodeTitle2, @NonNull TextView codifica3, @NonNull TextView codingType,
      @NonNull Spinner modiRicezioneSpinner, @NonNull ProgressMessageView progressMessageView,
      @NonNull Group showSpinnerGroup, @NonNull TextView tvSelectReceptionMode) {
    this.rootView = rootView;
    this.addCodeTitle2 = addCodeTitle2;
    this.codifica3 = codifica3;
    this.codingType = codingType;
    this.modiRicezioneSpinner = modiRicezioneSpinner;
    this.progressMessageView = progressMessageView;
    this.showSpinnerGroup = showSpinnerGroup;
    this.tvSelectReceptionMode = tvSelectReceptionMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFromTrasmitterRemoteSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFromTrasmitterRemoteSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent, which is what bind expects; parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_add_from_trasmitter_remote_selection, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFromTrasmitterRemoteSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_code_title2;
      TextView addCodeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (addCodeTitle2 == null) {
        break missingId;
      }

      id = R.id.codifica3;
      TextView codifica3 = ViewBindings.findChildViewById(rootView, id);
      if (codifica3 == null) {
        break missingId;
      }

      id = R.id.coding_type;
      TextView codingType = ViewBindings.findChildViewById(rootView, id);
      if (codingType == null) {
        break missingId;
      }

      id = R.id.modi_ricezione_spinner;
      Spinner modiRicezioneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modiRicezioneSpinner == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.show_spinner_group;
      Group showSpinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (showSpinnerGroup == null) {
        break missingId;
      }

      id = R.id.tv_select_reception_mode;
      TextView tvSelectReceptionMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReceptionMode == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentAddFromTrasmitterRemoteSelectionBinding((ConstraintLayout) rootView,
          addCodeTitle2, codifica3, codingType, modiRicezioneSpinner, progressMessageView,
          showSpinnerGroup, tvSelectReceptionMode);
    }
    // id still holds the lookup that failed: if coding_type is absent, id was last set to
    // R.id.coding_type, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
