/*
 * Binds the general-list layout, whose two children are included item layouts rather than plain
 * widgets. bind finds each included root by id, null-checks it, then wraps it with
 * ElementListItemBinding.bind, so callers reach the inner views through itemFuncSlider and
 * itemScheduling.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentGeneralListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a nested binding rather than a View, so the inner widgets of the included item are
   * reached through it.
   */
  @NonNull
  public final ElementListItemBinding itemFuncSlider;

  @NonNull
  public final ElementListItemBinding itemScheduling;

  private FragmentGeneralListBinding(@NonNull FrameLayout rootView,
      @NonNull ElementListItemBinding itemFuncSlider,
      @NonNull ElementListItemBinding itemScheduling) {
    this.rootView = rootView;
    this.itemFuncSlider = itemFuncSlider;
    this.itemScheduling = itemScheduling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_func_slider;
      // The lookup is typed as a plain View because only its id is known here; the nested bind
      // then handles its children.
      View itemFuncSlider = ViewBindings.findChildViewById(rootView, id);
      if (itemFuncSlider == null) {
        break missingId;
      }
      // The nested bind runs only after the null check and before item_scheduling is looked up, so
      // a problem in the first item surfaces before the second is examined.
      ElementListItemBinding binditemFuncSlider = ElementListItemBinding.bind(itemFuncSlider);

      id = R.id.item_scheduling;
      View itemScheduling = ViewBindings.findChildViewById(rootView, id);
      if (itemScheduling == null) {
        break missingId;
      }
      ElementListItemBinding binditemScheduling = ElementListItemBinding.bind(itemScheduling);

      return new FragmentGeneralListBinding((FrameLayout) rootView, binditemFuncSlider,
          binditemScheduling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
