/*
 * Holds the views of one inflated layout: inflate creates the layout and hands the root to bind,
 * which looks up the four required children by id and throws if any is absent, so every public
 * field of a built binding is non-null. getRoot returns the ConstraintLayout root.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for fragment_install_input_aux.
 */
public final class FragmentInstallInputAuxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Group contentGroup;

  private FragmentInstallInputAuxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar,
      @NonNull TextView tvTitle,
      @NonNull RadioGroup radioGroup,
      @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvTitle = tvTitle;
    this.radioGroup = radioGroup;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallInputAuxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallInputAuxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_install_input_aux, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallInputAuxBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each failed lookup breaks out with id holding the first missing view, and
    // the code after the block turns that id into its resource name for the exception.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would throw
      // ClassCastException.
      return new FragmentInstallInputAuxBinding((ConstraintLayout) rootView, progressbar, tvTitle, radioGroup, contentGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
