/*
 * Gives typed access to the fragment_settings_date layout: inflate builds the view tree and passes
 * it to bind, which looks up the one required child, the RecyclerView rv_list, before the private
 * constructor stores it. Every instance comes from a successful bind, so rvList is non-null on any
 * instance.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;

public final class FragmentSettingsDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private FragmentSettingsDateBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToParent false so it can supply the root's layout params
        // without adding it; the add happens below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_settings_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before the lookup so that, when it returns null and the block is left, the
            // failure path still knows which id was missing.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Unlike several sibling layouts, this root must be a RelativeLayout; another root
            // type fails this cast with ClassCastException.
            return new FragmentSettingsDateBinding((RelativeLayout) rootView, rvList);
        }
        // Reached only by break missingId; the missing id's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
