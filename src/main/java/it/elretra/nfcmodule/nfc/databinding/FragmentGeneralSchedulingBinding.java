/*
 * Binds the scheduling layout's open button, step-by-step button and radio group as non-null
 * fields beside the LinearLayout root. inflate creates the tree and passes it to bind, which
 * either returns a complete instance or throws, so a partially bound object is never produced.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentGeneralSchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbSchedulingOpen;

  @NonNull
  public final RadioButton rbSchedulingStepByStep;

  @NonNull
  public final RadioGroup rgScheduling;

  private FragmentGeneralSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSchedulingOpen, @NonNull RadioButton rbSchedulingStepByStep,
      @NonNull RadioGroup rgScheduling) {
    // The constructor only stores references; because it is private, bind is the single place that
    // creates instances and guarantees that none of the fields is null.
    this.rootView = rootView;
    this.rbSchedulingOpen = rbSchedulingOpen;
    this.rbSchedulingStepByStep = rbSchedulingStepByStep;
    this.rgScheduling = rgScheduling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_scheduling, parent, false);
    if (attachToParent) {
      // With attachToParent true the root joins the parent's children before the binding is built,
      // so a bind failure leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSchedulingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_scheduling_open;
      RadioButton rbSchedulingOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSchedulingOpen == null) {
        break missingId;
      }

      id = R.id.rb_scheduling_step_by_step;
      RadioButton rbSchedulingStepByStep = ViewBindings.findChildViewById(rootView, id);
      if (rbSchedulingStepByStep == null) {
        break missingId;
      }

      id = R.id.rg_scheduling;
      RadioGroup rgScheduling = ViewBindings.findChildViewById(rootView, id);
      // A null group aborts binding even though both buttons were found; every id is required.
      if (rgScheduling == null) {
        break missingId;
      }

      return new FragmentGeneralSchedulingBinding((LinearLayout) rootView, rbSchedulingOpen,
          rbSchedulingStepByStep, rgScheduling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in keeping with the non-null fields; the message ends with
    // the full resource name of the missing view, such as rg_scheduling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
