/*
 * Binds the channel details footer: a LinearLayout root with add and remove buttons and two
 * included spinner rows. Each include is wrapped with ElementSpinnerBinding.bind, so maneuverType
 * and secSpinner each expose their own spinner, title and touch area. bind checks the four footer
 * ids in order, along with the children inside each include, so the first NullPointerException
 * raised names either a footer id or a view absent from an included spinner row.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentAddChannelsDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAction;

  @NonNull
  public final Button btnRemoveAction;

  /**
   * This is a nested binding, not a View: its Spinner is reached as maneuverType.spAction and its
   * label as maneuverType.tvTitle.
   */
  @NonNull
  public final ElementSpinnerBinding maneuverType;

  @NonNull
  public final ElementSpinnerBinding secSpinner;

  private FragmentAddChannelsDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAction, @NonNull Button btnRemoveAction,
      @NonNull ElementSpinnerBinding maneuverType, @NonNull ElementSpinnerBinding secSpinner) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.btnRemoveAction = btnRemoveAction;
    this.maneuverType = maneuverType;
    this.secSpinner = secSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChannelsDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChannelsDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_channels_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChannelsDetailsFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_action;
      Button btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.btn_remove_action;
      Button btnRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAction == null) {
        break missingId;
      }

      id = R.id.maneuver_type;
      // Typed as a plain View because the include's root is handed to ElementSpinnerBinding, which
      // casts it to LinearLayout and throws ClassCastException for any other root type.
      View maneuverType = ViewBindings.findChildViewById(rootView, id);
      if (maneuverType == null) {
        break missingId;
      }
      // This nested bind runs before sec_spinner is looked up, so a spinner row lacking sp_action
      // or tv_title throws from ElementSpinnerBinding before the footer checks its last id.
      ElementSpinnerBinding binding_maneuverType = ElementSpinnerBinding.bind(maneuverType);

      id = R.id.sec_spinner;
      View secSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secSpinner == null) {
        break missingId;
      }
      // The two includes share the spinner layout, but each nested bind searches only under its
      // own include root, so their tv_title views do not collide.
      ElementSpinnerBinding binding_secSpinner = ElementSpinnerBinding.bind(secSpinner);

      return new FragmentAddChannelsDetailsFooterBinding((LinearLayout) rootView, btnAddAction,
          btnRemoveAction, binding_maneuverType, binding_secSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
