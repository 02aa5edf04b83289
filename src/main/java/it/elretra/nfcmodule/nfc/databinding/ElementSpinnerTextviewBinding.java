/*
 * Binds the spinner text layout, whose root is itself the TextView, so the rootView and tvText
 * fields point to the same view.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.elretra.nfcmodule.nfc.R;

public final class ElementSpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so writing text through either one changes the single TextView.
   */
  @NonNull
  public final TextView tvText;

  private ElementSpinnerTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSpinnerTextviewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, since the
    // annotation alone does not stop it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the cast root is the text view; a root of any other type throws
    // ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ElementSpinnerTextviewBinding((TextView) rootView, tvText);
  }
}
