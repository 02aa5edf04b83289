/*
 * inflate builds the fragment_receiver_manual_selection layout and passes its root to bind. bind
 * looks up each required child by id and returns a holder with typed references to the root
 * LinearLayout, the three spinners and the continue button. If a child is missing, bind throws
 * NullPointerException with the resource name of its id.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.evviria.commons.widgets.FieldTitleValueSpinner;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the fragment_receiver_manual_selection layout file.
 */
@SuppressWarnings("all")
public final class FragmentReceiverManualSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FieldTitleValueSpinner familySpinner;

  @NonNull
  public final FieldTitleValueSpinner modelSpinner;

  @NonNull
  public final FieldTitleValueSpinner modeConnectionSpinner;

  @NonNull
  public final Button btContinue;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private FragmentReceiverManualSelectionBinding(@NonNull LinearLayout rootView, @NonNull FieldTitleValueSpinner familySpinner, @NonNull FieldTitleValueSpinner modelSpinner, @NonNull FieldTitleValueSpinner modeConnectionSpinner, @NonNull Button btContinue) {
    this.rootView = rootView;
    this.familySpinner = familySpinner;
    this.modelSpinner = modelSpinner;
    this.modeConnectionSpinner = modeConnectionSpinner;
    this.btContinue = btContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverManualSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverManualSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so a parent can resolve layout parameters
    // without the view being added. Adding is done below only when asked; true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_receiver_manual_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverManualSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves the id of the first view not found
    // for the message below. The order of the lookups decides which view is reported.
    missingId: {
      id = R.id.familySpinner;
      FieldTitleValueSpinner familySpinner = ViewBindings.findChildViewById(rootView, id);
      if (familySpinner == null) {
        break missingId;
      }

      id = R.id.modelSpinner;
      FieldTitleValueSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.modeConnectionSpinner;
      FieldTitleValueSpinner modeConnectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modeConnectionSpinner == null) {
        break missingId;
      }

      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new FragmentReceiverManualSelectionBinding((LinearLayout) rootView, familySpinner, modelSpinner, modeConnectionSpinner, btContinue);
    }
    // getResourceName gives the "package:type/entry" form of the missing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
