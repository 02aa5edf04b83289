/*
 * Binds the fragment_transmitter_menu layout, whose 13 required children include a
 * BannerViewAlert, five ControlUnitDetailOption views, a ProgressMessageView, a scroll view, two
 * linear layouts, an image and two text views. Both inflate overloads expand the layout and pass
 * its root to bind. bind looks the children up by id in field order and builds the binding through
 * the private constructor only when all of them are found. The first missing id ends the lookup
 * with a NullPointerException naming it, and a root that is not a FrameLayout fails the final
 * cast.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.BannerViewAlert;
import it.evviria.commons.widgets.ControlUnitDetailOption;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_transmitters.R;

/**
 * Every public field is final and non-null, because the only constructor is private and called
 * solely by bind after every lookup has succeeded.
 */
public final class FragmentTransmitterMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewAlert bvModelUpdate;

  /**
   * The five ControlUnitDetailOption fields share a type, so the compiler cannot catch them being
   * passed to the constructor in the wrong order; the call in bind follows the declaration order.
   */
  @NonNull
  public final ControlUnitDetailOption cudoCertificates;

  @NonNull
  public final ControlUnitDetailOption cudoCodes;

  @NonNull
  public final ControlUnitDetailOption cudoInfo;

  @NonNull
  public final ControlUnitDetailOption cudoKeys;

  @NonNull
  public final ControlUnitDetailOption cudoSettings;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressMessageView progressView;

  @NonNull
  public final ScrollView svMenu;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvModel;

  /**
   * Stores its arguments unchanged; rootView stays private behind getRoot.
   */
  private FragmentTransmitterMenuBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewAlert bvModelUpdate, @NonNull ControlUnitDetailOption cudoCertificates,
      @NonNull ControlUnitDetailOption cudoCodes, @NonNull ControlUnitDetailOption cudoInfo,
      @NonNull ControlUnitDetailOption cudoKeys, @NonNull ControlUnitDetailOption cudoSettings,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressMessageView progressView,
      @NonNull ScrollView svMenu, @NonNull TextView textView3, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.bvModelUpdate = bvModelUpdate;
    this.cudoCertificates = cudoCertificates;
    this.cudoCodes = cudoCodes;
    this.cudoInfo = cudoInfo;
    this.cudoKeys = cudoKeys;
    this.cudoSettings = cudoSettings;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.progressView = progressView;
    this.svMenu = svMenu;
    this.textView3 = textView3;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind needs.
    // parent, when given, only shapes the root's layout params until the addView below, and that
    // call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transmitter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bvModelUpdate;
      BannerViewAlert bvModelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bvModelUpdate == null) {
        break missingId;
      }

      id = R.id.cudoCertificates;
      ControlUnitDetailOption cudoCertificates = ViewBindings.findChildViewById(rootView, id);
      if (cudoCertificates == null) {
        break missingId;
      }

      id = R.id.cudoCodes;
      ControlUnitDetailOption cudoCodes = ViewBindings.findChildViewById(rootView, id);
      if (cudoCodes == null) {
        break missingId;
      }

      id = R.id.cudoInfo;
      ControlUnitDetailOption cudoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cudoInfo == null) {
        break missingId;
      }

      id = R.id.cudoKeys;
      ControlUnitDetailOption cudoKeys = ViewBindings.findChildViewById(rootView, id);
      if (cudoKeys == null) {
        break missingId;
      }

      id = R.id.cudoSettings;
      ControlUnitDetailOption cudoSettings = ViewBindings.findChildViewById(rootView, id);
      if (cudoSettings == null) {
        break missingId;
      }

      id = R.id.imageView;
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

      id = R.id.progressView;
      ProgressMessageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Id entries and field names can differ in form (sv_menu is stored as svMenu, while
      // bvModelUpdate keeps its spelling), so search the layout by the R.id name shown in each
      // lookup.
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

      // Reached only when all 13 lookups found a view; the FrameLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new FragmentTransmitterMenuBinding((FrameLayout) rootView, bvModelUpdate,
          cudoCertificates, cudoCodes, cudoInfo, cudoKeys, cudoSettings, imageView, linearLayout,
          linearLayout2, progressView, svMenu, textView3, tvModel);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/sv_menu when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
