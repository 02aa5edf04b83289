/*
 * Binds the item_wifi_client_selection row, whose root is a CheckableListviewItem, and exposes its
 * two image views and one text view as final fields. Callers either inflate the row through
 * inflate or pass an existing view to bind. bind looks up each child by id and constructs the
 * instance only when all three exist. Otherwise it throws a NullPointerException naming the first
 * child it could not find.
 */
package com.ellelix.wificonfiguration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.wificonfiguration.R;

import it.evviria.commons.widgets.CheckableListviewItem;

public final class ItemWifiClientSelectionBinding implements ViewBinding {
  @NonNull
  private final CheckableListviewItem rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivSignalLevel;

  @NonNull
  public final TextView tvSSID;

  private ItemWifiClientSelectionBinding(@NonNull CheckableListviewItem rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivSignalLevel, @NonNull TextView tvSSID) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivSignalLevel = ivSignalLevel;
    this.tvSSID = tvSSID;
  }

  @Override
  @NonNull
  public CheckableListviewItem getRoot() {
    // The root keeps its declared CheckableListviewItem type, so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemWifiClientSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiClientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is decided by the flag below, so the
    // returned view is always the row and never the parent.
    View root = inflater.inflate(R.layout.item_wifi_client_selection, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiClientSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is imageView2, ivSignalLevel, tvSSID. A break leaves id at the failing
    // entry, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivSignalLevel;
      ImageView ivSignalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSignalLevel == null) {
        break missingId;
      }

      id = R.id.tvSSID;
      TextView tvSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvSSID == null) {
        break missingId;
      }

      // Casting to CheckableListviewItem throws ClassCastException if the row's root is any other
      // view type.
      return new ItemWifiClientSelectionBinding((CheckableListviewItem) rootView, imageView2,
          ivSignalLevel, tvSSID);
    }
    // This runs only after a break, and turns the failing numeric id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
