/*
 * Wraps the fragment_install_quotes_manual layout and exposes its ten required children as typed
 * fields, including two custom controls from the commons widgets package. Callers inflate through
 * either inflate overload or call bind on an existing root; both paths run the same lookups. bind
 * checks the children in declaration order and throws a NullPointerException carrying the resource
 * name of the first one absent. When all are present, it casts the root to ConstraintLayout.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ManualQuoteControl;
import it.evviria.commons.widgets.ManualQuoteDoubleControl;
import it.evviria.niceoview.R;

public final class FragmentInstallQuotesManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btInfo;

  @NonNull
  public final FrameLayout containerControls;

  /**
   * Both quote controls are required by bind, so a layout lacking either one cannot be bound.
   */
  @NonNull
  public final ManualQuoteDoubleControl controlManualDoubleQuote;

  @NonNull
  public final ManualQuoteControl controlManualQuote;

  @NonNull
  public final ImageView imageSuccess;

  /**
   * A ConstraintLayout Group, so one visibility change applies to all views it references.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentInstallQuotesManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btInfo, @NonNull FrameLayout containerControls,
      @NonNull ManualQuoteDoubleControl controlManualDoubleQuote,
      @NonNull ManualQuoteControl controlManualQuote, @NonNull ImageView imageSuccess,
      @NonNull Group infoGroup, @NonNull ProgressBar progressbar, @NonNull TextView tvSubtitle,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.containerControls = containerControls;
    this.controlManualDoubleQuote = controlManualDoubleQuote;
    this.controlManualQuote = controlManualQuote;
    this.imageSuccess = imageSuccess;
    this.infoGroup = infoGroup;
    this.progressbar = progressbar;
    this.tvSubtitle = tvSubtitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallQuotesManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root has no parent
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallQuotesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate hands back the layout root itself for bind. When
    // attachToParent is true the root is added with addView instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_install_quotes_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallQuotesManualBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.btInfo;
      Button btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.container_controls;
      FrameLayout containerControls = ViewBindings.findChildViewById(rootView, id);
      if (containerControls == null) {
        break missingId;
      }

      id = R.id.control_manual_double_quote;
      // The lookup's generic return type is inferred from this declaration, so a view of a
      // different class under this ID raises ClassCastException rather than returning null.
      ManualQuoteDoubleControl controlManualDoubleQuote = ViewBindings.findChildViewById(rootView, id);
      if (controlManualDoubleQuote == null) {
        break missingId;
      }

      id = R.id.control_manual_quote;
      ManualQuoteControl controlManualQuote = ViewBindings.findChildViewById(rootView, id);
      if (controlManualQuote == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // Only reachable after every lookup above returned non-null; the root cast fails if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentInstallQuotesManualBinding((ConstraintLayout) rootView, btInfo,
          containerControls, controlManualDoubleQuote, controlManualQuote, imageSuccess, infoGroup,
          progressbar, tvSubtitle, tvText, tvTitle);
    }
    // getResourceName converts the integer ID to its package:id/name form for the message, e.g. a
    // name ending in :id/info_group when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
