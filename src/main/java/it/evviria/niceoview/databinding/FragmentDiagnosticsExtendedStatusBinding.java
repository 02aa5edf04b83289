/*
 * Inflates or binds the extended diagnostic status layout and keeps typed references to its
 * LinearLayout root and ten children: five InfoTitleView labels and five TextView values, matched
 * by name for movements, programming, programming errors, device search and position search.
 * Either inflate overload loads the layout and passes the root to bind, which resolves all ten ids
 * in a fixed order, every label before any value, and throws on the first absent one. Fields are
 * final and set once in the private constructor, so a returned instance holds ten non-null
 * children.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.InfoTitleView;
import it.evviria.niceoview.R;

public final class FragmentDiagnosticsExtendedStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Labels and values are separate fields and the binding does not link a label to its value, so
   * callers pair them themselves.
   */
  @NonNull
  public final InfoTitleView labelMovements;

  @NonNull
  public final InfoTitleView labelProgramming;

  @NonNull
  public final InfoTitleView labelProgrammingError;

  @NonNull
  public final InfoTitleView labelSearchDevices;

  @NonNull
  public final InfoTitleView labelSearchPositions;

  @NonNull
  public final TextView valueMovement;

  @NonNull
  public final TextView valueProgramming;

  @NonNull
  public final TextView valueProgrammingError;

  @NonNull
  public final TextView valueSearchDevices;

  @NonNull
  public final TextView valueSearchPositions;

  /**
   * Parameter order here must match the argument order at the single construction site in bind,
   * because every argument is one of two types and a swap would still compile.
   */
  private FragmentDiagnosticsExtendedStatusBinding(@NonNull LinearLayout rootView,
      @NonNull InfoTitleView labelMovements, @NonNull InfoTitleView labelProgramming,
      @NonNull InfoTitleView labelProgrammingError, @NonNull InfoTitleView labelSearchDevices,
      @NonNull InfoTitleView labelSearchPositions, @NonNull TextView valueMovement,
      @NonNull TextView valueProgramming, @NonNull TextView valueProgrammingError,
      @NonNull TextView valueSearchDevices, @NonNull TextView valueSearchPositions) {
    this.rootView = rootView;
    this.labelMovements = labelMovements;
    this.labelProgramming = labelProgramming;
    this.labelProgrammingError = labelProgrammingError;
    this.labelSearchDevices = labelSearchDevices;
    this.labelSearchPositions = labelSearchPositions;
    this.valueMovement = valueMovement;
    this.valueProgramming = valueProgramming;
    this.valueProgrammingError = valueProgrammingError;
    this.valueSearchDevices = valueSearchDevices;
    this.valueSearchPositions = valueSearchPositions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticsExtendedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticsExtendedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is always this layout's root; the optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diagnostics_extended_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticsExtendedStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was not found.
    int id;
    // Example: the five labels and valueMovement are found but valueProgramming is not, so id
    // holds R.id.valueProgramming at the break, the message names it, and the last three values
    // are never searched.
    missingId: {
      id = R.id.labelMovements;
      InfoTitleView labelMovements = ViewBindings.findChildViewById(rootView, id);
      if (labelMovements == null) {
        break missingId;
      }

      id = R.id.labelProgramming;
      InfoTitleView labelProgramming = ViewBindings.findChildViewById(rootView, id);
      if (labelProgramming == null) {
        break missingId;
      }

      id = R.id.labelProgrammingError;
      InfoTitleView labelProgrammingError = ViewBindings.findChildViewById(rootView, id);
      if (labelProgrammingError == null) {
        break missingId;
      }

      id = R.id.labelSearchDevices;
      InfoTitleView labelSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchDevices == null) {
        break missingId;
      }

      id = R.id.labelSearchPositions;
      InfoTitleView labelSearchPositions = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchPositions == null) {
        break missingId;
      }

      id = R.id.valueMovement;
      TextView valueMovement = ViewBindings.findChildViewById(rootView, id);
      if (valueMovement == null) {
        break missingId;
      }

      id = R.id.valueProgramming;
      TextView valueProgramming = ViewBindings.findChildViewById(rootView, id);
      if (valueProgramming == null) {
        break missingId;
      }

      id = R.id.valueProgrammingError;
      TextView valueProgrammingError = ViewBindings.findChildViewById(rootView, id);
      if (valueProgrammingError == null) {
        break missingId;
      }

      id = R.id.valueSearchDevices;
      TextView valueSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (valueSearchDevices == null) {
        break missingId;
      }

      id = R.id.valueSearchPositions;
      TextView valueSearchPositions = ViewBindings.findChildViewById(rootView, id);
      if (valueSearchPositions == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; with only two argument types, a
      // misordering would compile and silently swap views. A root that is not a LinearLayout
      // throws ClassCastException in the cast.
      return new FragmentDiagnosticsExtendedStatusBinding((LinearLayout) rootView, labelMovements,
          labelProgramming, labelProgrammingError, labelSearchDevices, labelSearchPositions,
          valueMovement, valueProgramming, valueProgrammingError, valueSearchDevices,
          valueSearchPositions);
    }
    // Reached only through a break, so id is the first missing view of the ten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
