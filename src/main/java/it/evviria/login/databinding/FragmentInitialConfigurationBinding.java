/*
 * Holds the four required views of fragment_initial_configuration under a LinearLayout root: a
 * button, an image and two texts. The inflate overloads build the tree and call bind. bind finds
 * each view by id in turn and throws on the first one missing, so a returned instance never has a
 * null field.
 */
package it.evviria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import it.evviria.login.R;

public final class FragmentInitialConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentInitialConfigurationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAction, @NonNull ImageView imageView, @NonNull TextView tvHeader, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.imageView = imageView;
    this.tvHeader = tvHeader;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitialConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached below by addView, not by the inflater, so inflate returns a binding of the layout
    // root in both cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_initial_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view it sought, for example
    // R.id.tvHeader when only that view is absent.
    missingId: {
      id = R.id.btAction;
      MaterialButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentInitialConfigurationBinding((LinearLayout) rootView, btAction, imageView, tvHeader, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view, naming it as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
