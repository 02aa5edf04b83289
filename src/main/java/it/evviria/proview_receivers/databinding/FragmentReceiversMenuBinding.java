/*
 * Gives typed access to the views of the fragment_receivers_menu layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up sixteen children by ID in a fixed order, takes
 * the seventeenth field, coordinatorLayout, from the root itself, and builds the binding only when
 * every lookup succeeded. The first missing ID stops the lookup and is reported by resource name
 * in a NullPointerException, so a built binding never holds a missing view.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import it.evviria.commons.widgets.BannerViewAlert;
import it.evviria.commons.widgets.ControlUnitDetailOption;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

/**
 * Instances exist only through bind, since the constructor is private; the fields are final and
 * never change after construction.
 */
public final class FragmentReceiversMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressButton btSync;

  @NonNull
  public final BannerViewAlert bvModelUpdate;

  /**
   * Same object as rootView: bind takes it from the root instead of searching for it, so this
   * field and getRoot() return the one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ControlUnitDetailOption cudoCertification;

  @NonNull
  public final ControlUnitDetailOption cudoInfo;

  @NonNull
  public final ControlUnitDetailOption cudoProtection;

  @NonNull
  public final ControlUnitDetailOption cudoSettings;

  @NonNull
  public final ControlUnitDetailOption cudoTrasmitters;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ControlUnitDetailOption optionKeys;

  @NonNull
  public final ProgressMessageView progressView;

  @NonNull
  public final ScrollView svMenu;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelType;

  /**
   * Only stores its arguments; rootView and coordinatorLayout receive the same reference from
   * bind.
   */
  private FragmentReceiversMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressButton btSync, @NonNull BannerViewAlert bvModelUpdate,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ControlUnitDetailOption cudoCertification,
      @NonNull ControlUnitDetailOption cudoInfo, @NonNull ControlUnitDetailOption cudoProtection,
      @NonNull ControlUnitDetailOption cudoSettings, @NonNull ControlUnitDetailOption cudoTrasmitters,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ControlUnitDetailOption optionKeys,
      @NonNull ProgressMessageView progressView, @NonNull ScrollView svMenu,
      @NonNull TextView textView3, @NonNull TextView tvModel, @NonNull TextView tvModelType) {
    this.rootView = rootView;
    this.btSync = btSync;
    this.bvModelUpdate = bvModelUpdate;
    this.coordinatorLayout = coordinatorLayout;
    this.cudoCertification = cudoCertification;
    this.cudoInfo = cudoInfo;
    this.cudoProtection = cudoProtection;
    this.cudoSettings = cudoSettings;
    this.cudoTrasmitters = cudoTrasmitters;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.optionKeys = optionKeys;
    this.progressView = progressView;
    this.svMenu = svMenu;
    this.textView3 = textView3;
    this.tvModel = tvModel;
    this.tvModelType = tvModelType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, which is also exposed as coordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReceiversMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; same as
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly after inflation.
   */
  @NonNull
  public static FragmentReceiversMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is left to the branch below so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_receivers_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReceiversMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it holds the first missing ID in this
    // order; with bvModelUpdate and tvModel both absent, the message names bvModelUpdate.
    missingId: {
      id = R.id.btSync;
      CircularProgressButton btSync = ViewBindings.findChildViewById(rootView, id);
      if (btSync == null) {
        break missingId;
      }

      id = R.id.bvModelUpdate;
      BannerViewAlert bvModelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bvModelUpdate == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before cudoCertification and the later views are checked, and no
      // ID is reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cudoCertification;
      ControlUnitDetailOption cudoCertification = ViewBindings.findChildViewById(rootView, id);
      if (cudoCertification == null) {
        break missingId;
      }

      id = R.id.cudoInfo;
      ControlUnitDetailOption cudoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cudoInfo == null) {
        break missingId;
      }

      id = R.id.cudoProtection;
      ControlUnitDetailOption cudoProtection = ViewBindings.findChildViewById(rootView, id);
      if (cudoProtection == null) {
        break missingId;
      }

      id = R.id.cudoSettings;
      ControlUnitDetailOption cudoSettings = ViewBindings.findChildViewById(rootView, id);
      if (cudoSettings == null) {
        break missingId;
      }

      id = R.id.cudoTrasmitters;
      ControlUnitDetailOption cudoTrasmitters = ViewBindings.findChildViewById(rootView, id);
      if (cudoTrasmitters == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findChildViewById returns null when no child of rootView has this ID; the found view is
      // cast to ImageView, so a view of another class under this ID throws ClassCastException
      // rather than breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.optionKeys;
      ControlUnitDetailOption optionKeys = ViewBindings.findChildViewById(rootView, id);
      if (optionKeys == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressMessageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sv_menu;
      ScrollView svMenu = ViewBindings.findChildViewById(rootView, id);
      if (svMenu == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvModelType;
      TextView tvModelType = ViewBindings.findChildViewById(rootView, id);
      if (tvModelType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast again and passed both
      // as rootView and as coordinatorLayout.
      return new FragmentReceiversMenuBinding((CoordinatorLayout) rootView, btSync, bvModelUpdate,
          coordinatorLayout, cudoCertification, cudoInfo, cudoProtection, cudoSettings,
          cudoTrasmitters, imageView, linearLayout, linearLayout2, optionKeys, progressView,
          svMenu, textView3, tvModel, tvModelType);
    }
    // Reached only through a break; getResourceName turns the stored ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a layout missing any required view fails as a whole with
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
