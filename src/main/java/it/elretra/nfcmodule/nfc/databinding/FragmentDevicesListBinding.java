/*
 * Binds the devices list layout: a RelativeLayout root holding a floating add button and a
 * RecyclerView. The inflate overloads load the layout and hand its root to bind. bind looks up
 * both children by id and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.elretra.nfcmodule.nfc.R;

/**
 * List of devices with an add button.
 */
public final class FragmentDevicesListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final RecyclerView rvList;

    private FragmentDevicesListBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the view is attached below, so attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDevicesListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the error names the missing view.
        int id;
        // Returning inside this block is the only way to get a binding; any break falls through to
        // the throw. Example: with fab_add present but rv_list absent, the second check breaks
        // with id equal to R.id.rv_list.
        missingId: {
            id = R.id.fab_add;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            return new FragmentDevicesListBinding((RelativeLayout) rootView, fabAdd, rvList);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
