/*
 * Holds the views of one inflated layout with a ConstraintLayout root: inflate creates the layout
 * and passes its root to bind, which looks up six children, among them a ManualQuoteControl, an
 * image, an info button, a progressbar and a Group, and throws on the first one missing. A built
 * binding therefore has every public field set to a non-null view.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import it.evviria.commons.widgets.ManualQuoteControl;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.niceoview.R;

/**
 * Binding for fragment_install_quotes_for_door.
 */
public final class FragmentInstallQuotesForDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ManualQuoteControl controlManualQuote;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final Button btInfo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Group infoGroup;

  private FragmentInstallQuotesForDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtitle,
      @NonNull ManualQuoteControl controlManualQuote,
      @NonNull ImageView imageSuccess,
      @NonNull Button btInfo,
      @NonNull ProgressBar progressbar,
      @NonNull Group infoGroup) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.controlManualQuote = controlManualQuote;
    this.imageSuccess = imageSuccess;
    this.btInfo = btInfo;
    this.progressbar = progressbar;
    this.infoGroup = infoGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallQuotesForDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallQuotesForDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the root is
    // added by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_install_quotes_for_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallQuotesForDoorBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup first stores its id, so a break leaves id naming the missing
    // view, and the code after the block reports it.
    missingId: {
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this id, cast to ManualQuoteControl on
      // assignment, so a layout that puts another view type under this id fails with a
      // ClassCastException rather than the NullPointerException below.
      id = R.id.controlManualQuote;
      ManualQuoteControl controlManualQuote = ViewBindings.findChildViewById(rootView, id);
      if (controlManualQuote == null) {
        break missingId;
      }

      id = R.id.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.btInfo;
      Button btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would throw
      // ClassCastException.
      return new FragmentInstallQuotesForDoorBinding((ConstraintLayout) rootView, tvSubtitle, controlManualQuote, imageSuccess, btInfo, progressbar, infoGroup);
    }
    // getResourceName gives the full package:type/name string, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
