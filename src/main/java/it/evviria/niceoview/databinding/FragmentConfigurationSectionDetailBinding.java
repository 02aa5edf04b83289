/*
 * Binds the fragment_configuration_section_detail layout: a FrameLayout root holding a command
 * container, a ProgressMessageView, a ScrollView, a scrollContainer layout, and a header Switch
 * with title and description texts. The inflate overloads build the tree and call bind. bind
 * resolves the seven children in a fixed order and throws a NullPointerException naming the first
 * absent id. Only a complete set reaches the constructor, so all fields are non-null on any
 * instance.
 */
package it.evviria.niceoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.ProgressMessageView;
import it.evviria.niceoview.R;

public final class FragmentConfigurationSectionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * commandContainer and scrollContainer are both LinearLayouts, told apart only by their ids.
   */
  @NonNull
  public final LinearLayout commandContainer;

  @NonNull
  public final ProgressMessageView progressMessageView;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The platform android.widget.Switch, matched through the layout's switch_header id.
   */
  @NonNull
  public final Switch switchHeader;

  @NonNull
  public final TextView tvDescriptionSwitch;

  @NonNull
  public final TextView tvTitleSwitch;

  private FragmentConfigurationSectionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commandContainer, @NonNull ProgressMessageView progressMessageView,
      @NonNull LinearLayout scrollContainer, @NonNull ScrollView scrollView,
      @NonNull Switch switchHeader, @NonNull TextView tvDescriptionSwitch,
      @NonNull TextView tvTitleSwitch) {
    this.rootView = rootView;
    this.commandContainer = commandContainer;
    this.progressMessageView = progressMessageView;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.switchHeader = switchHeader;
    this.tvDescriptionSwitch = tvDescriptionSwitch;
    this.tvTitleSwitch = tvTitleSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationSectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root even when parent is given;
    // parent then serves only to build layout parameters, and the root is added afterwards if
    // requested.
    View root = inflater.inflate(R.layout.fragment_configuration_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationSectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order; e.g. if scrollView and switch_header are both missing, id
    // holds R.id.scrollView when the break fires, since scrollView is looked up first, and that
    // name is reported.
    missingId: {
      id = R.id.commandContainer;
      LinearLayout commandContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandContainer == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      // findChildViewById searches beneath rootView; a match of another class fails the typed
      // assignment with ClassCastException rather than the missing-view exception.
      ProgressMessageView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_header;
      Switch switchHeader = ViewBindings.findChildViewById(rootView, id);
      if (switchHeader == null) {
        break missingId;
      }

      id = R.id.tv_description_switch;
      TextView tvDescriptionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title_switch;
      TextView tvTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSwitch == null) {
        break missingId;
      }

      return new FragmentConfigurationSectionDetailBinding((FrameLayout) rootView, commandContainer,
          progressMessageView, scrollContainer, scrollView, switchHeader, tvDescriptionSwitch,
          tvTitleSwitch);
    }
    // getResourceName returns package:type/entry text for the recorded id, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
