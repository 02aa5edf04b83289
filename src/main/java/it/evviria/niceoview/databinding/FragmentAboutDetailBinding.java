/*
 * Binds the fragment_about_detail layout, whose ScrollView root holds a LinearLayout container, an
 * input field, an IndexStepCounterView and an InfoTitleView. The inflate overloads create the tree
 * and pass it to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first missing id, so a returned binding has all fields set.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.evviria.commons.widgets.IndexStepCounterView;
import it.evviria.commons.widgets.InfoTitleView;
import it.evviria.niceoview.R;

public final class FragmentAboutDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), typed as ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final IndexStepCounterView indexView;

  @NonNull
  public final InfoTitleView infoTitleView;

  private FragmentAboutDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container, @NonNull TextInputEditText etInput,
      @NonNull IndexStepCounterView indexView, @NonNull InfoTitleView infoTitleView) {
    this.rootView = rootView;
    this.container = container;
    this.etInput = etInput;
    this.indexView = indexView;
    this.infoTitleView = infoTitleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly; returning the inflated root rather than parent
    // is what lets bind cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_about_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix snake_case (et_input, index_view) and camelCase (infoTitleView), so each must
      // match the layout's id exactly as written.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.index_view;
      IndexStepCounterView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.infoTitleView;
      InfoTitleView infoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleView == null) {
        break missingId;
      }

      // The ScrollView cast is the last check; a different root type throws ClassCastException
      // after all four lookups succeed.
      return new FragmentAboutDetailBinding((ScrollView) rootView, container, etInput, indexView,
          infoTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
