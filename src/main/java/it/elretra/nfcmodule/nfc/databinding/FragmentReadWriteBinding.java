/*
 * Gives typed access to the eleven child views of the fragment_read_write layout plus its
 * RelativeLayout root. Both inflate overloads inflate the layout without attaching it, attach it
 * themselves if asked, and hand the root to bind. bind looks up each child by id in a fixed order
 * and builds the instance only when every lookup succeeded. The instance holds references to
 * existing views and adds no state of its own, so callers read and change the views directly
 * through the public fields.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

/**
 * The private constructor is called only from bind, and bind calls it only after all eleven
 * lookups returned a view, so none of the public fields is null on an existing instance.
 */
public final class FragmentReadWriteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bigExternalCircle;

    @NonNull
    public final Button btEnable;

    @NonNull
    public final RelativeLayout circleRL;

    @NonNull
    public final ImageView externalCircle;

    @NonNull
    public final ImageView internalCircle;

    @NonNull
    public final ImageView mediumCircle;

    @NonNull
    public final ImageView nfcLogo;

    @NonNull
    public final ProgressBar pbNfcread;

    @NonNull
    public final ProgressBar pbNfcwrite;

    @NonNull
    public final RelativeLayout rlAnimationCircle;

    @NonNull
    public final TextView tvTitle;

    private FragmentReadWriteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigExternalCircle,
            @NonNull Button btEnable, @NonNull RelativeLayout circleRL, @NonNull ImageView externalCircle,
            @NonNull ImageView internalCircle, @NonNull ImageView mediumCircle,
            @NonNull ImageView nfcLogo, @NonNull ProgressBar pbNfcread, @NonNull ProgressBar pbNfcwrite,
            @NonNull RelativeLayout rlAnimationCircle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bigExternalCircle = bigExternalCircle;
        this.btEnable = btEnable;
        this.circleRL = circleRL;
        this.externalCircle = externalCircle;
        this.internalCircle = internalCircle;
        this.mediumCircle = mediumCircle;
        this.nfcLogo = nfcLogo;
        this.pbNfcread = pbNfcread;
        this.pbNfcwrite = pbNfcwrite;
        this.rlAnimationCircle = rlAnimationCircle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReadWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With no parent, the root gets no layout params from a parent; use this overload when the
     * parent is known so that sizing from the layout applies.
     */
    @NonNull
    public static FragmentReadWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the parent build the root's
        // layout params without adding it yet, so the add below happens at most once;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_read_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReadWriteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step sets id before looking up the view, so a break leaves id naming the view
            // that was not found. Lookups run in constructor-argument order and stop at the first
            // miss: with bt_enable and tv_title both absent, id holds R.id.bt_enable when the
            // block is left, tv_title is never looked up, and only bt_enable is reported.
            id = R.id.big_external_circle;
            ImageView bigExternalCircle = ViewBindings.findChildViewById(rootView, id);
            if (bigExternalCircle == null) {
                break missingId;
            }

            // Each lookup also types its result from the variable it is assigned to, so a view
            // under this id that is not a Button fails with ClassCastException rather than a
            // missing-view error.
            id = R.id.bt_enable;
            Button btEnable = ViewBindings.findChildViewById(rootView, id);
            if (btEnable == null) {
                break missingId;
            }

            id = R.id.circleRL;
            RelativeLayout circleRL = ViewBindings.findChildViewById(rootView, id);
            if (circleRL == null) {
                break missingId;
            }

            id = R.id.external_circle;
            ImageView externalCircle = ViewBindings.findChildViewById(rootView, id);
            if (externalCircle == null) {
                break missingId;
            }

            id = R.id.internal_circle;
            ImageView internalCircle = ViewBindings.findChildViewById(rootView, id);
            if (internalCircle == null) {
                break missingId;
            }

            id = R.id.medium_circle;
            ImageView mediumCircle = ViewBindings.findChildViewById(rootView, id);
            if (mediumCircle == null) {
                break missingId;
            }

            id = R.id.nfc_logo;
            ImageView nfcLogo = ViewBindings.findChildViewById(rootView, id);
            if (nfcLogo == null) {
                break missingId;
            }

            id = R.id.pb_nfcread;
            ProgressBar pbNfcread = ViewBindings.findChildViewById(rootView, id);
            if (pbNfcread == null) {
                break missingId;
            }

            id = R.id.pb_nfcwrite;
            ProgressBar pbNfcwrite = ViewBindings.findChildViewById(rootView, id);
            if (pbNfcwrite == null) {
                break missingId;
            }

            id = R.id.rl_animation_circle;
            RelativeLayout rlAnimationCircle = ViewBindings.findChildViewById(rootView, id);
            if (rlAnimationCircle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view passed in must itself be a RelativeLayout; another root type throws
            // ClassCastException here even though every child was found.
            return new FragmentReadWriteBinding((RelativeLayout) rootView, bigExternalCircle, btEnable,
                    circleRL, externalCircle, internalCircle, mediumCircle, nfcLogo, pbNfcread,
                    pbNfcwrite, rlAnimationCircle, tvTitle);
        }
        // Reached only through a break; the id's resource name makes the message identify the
        // missing view, and an id unknown to the resources would fail in getResourceName instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
