/*
 * Gives typed, direct access to the views of the fragment_receiver_research layout: a
 * ConstraintLayout root with a search button, a code-name field, a radio group with two radio
 * buttons, two linear layouts, a spinner, a progress view and several text views. inflate builds
 * the view tree from the layout and passes its root to bind. bind resolves every required child id
 * once and hands the results to the private constructor, so callers read the public fields instead
 * of repeating lookups. Every field is final and non-null once an instance exists, because bind
 * refuses to build one while any view is missing.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.FieldTitleValueSpinner;
import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.proview_receivers.R;

public final class FragmentReceiverResearchBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final TextView codifica;

  @NonNull
  public final TextView dataCodifica;

  @NonNull
  public final EditText etCodeName;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llTransmitter;

  @NonNull
  public final FieldTitleValueSpinner modiRicezioneSpinner;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioButton rbTransmitter;

  @NonNull
  public final TextView researchTypeTv;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after checking each argument for null, which is what lets the
   * annotations promise non-null fields.
   */
  private FragmentReceiverResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSearch, @NonNull TextView codifica, @NonNull TextView dataCodifica,
      @NonNull EditText etCodeName, @NonNull LinearLayout llManual,
      @NonNull LinearLayout llTransmitter, @NonNull FieldTitleValueSpinner modiRicezioneSpinner,
      @NonNull ProgressMessageView progressMessageView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbManual, @NonNull RadioButton rbTransmitter,
      @NonNull TextView researchTypeTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.codifica = codifica;
    this.dataCodifica = dataCodifica;
    this.etCodeName = etCodeName;
    this.llManual = llManual;
    this.llTransmitter = llTransmitter;
    this.modiRicezioneSpinner = modiRicezioneSpinner;
    this.progressMessageView = progressMessageView;
    this.radioGroup = radioGroup;
    this.rbManual = rbManual;
    this.rbTransmitter = rbTransmitter;
    this.researchTypeTv = researchTypeTv;
    this.textView = textView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. If attach were true, inflate would return the parent instead
    // of the layout's root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_receiver_research, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverResearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The checks run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.btSearch;
      Button btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.codifica;
      TextView codifica = ViewBindings.findChildViewById(rootView, id);
      if (codifica == null) {
        break missingId;
      }

      id = R.id.data_codifica;
      TextView dataCodifica = ViewBindings.findChildViewById(rootView, id);
      if (dataCodifica == null) {
        break missingId;
      }

      id = R.id.etCodeName;
      EditText etCodeName = ViewBindings.findChildViewById(rootView, id);
      if (etCodeName == null) {
        break missingId;
      }

      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.llTransmitter;
      LinearLayout llTransmitter = ViewBindings.findChildViewById(rootView, id);
      if (llTransmitter == null) {
        break missingId;
      }

      id = R.id.modi_ricezione_spinner;
      FieldTitleValueSpinner modiRicezioneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modiRicezioneSpinner == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbManual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.rbTransmitter;
      RadioButton rbTransmitter = ViewBindings.findChildViewById(rootView, id);
      if (rbTransmitter == null) {
        break missingId;
      }

      id = R.id.researchTypeTv;
      TextView researchTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (researchTypeTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reaching this line means all thirteen child views were found. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentReceiverResearchBinding((ConstraintLayout) rootView, btSearch, codifica,
          dataCodifica, etCodeName, llManual, llTransmitter, modiRicezioneSpinner,
          progressMessageView, radioGroup, rbManual, rbTransmitter, researchTypeTv, textView);
    }
    // Reached only through a break. For example, if btSearch and codifica are found but
    // data_codifica is not, id holds R.id.data_codifica and the message carries that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
