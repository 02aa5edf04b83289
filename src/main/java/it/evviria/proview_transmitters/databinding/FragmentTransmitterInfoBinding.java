/*
 * Gives typed access to the views of the fragment_transmitter_info layout. Either inflate overload
 * expands the layout and passes its root to bind. bind looks up 26 child views by id in a fixed
 * order and, only if every one is found, builds the binding through the private constructor. The
 * constructor's final fields then hold the views for the caller to read. bind can also be called
 * on a view tree inflated elsewhere, as long as its root is a FrameLayout. A missing view stops
 * the lookup at that point and ends in a NullPointerException that names the missing id.
 */
package it.evviria.proview_transmitters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.proview_transmitters.R;

/**
 * Instances exist only after bind has found every view, so each public field is non-null for the
 * binding's lifetime and can be read without checks; the fields are final and never reassigned.
 */
public final class FragmentTransmitterInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the very view passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final GridLayout gridlayout;

  @NonNull
  public final GridLayout infoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Field names do not always match the layout ids (tv_buttons_info is stored as tvButtonsInfo,
   * while containerButtons keeps its spelling), so search the layout by the R.id name used in each
   * lookup in bind.
   */
  @NonNull
  public final TextView tvButtonsInfo;

  @NonNull
  public final TextView tvChannelsTitle;

  @NonNull
  public final TextView tvChannelsTxt;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCodeTxt;

  @NonNull
  public final TextView tvEncodingTitle;

  @NonNull
  public final TextView tvEncodingTxt;

  @NonNull
  public final TextView tvGroupsTitle;

  @NonNull
  public final TextView tvGroupsTxt;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvModelTxt;

  @NonNull
  public final TextView tvOriginalTitle;

  @NonNull
  public final TextView tvOriginalTxt;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvPriorityTxt;

  @NonNull
  public final TextView tvProgrammableTitle;

  @NonNull
  public final TextView tvProgrammableTxt;

  @NonNull
  public final TextView tvRndTitle;

  @NonNull
  public final TextView tvRndTxt;

  @NonNull
  public final TextView tvUniqueTitle;

  @NonNull
  public final TextView tvUniqueTxt;

  /**
   * Private so that bind is the only way to build an instance. It stores each argument unchanged.
   * The parameter order must match the argument order in the call at the end of bind, because many
   * neighbouring parameters share the TextView type and a swap would still compile.
   */
  private FragmentTransmitterInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerButtons, @NonNull GridLayout gridlayout,
      @NonNull GridLayout infoContainer, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView tvButtonsInfo,
      @NonNull TextView tvChannelsTitle, @NonNull TextView tvChannelsTxt,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvCodeTxt, @NonNull TextView tvEncodingTitle,
      @NonNull TextView tvEncodingTxt, @NonNull TextView tvGroupsTitle,
      @NonNull TextView tvGroupsTxt, @NonNull TextView tvModelTitle, @NonNull TextView tvModelTxt,
      @NonNull TextView tvOriginalTitle, @NonNull TextView tvOriginalTxt,
      @NonNull TextView tvPriorityTitle, @NonNull TextView tvPriorityTxt,
      @NonNull TextView tvProgrammableTitle, @NonNull TextView tvProgrammableTxt,
      @NonNull TextView tvRndTitle, @NonNull TextView tvRndTxt, @NonNull TextView tvUniqueTitle,
      @NonNull TextView tvUniqueTxt) {
    this.rootView = rootView;
    this.containerButtons = containerButtons;
    this.gridlayout = gridlayout;
    this.infoContainer = infoContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvButtonsInfo = tvButtonsInfo;
    this.tvChannelsTitle = tvChannelsTitle;
    this.tvChannelsTxt = tvChannelsTxt;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeTxt = tvCodeTxt;
    this.tvEncodingTitle = tvEncodingTitle;
    this.tvEncodingTxt = tvEncodingTxt;
    this.tvGroupsTitle = tvGroupsTitle;
    this.tvGroupsTxt = tvGroupsTxt;
    this.tvModelTitle = tvModelTitle;
    this.tvModelTxt = tvModelTxt;
    this.tvOriginalTitle = tvOriginalTitle;
    this.tvOriginalTxt = tvOriginalTxt;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvPriorityTxt = tvPriorityTxt;
    this.tvProgrammableTitle = tvProgrammableTitle;
    this.tvProgrammableTxt = tvProgrammableTxt;
    this.tvRndTitle = tvRndTitle;
    this.tvRndTxt = tvRndTxt;
    this.tvUniqueTitle = tvUniqueTitle;
    this.tvUniqueTxt = tvUniqueTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs; the parent still shapes the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_transmitter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitterInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the failed lookup's id, skipping the
    // return and reaching the throw below; the block's only other exit is that return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both containerButtons
      // and tv_unique_txt are absent, only containerButtons is reported.
      id = R.id.containerButtons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.gridlayout;
      GridLayout gridlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      GridLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_buttons_info;
      TextView tvButtonsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonsInfo == null) {
        break missingId;
      }

      id = R.id.tv_channels_title;
      TextView tvChannelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsTitle == null) {
        break missingId;
      }

      id = R.id.tv_channels_txt;
      TextView tvChannelsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsTxt == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_txt;
      TextView tvCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTxt == null) {
        break missingId;
      }

      id = R.id.tv_encoding_title;
      TextView tvEncodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEncodingTitle == null) {
        break missingId;
      }

      id = R.id.tv_encoding_txt;
      TextView tvEncodingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEncodingTxt == null) {
        break missingId;
      }

      id = R.id.tv_groups_title;
      TextView tvGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsTitle == null) {
        break missingId;
      }

      id = R.id.tv_groups_txt;
      TextView tvGroupsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsTxt == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_model_txt;
      TextView tvModelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTxt == null) {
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

      id = R.id.tv_priority_title;
      TextView tvPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_priority_txt;
      TextView tvPriorityTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityTxt == null) {
        break missingId;
      }

      id = R.id.tv_programmable_title;
      TextView tvProgrammableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammableTitle == null) {
        break missingId;
      }

      id = R.id.tv_programmable_txt;
      TextView tvProgrammableTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammableTxt == null) {
        break missingId;
      }

      id = R.id.tv_rnd_title;
      TextView tvRndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRndTitle == null) {
        break missingId;
      }

      id = R.id.tv_rnd_txt;
      TextView tvRndTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRndTxt == null) {
        break missingId;
      }

      id = R.id.tv_unique_title;
      TextView tvUniqueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueTitle == null) {
        break missingId;
      }

      id = R.id.tv_unique_txt;
      TextView tvUniqueTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueTxt == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups succeed, so a tree whose root is not a FrameLayout
      // gets a ClassCastException here instead of the missing-view message.
      return new FragmentTransmitterInfoBinding((FrameLayout) rootView, containerButtons,
          gridlayout, infoContainer, progressBar, scrollView, tvButtonsInfo, tvChannelsTitle,
          tvChannelsTxt, tvCodeTitle, tvCodeTxt, tvEncodingTitle, tvEncodingTxt, tvGroupsTitle,
          tvGroupsTxt, tvModelTitle, tvModelTxt, tvOriginalTitle, tvOriginalTxt, tvPriorityTitle,
          tvPriorityTxt, tvProgrammableTitle, tvProgrammableTxt, tvRndTitle, tvRndTxt,
          tvUniqueTitle, tvUniqueTxt);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing tv_code_title
    // is reported as "<package>:id/tv_code_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
