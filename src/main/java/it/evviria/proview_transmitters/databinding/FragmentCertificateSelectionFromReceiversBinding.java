/*
 * Inflates the certificate selection from receivers layout and holds typed references to its root
 * LinearLayout, the receivers RecyclerView and three TextViews. Both inflate overloads end in
 * bind, which looks each view up by id and throws if any is absent, so a constructed binding
 * always has all four child views.
 */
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
public final class FragmentCertificateSelectionFromReceiversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReceivers;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private FragmentCertificateSelectionFromReceiversBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReceivers, @NonNull TextView tvCertificate, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReceivers = rvReceivers;
    this.tvCertificate = tvCertificate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCertificateSelectionFromReceiversBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateSelectionFromReceiversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the flag is honoured by addView
    // below, and a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_certificate_selection_from_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateSelectionFromReceiversBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves the block with id still holding the lookup that failed, so the message
    // below names that view; when all four are found, the block returns before the throw.
    missingId: {
      id = R.id.rv_receivers;
      RecyclerView rvReceivers = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivers == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentCertificateSelectionFromReceiversBinding((LinearLayout) rootView,
          rvReceivers, tvCertificate, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the error text names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
