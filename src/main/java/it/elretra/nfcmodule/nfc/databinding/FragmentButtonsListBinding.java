/*
 * Binds the fragment_buttons_list layout, whose root is a ScrollView, to sixteen typed child
 * fields. The fields fall into four numbered sets, each with an EditText, two LinearLayouts and a
 * TextView. Inflation produces the tree, and bind then looks up all sixteen ids and builds the
 * instance only if every one is found. The numbered fields are separate references that share only
 * the same root.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

/**
 * Built only through bind, so each of the sixteen public fields holds a view that was present when
 * binding ran.
 */
public final class FragmentButtonsListBinding implements ViewBinding {
  /**
   * This is the top of the tree; the cast in bind requires the layout's root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four name fields, like the other numbered fields, are final and fixed for the life of the
   * binding.
   */
  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final EditText etName3;

  @NonNull
  public final EditText etName4;

  @NonNull
  public final LinearLayout llButton1;

  @NonNull
  public final LinearLayout llButton2;

  @NonNull
  public final LinearLayout llButton3;

  @NonNull
  public final LinearLayout llButton4;

  @NonNull
  public final LinearLayout llDevices1;

  @NonNull
  public final LinearLayout llDevices2;

  @NonNull
  public final LinearLayout llDevices3;

  @NonNull
  public final LinearLayout llDevices4;

  @NonNull
  public final TextView tvDevices1;

  @NonNull
  public final TextView tvDevices2;

  @NonNull
  public final TextView tvDevices3;

  @NonNull
  public final TextView tvDevices4;

  private FragmentButtonsListBinding(@NonNull ScrollView rootView, @NonNull EditText etName1,
      @NonNull EditText etName2, @NonNull EditText etName3, @NonNull EditText etName4,
      @NonNull LinearLayout llButton1, @NonNull LinearLayout llButton2,
      @NonNull LinearLayout llButton3, @NonNull LinearLayout llButton4,
      @NonNull LinearLayout llDevices1, @NonNull LinearLayout llDevices2,
      @NonNull LinearLayout llDevices3, @NonNull LinearLayout llDevices4,
      @NonNull TextView tvDevices1, @NonNull TextView tvDevices2, @NonNull TextView tvDevices3,
      @NonNull TextView tvDevices4) {
    this.rootView = rootView;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.etName3 = etName3;
    this.etName4 = etName4;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
    this.llButton3 = llButton3;
    this.llButton4 = llButton4;
    this.llDevices1 = llDevices1;
    this.llDevices2 = llDevices2;
    this.llDevices3 = llDevices3;
    this.llDevices4 = llDevices4;
    this.tvDevices1 = tvDevices1;
    this.tvDevices2 = tvDevices2;
    this.tvDevices3 = tvDevices3;
    this.tvDevices4 = tvDevices4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButtonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButtonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated ScrollView rather than parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_buttons_list, parent, false);
    // Adds the root to parent by hand; with the flag set, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order name fields, button rows, device rows, device texts, each numbered
   * 1 to 4, and the first gap decides the error. For example, if all four name fields are present
   * and ll_button2 is absent, id is R.id.ll_button2 on leaving the block and the message names
   * that view.
   */
  @NonNull
  public static FragmentButtonsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_name1;
      // Each lookup searches the descendants of rootView and skips rootView itself.
      EditText etName1 = ViewBindings.findChildViewById(rootView, id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.et_name2;
      EditText etName2 = ViewBindings.findChildViewById(rootView, id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.et_name3;
      EditText etName3 = ViewBindings.findChildViewById(rootView, id);
      if (etName3 == null) {
        break missingId;
      }

      id = R.id.et_name4;
      EditText etName4 = ViewBindings.findChildViewById(rootView, id);
      if (etName4 == null) {
        break missingId;
      }

      id = R.id.ll_button1;
      LinearLayout llButton1 = ViewBindings.findChildViewById(rootView, id);
      if (llButton1 == null) {
        break missingId;
      }

      id = R.id.ll_button2;
      LinearLayout llButton2 = ViewBindings.findChildViewById(rootView, id);
      if (llButton2 == null) {
        break missingId;
      }

      id = R.id.ll_button3;
      LinearLayout llButton3 = ViewBindings.findChildViewById(rootView, id);
      if (llButton3 == null) {
        break missingId;
      }

      id = R.id.ll_button4;
      LinearLayout llButton4 = ViewBindings.findChildViewById(rootView, id);
      if (llButton4 == null) {
        break missingId;
      }

      id = R.id.ll_devices1;
      LinearLayout llDevices1 = ViewBindings.findChildViewById(rootView, id);
      if (llDevices1 == null) {
        break missingId;
      }

      id = R.id.ll_devices2;
      LinearLayout llDevices2 = ViewBindings.findChildViewById(rootView, id);
      if (llDevices2 == null) {
        break missingId;
      }

      id = R.id.ll_devices3;
      LinearLayout llDevices3 = ViewBindings.findChildViewById(rootView, id);
      if (llDevices3 == null) {
        break missingId;
      }

      id = R.id.ll_devices4;
      LinearLayout llDevices4 = ViewBindings.findChildViewById(rootView, id);
      if (llDevices4 == null) {
        break missingId;
      }

      id = R.id.tv_devices1;
      TextView tvDevices1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices1 == null) {
        break missingId;
      }

      id = R.id.tv_devices2;
      TextView tvDevices2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices2 == null) {
        break missingId;
      }

      id = R.id.tv_devices3;
      TextView tvDevices3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices3 == null) {
        break missingId;
      }

      id = R.id.tv_devices4;
      TextView tvDevices4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDevices4 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments must follow the
      // constructor's parameter order, because many parameters share a type and a swap would still
      // compile.
      return new FragmentButtonsListBinding((ScrollView) rootView, etName1, etName2, etName3, etName4,
          llButton1, llButton2, llButton3, llButton4, llDevices1, llDevices2, llDevices3, llDevices4,
          tvDevices1, tvDevices2, tvDevices3, tvDevices4);
    }
    // Resolves the id of the first absent view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
