/*
 * Holds typed references to the views of the fragment_transmitter_code layout. That layout has a
 * ConstraintLayout root with sixteen children: two buttons, a checkbox, four TextInputEditText
 * fields with four TextInputLayout views, and five text views. Callers either use an inflate
 * method, which builds the view tree and hands its root to bind, or call bind directly on a view
 * already inflated from this layout. bind resolves every child by id before the private
 * constructor runs, so an instance exists only once all sixteen views have been found. After that
 * the fields never change, and getRoot returns the same root each time.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.proview_transmitters.R;

public final class FragmentTransmitterCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btResetOriginal;

  @NonNull
  public final CheckBox cbSequence;

  @NonNull
  public final TextInputEditText tietCode;

  @NonNull
  public final TextInputEditText tietCodesNumber;

  @NonNull
  public final TextInputEditText tietFinalCode;

  @NonNull
  public final TextInputEditText tietStep;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilCodesNumber;

  @NonNull
  public final TextInputLayout tilFinalCode;

  @NonNull
  public final TextInputLayout tilStep;

  @NonNull
  public final TextView tvCurrentCodeTitle;

  @NonNull
  public final TextView tvCurrentCodeTxt;

  @NonNull
  public final TextView tvNewCodeTitle;

  @NonNull
  public final TextView tvOriginalTitle;

  @NonNull
  public final TextView tvOriginalTxt;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned a non-null view.
   */
  private FragmentTransmitterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull Button btResetOriginal, @NonNull CheckBox cbSequence,
      @NonNull TextInputEditText tietCode, @NonNull TextInputEditText tietCodesNumber,
      @NonNull TextInputEditText tietFinalCode, @NonNull TextInputEditText tietStep,
      @NonNull TextInputLayout tilCode, @NonNull TextInputLayout tilCodesNumber,
      @NonNull TextInputLayout tilFinalCode, @NonNull TextInputLayout tilStep,
      @NonNull TextView tvCurrentCodeTitle, @NonNull TextView tvCurrentCodeTxt,
      @NonNull TextView tvNewCodeTitle, @NonNull TextView tvOriginalTitle,
      @NonNull TextView tvOriginalTxt) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btResetOriginal = btResetOriginal;
    this.cbSequence = cbSequence;
    this.tietCode = tietCode;
    this.tietCodesNumber = tietCodesNumber;
    this.tietFinalCode = tietFinalCode;
    this.tietStep = tietStep;
    this.tilCode = tilCode;
    this.tilCodesNumber = tilCodesNumber;
    this.tilFinalCode = tilFinalCode;
    this.tilStep = tilStep;
    this.tvCurrentCodeTitle = tvCurrentCodeTitle;
    this.tvCurrentCodeTxt = tvCurrentCodeTxt;
    this.tvNewCodeTitle = tvNewCodeTitle;
    this.tvOriginalTitle = tvOriginalTitle;
    this.tvOriginalTxt = tvOriginalTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes from the XML get no container to
   * apply to, and nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentTransmitterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false, so the parent only supplies layout parameters
    // and inflate returns the layout's own root rather than the parent; attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_transmitter_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if bt_continue is
    // found but bt_reset_original is not, id still holds R.id.bt_reset_original when the block is
    // left, and any later missing ids go unreported.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_reset_original;
      Button btResetOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btResetOriginal == null) {
        break missingId;
      }

      id = R.id.cb_sequence;
      CheckBox cbSequence = ViewBindings.findChildViewById(rootView, id);
      if (cbSequence == null) {
        break missingId;
      }

      id = R.id.tiet_code;
      TextInputEditText tietCode = ViewBindings.findChildViewById(rootView, id);
      if (tietCode == null) {
        break missingId;
      }

      id = R.id.tiet_codes_number;
      TextInputEditText tietCodesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietCodesNumber == null) {
        break missingId;
      }

      id = R.id.tiet_final_code;
      TextInputEditText tietFinalCode = ViewBindings.findChildViewById(rootView, id);
      if (tietFinalCode == null) {
        break missingId;
      }

      id = R.id.tiet_step;
      TextInputEditText tietStep = ViewBindings.findChildViewById(rootView, id);
      if (tietStep == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.til_codes_number;
      TextInputLayout tilCodesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCodesNumber == null) {
        break missingId;
      }

      id = R.id.til_final_code;
      TextInputLayout tilFinalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilFinalCode == null) {
        break missingId;
      }

      id = R.id.til_step;
      TextInputLayout tilStep = ViewBindings.findChildViewById(rootView, id);
      if (tilStep == null) {
        break missingId;
      }

      id = R.id.tv_current_code_title;
      TextView tvCurrentCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_code_txt;
      TextView tvCurrentCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCodeTxt == null) {
        break missingId;
      }

      id = R.id.tv_new_code_title;
      TextView tvNewCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_title;
      TextView tvOriginalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_txt;
      TextView tvOriginalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new FragmentTransmitterCodeBinding((ConstraintLayout) rootView, btContinue,
          btResetOriginal, cbSequence, tietCode, tietCodesNumber, tietFinalCode, tietStep, tilCode,
          tilCodesNumber, tilFinalCode, tilStep, tvCurrentCodeTitle, tvCurrentCodeTxt,
          tvNewCodeTitle, tvOriginalTitle, tvOriginalTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // step field is reported as something like package:id/tiet_step rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
