/*
 * Binds the fragment_transmitter_edit_certificate layout: a ConstraintLayout root holding three
 * buttons and a LinearLayout. The inflate methods create the view tree and pass its root to bind.
 * bind looks up the four children by id and builds the binding only when each one is present. The
 * fields then keep those references for as long as the binding is held.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_transmitters.R;

public final class FragmentTransmitterEditCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btInterrupt;

  @NonNull
  public final Button btNew;

  @NonNull
  public final LinearLayout layoutNewFinish;

  private FragmentTransmitterEditCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFinish, @NonNull Button btInterrupt, @NonNull Button btNew,
      @NonNull LinearLayout layoutNewFinish) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btInterrupt = btInterrupt;
    this.btNew = btNew;
    this.layoutNewFinish = layoutNewFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterEditCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, and the root stays
    // detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterEditCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root; attaching, when
    // requested, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_transmitter_edit_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterEditCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Four lookups run in order. For example, a missing bt_new leaves the block before
    // layout_new_finish is searched, so bt_new is the only id named in the exception.
    missingId: {
      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_interrupt;
      Button btInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (btInterrupt == null) {
        break missingId;
      }

      id = R.id.bt_new;
      Button btNew = ViewBindings.findChildViewById(rootView, id);
      if (btNew == null) {
        break missingId;
      }

      id = R.id.layout_new_finish;
      LinearLayout layoutNewFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewFinish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type fails
      // here with a ClassCastException.
      return new FragmentTransmitterEditCertificateBinding((ConstraintLayout) rootView, btFinish,
          btInterrupt, btNew, layoutNewFinish);
    }
    // Converts the id that caused the break back to its resource name, giving a message such as
    // package:id/bt_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
