/*
 * Inflates or wraps the codes-list layout and exposes fifteen of its views as typed final fields.
 * Fourteen of them are found by id, and the last one is the root itself. Both inflate overloads
 * lead into bind, which resolves the views in field order and builds the binding only when every
 * lookup succeeds. A failed lookup ends the search and raises an exception that names the missing
 * id. Callers use the fields directly, for example to toggle the four Group helpers, fill the
 * RecyclerView or update the text views.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

public final class FragmentRemotesCodesListBinding implements ViewBinding {
  /**
   * This is the same object as layoutCodesList, so getRoot() and that field return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btReadCodes;

  @NonNull
  public final ImageView btReload;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * ConstraintLayout Group helpers apply a visibility change to every view they reference. Each
   * one is looked up like a normal child, so each must exist in the layout.
   */
  @NonNull
  public final Group groupAux;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupFab;

  @NonNull
  public final Group groupReadCodes;

  /**
   * This field is not looked up by id. bind fills it by casting rootView, so it is always
   * identical to the root.
   */
  @NonNull
  public final ConstraintLayout layoutCodesList;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCodesNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentRemotesCodesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btReadCodes, @NonNull ImageView btReload,
      @NonNull FloatingActionButton floatingActionButton, @NonNull Group groupAux,
      @NonNull Group groupEmpty, @NonNull Group groupFab, @NonNull Group groupReadCodes,
      @NonNull ConstraintLayout layoutCodesList, @NonNull ProgressMessageView progressMessageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCodesNumber,
      @NonNull TextView tvDescription, @NonNull TextView tvEmptyDescription,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btReadCodes = btReadCodes;
    this.btReload = btReload;
    this.floatingActionButton = floatingActionButton;
    this.groupAux = groupAux;
    this.groupEmpty = groupEmpty;
    this.groupFab = groupFab;
    this.groupReadCodes = groupReadCodes;
    this.layoutCodesList = layoutCodesList;
    this.progressMessageView = progressMessageView;
    this.recyclerView = recyclerView;
    this.tvCodesNumber = tvCodesNumber;
    this.tvDescription = tvDescription;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemotesCodesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root is detached and has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotesCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent. Attaching is
    // done by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_remotes_codes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemotesCodesListBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup. Breaking out of this labelled block leaves id on the
    // first view that could not be found, and the code after the block uses it for the message.
    // For example, if groupFab were missing, the search stops there and no later view is looked
    // up.
    missingId: {
      id = R.id.bt_read_codes;
      Button btReadCodes = ViewBindings.findChildViewById(rootView, id);
      if (btReadCodes == null) {
        break missingId;
      }

      id = R.id.btReload;
      ImageView btReload = ViewBindings.findChildViewById(rootView, id);
      if (btReload == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.groupAux;
      Group groupAux = ViewBindings.findChildViewById(rootView, id);
      if (groupAux == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupFab;
      Group groupFab = ViewBindings.findChildViewById(rootView, id);
      if (groupFab == null) {
        break missingId;
      }

      id = R.id.groupReadCodes;
      Group groupReadCodes = ViewBindings.findChildViewById(rootView, id);
      if (groupReadCodes == null) {
        break missingId;
      }

      // The layout's root view is itself the codes list layout.
      ConstraintLayout layoutCodesList = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout above. A root of any other type
      // therefore throws ClassCastException before this lookup runs, not after all the lookups.
      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_codes_number;
      TextView tvCodesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodesNumber == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_description;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. rootView is cast again for the
      // root field, which gives the same object already stored in layoutCodesList.
      return new FragmentRemotesCodesListBinding((ConstraintLayout) rootView, btReadCodes, btReload,
          floatingActionButton, groupAux, groupEmpty, groupFab, groupReadCodes, layoutCodesList,
          progressMessageView, recyclerView, tvCodesNumber, tvDescription, tvEmptyDescription,
          tvEmptyTitle, tvTitle);
    }
    // getResourceName converts the failed id into its package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
