/*
 * Holds typed references to the divider, the title and the answers container of the
 * item_troubleshooting_section_item layout. Both inflate methods end in bind, which finds each
 * child by id under the given root. bind throws NullPointerException naming the first child it
 * could not find.
 */
package it.evviria.complex_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.evviria.complex_operations.R;

/**
 * A view binding container for the item_troubleshooting_section_item layout file.
 */
@SuppressWarnings("all")
public final class ItemTroubleshootingSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout answers;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private ItemTroubleshootingSectionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView tvTitle, @NonNull LinearLayout answers) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.answers = answers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTroubleshootingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller receives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTroubleshootingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation; adding to the parent happens below only if asked, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.item_troubleshooting_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTroubleshootingSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of the block leaves the id of the child
    // that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.answers;
      LinearLayout answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw.
      return new ItemTroubleshootingSectionItemBinding((LinearLayout) rootView, divider, tvTitle, answers);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
