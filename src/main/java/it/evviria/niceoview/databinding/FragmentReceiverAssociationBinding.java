/*
 * Binds the fragment_receiver_association layout, a ConstraintLayout root with four required
 * children: a ProgressMessageView, a StateRecyclerView, a BannerView and a TextView. The inflate
 * overloads create the view tree and delegate to bind. bind checks that every child exists before
 * building the instance. The instance exposes the children as final public fields and the root
 * through getRoot.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.BannerView;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.commons.widgets.StateRecyclerView;
import it.evviria.niceoview.R;

public final class FragmentReceiverAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final StateRecyclerView recyclerView;

  @NonNull
  public final BannerView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private FragmentReceiverAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressMessageView progressMessageView, @NonNull StateRecyclerView recyclerView,
      @NonNull BannerView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressMessageView = progressMessageView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout parameters. attachToParent
    // then decides whether it is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receiver_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverAssociationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order progressMessageView, recyclerView, tvEmpty, tvTitle. Any null lookup
    // leaves the labeled block with id set to that missing view, so only the first absence is
    // reported.
    missingId: {
      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      StateRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      BannerView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new FragmentReceiverAssociationBinding((ConstraintLayout) rootView,
          progressMessageView, recyclerView, tvEmpty, tvTitle);
    }
    // Converts the failing id to its resource name and throws NullPointerException. A root lacking
    // tvTitle, for example, produces a message naming tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
