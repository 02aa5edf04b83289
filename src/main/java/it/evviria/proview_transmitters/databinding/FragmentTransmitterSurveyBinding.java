/*
 * Binds the fragment_transmitter_survey layout to four typed fields under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up each id in turn and throws
 * on the first one missing, so a returned instance always holds all four views.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_transmitters.R;

public final class FragmentTransmitterSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRetry;

  /**
   * A ConstraintLayout Group is itself a view, so bind finds and requires it like any other child.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ProgressMessageView pmvSurvey;

  @NonNull
  public final TextView tvTitle;

  private FragmentTransmitterSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRetry, @NonNull Group emptyGroup, @NonNull ProgressMessageView pmvSurvey,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.emptyGroup = emptyGroup;
    this.pmvSurvey = pmvSurvey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what gets bound. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_transmitter_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterSurveyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The lookup order is bt_retry, empty_group, pmv_survey, tv_title. With both pmv_survey and
    // tv_title absent, the message names pmv_survey only.
    missingId: {
      id = R.id.bt_retry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.pmv_survey;
      ProgressMessageView pmvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pmvSurvey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast succeeds only if rootView is a ConstraintLayout, which the lookups above never
      // check.
      return new FragmentTransmitterSurveyBinding((ConstraintLayout) rootView, btRetry, emptyGroup,
          pmvSurvey, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
