/*
 * Binds the five required child views of the fragment_install_quotes_instruction layout to typed
 * fields. Both inflate overloads end in bind, which looks each child up by ID. bind throws a
 * NullPointerException naming the first missing child, and otherwise wraps the root, which must be
 * a ConstraintLayout.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

public final class FragmentInstallQuotesInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSwitch;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Switch switchReverse;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentInstallQuotesInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSwitch, @NonNull ImageView ivImage,
      @NonNull Switch switchReverse, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerSwitch = containerSwitch;
    this.ivImage = ivImage;
    this.switchReverse = switchReverse;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallQuotesInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallQuotesInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind expects. Attaching, if requested, is done afterwards with addView on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_install_quotes_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallQuotesInstructionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path below, and id then names the view that was missing.
    missingId: {
      id = R.id.container_switch;
      FrameLayout containerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitch == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.switch_reverse;
      // Typed as the platform android.widget.Switch, so the view with this ID must be that class
      // or a subclass, or the assignment throws ClassCastException.
      Switch switchReverse = ViewBindings.findChildViewById(rootView, id);
      if (switchReverse == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentInstallQuotesInstructionBinding((ConstraintLayout) rootView,
          containerSwitch, ivImage, switchReverse, tvText, tvTitle);
    }
    // The resource name, not the raw integer, goes into the exception message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
