package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_transmitters.R;

/**
 * CAUTION: Do not modify this file. This was automatically generated from XML Layouts.
 * Any changes will be lost upon changes to the XML Layout. Modify the data within the XML file instead.
 */
@SuppressWarnings("all")
public final class FragmentCertificateSelectionFromPlantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView plantsRecycleView;

  @NonNull
  public final TextView tvTitle;

  private FragmentCertificateSelectionFromPlantsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView plantsRecycleView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.plantsRecycleView = plantsRecycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateSelectionFromPlantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. Use the three-argument form to keep the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateSelectionFromPlantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_certificate_selection_from_plants, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateSelectionFromPlantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Both views are required. The first one not found stops the search, and its resource name is
    // reported.
    missingId: {
      id = R.id.plantsRecycleView;
      RecyclerView plantsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (plantsRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentCertificateSelectionFromPlantsBinding((LinearLayout) rootView,
          plantsRecycleView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
