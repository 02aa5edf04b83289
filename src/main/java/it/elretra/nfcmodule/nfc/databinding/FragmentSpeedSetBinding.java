/*
 * Wraps the inflated speed-set layout, whose root is a LinearLayout, and gives typed access to its
 * text view without repeated lookups. Both inflate methods load the layout and pass its root to
 * bind. Bind finds the child by ID and builds the holder, or throws if the child is missing
 * instead of returning a partial binding.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentSpeedSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTouch;

  @NonNull
  public final TextView tvSpeedParam;

  private FragmentSpeedSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTouch,
      @NonNull TextView tvSpeedParam) {
    this.rootView = rootView;
    this.llTouch = llTouch;
    this.tvSpeedParam = tvSpeedParam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root rather than the parent, so bind
    // gets the view it expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_speed_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The touch area is the root view itself, so llTouch and getRoot return the same object; a
      // root that is not a LinearLayout fails this cast.
      LinearLayout llTouch = (LinearLayout) rootView;

      id = R.id.tv_speed_param;
      TextView tvSpeedParam = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedParam == null) {
        break missingId;
      }

      return new FragmentSpeedSetBinding((LinearLayout) rootView, llTouch, tvSpeedParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
