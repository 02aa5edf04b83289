/*
 * Binds the footer used to add an event: a LinearLayout root with three buttons, two check boxes,
 * a DaysSelectionView, image and text views, layout groups and six included spinner blocks wrapped
 * in ElementSpinnerBinding. bind looks up twenty children by id in field order, wrapping each
 * spinner include as soon as it is found. It throws a NullPointerException naming the first id it
 * cannot find. The root plays a double role: getRoot returns it, and it is also stored as llTouch,
 * which is never looked up by id.
 */
package it.elretra.nfcmodule.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.elretra.nfcmodule.nfc.R;
import it.evviria.commons.widgets.DaysSelectionView;

/**
 * Footer used to add a new event.
 */
public final class FragmentEventsDetailsFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every view field below is non-null once a binding exists, because bind throws before
     * construction if any lookup fails.
     */
    @NonNull
    public final Button btnAddEvent;
    @NonNull
    public final Button btnDouble;
    @NonNull
    public final Button btnRemove;
    @NonNull
    public final CheckBox cbRepeat;
    @NonNull
    public final CheckBox cbVac;
    @NonNull
    public final DaysSelectionView dsvDay;
    @NonNull
    public final ImageView dsvDayErr;
    /**
     * Nested binding: the view found under R.id.in_day_moment is the root of an included spinner
     * block, and its inner views are reached through this object, as with the other five
     * ElementSpinnerBinding fields.
     */
    @NonNull
    public final ElementSpinnerBinding inDayMoment;
    @NonNull
    public final ElementSpinnerBinding inEvent;
    @NonNull
    public final ElementSpinnerBinding inOffset;
    @NonNull
    public final ElementSpinnerBinding inSensors;
    @NonNull
    public final ElementSpinnerBinding inTime;
    @NonNull
    public final ImageView ivAddPlus;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llOffset;
    @NonNull
    public final LinearLayout llSensors;
    /**
     * Holds the same LinearLayout as rootView, so getRoot() and llTouch are one object.
     */
    @NonNull
    public final LinearLayout llTouch;
    @NonNull
    public final ElementSpinnerBinding spOffsetMinute;
    @NonNull
    public final TextView tvAdd;
    /**
     * Typed ImageView, like dsvDayErr, so only ImageView methods apply to it.
     */
    @NonNull
    public final ImageView tvAddErr;
    @NonNull
    public final TextView tvEstimatedTime;

    /**
     * Parameters follow field order; bind supplies the root twice, as rootView and as llTouch.
     */
    private FragmentEventsDetailsFooterBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAddEvent, @NonNull Button btnDouble, @NonNull Button btnRemove,
            @NonNull CheckBox cbRepeat, @NonNull CheckBox cbVac,
            @NonNull DaysSelectionView dsvDay, @NonNull ImageView dsvDayErr,
            @NonNull ElementSpinnerBinding inDayMoment, @NonNull ElementSpinnerBinding inEvent,
            @NonNull ElementSpinnerBinding inOffset, @NonNull ElementSpinnerBinding inSensors,
            @NonNull ElementSpinnerBinding inTime, @NonNull ImageView ivAddPlus,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llOffset,
            @NonNull LinearLayout llSensors, @NonNull LinearLayout llTouch,
            @NonNull ElementSpinnerBinding spOffsetMinute, @NonNull TextView tvAdd,
            @NonNull ImageView tvAddErr, @NonNull TextView tvEstimatedTime) {
        this.rootView = rootView;
        this.btnAddEvent = btnAddEvent;
        this.btnDouble = btnDouble;
        this.btnRemove = btnRemove;
        this.cbRepeat = cbRepeat;
        this.cbVac = cbVac;
        this.dsvDay = dsvDay;
        this.dsvDayErr = dsvDayErr;
        this.inDayMoment = inDayMoment;
        this.inEvent = inEvent;
        this.inOffset = inOffset;
        this.inSensors = inSensors;
        this.inTime = inTime;
        this.ivAddPlus = ivAddPlus;
        this.llAdd = llAdd;
        this.llOffset = llOffset;
        this.llSensors = llSensors;
        this.llTouch = llTouch;
        this.spOffsetMinute = spOffsetMinute;
        this.tvAdd = tvAdd;
        this.tvAddErr = tvAddErr;
        this.tvEstimatedTime = tvEstimatedTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEventsDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root gets no parent-derived layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventsDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only shapes the layout params; it is attached below when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_events_details_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventsDetailsFooterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so the error names the missing view.
        int id;
        // Twenty ids are checked in sequence, and the first miss ends the block. Example: if every
        // view except tv_add is present, the seventeen earlier lookups and all six spinner
        // bindings succeed, id is left at R.id.tv_add, and the message names tv_add.
        missingId: {
            id = R.id.btn_add_event;
            Button btnAddEvent = ViewBindings.findChildViewById(rootView, id);
            if (btnAddEvent == null) {
                break missingId;
            }
            id = R.id.btn_double;
            Button btnDouble = ViewBindings.findChildViewById(rootView, id);
            if (btnDouble == null) {
                break missingId;
            }
            id = R.id.btn_remove;
            Button btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }
            id = R.id.cb_repeat;
            CheckBox cbRepeat = ViewBindings.findChildViewById(rootView, id);
            if (cbRepeat == null) {
                break missingId;
            }
            id = R.id.cb_vac;
            CheckBox cbVac = ViewBindings.findChildViewById(rootView, id);
            if (cbVac == null) {
                break missingId;
            }
            id = R.id.dsv_day;
            // The generic lookup casts to the assigned type, so a view under dsv_day that is not a
            // DaysSelectionView throws ClassCastException instead of being reported as missing.
            DaysSelectionView dsvDay = ViewBindings.findChildViewById(rootView, id);
            if (dsvDay == null) {
                break missingId;
            }
            id = R.id.dsv_day_err;
            ImageView dsvDayErr = ViewBindings.findChildViewById(rootView, id);
            if (dsvDayErr == null) {
                break missingId;
            }
            id = R.id.in_day_moment;
            // Spinner includes are kept as a plain View and passed straight to
            // ElementSpinnerBinding.bind, which takes the found view as its own root.
            View inDayMoment = ViewBindings.findChildViewById(rootView, id);
            if (inDayMoment == null) {
                break missingId;
            }
            ElementSpinnerBinding bindinDayMoment = ElementSpinnerBinding.bind(inDayMoment);

            id = R.id.in_event;
            View inEvent = ViewBindings.findChildViewById(rootView, id);
            if (inEvent == null) {
                break missingId;
            }
            ElementSpinnerBinding bindinEvent = ElementSpinnerBinding.bind(inEvent);

            id = R.id.in_offset;
            View inOffset = ViewBindings.findChildViewById(rootView, id);
            if (inOffset == null) {
                break missingId;
            }
            ElementSpinnerBinding bindinOffset = ElementSpinnerBinding.bind(inOffset);

            id = R.id.in_sensors;
            View inSensors = ViewBindings.findChildViewById(rootView, id);
            if (inSensors == null) {
                break missingId;
            }
            ElementSpinnerBinding bindinSensors = ElementSpinnerBinding.bind(inSensors);

            id = R.id.in_time;
            View inTime = ViewBindings.findChildViewById(rootView, id);
            if (inTime == null) {
                break missingId;
            }
            ElementSpinnerBinding bindinTime = ElementSpinnerBinding.bind(inTime);

            id = R.id.iv_add_plus;
            ImageView ivAddPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPlus == null) {
                break missingId;
            }
            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }
            id = R.id.ll_offset;
            LinearLayout llOffset = ViewBindings.findChildViewById(rootView, id);
            if (llOffset == null) {
                break missingId;
            }
            id = R.id.ll_sensors;
            LinearLayout llSensors = ViewBindings.findChildViewById(rootView, id);
            if (llSensors == null) {
                break missingId;
            }
            // llTouch is not searched for: the root itself is cast, and id stays at
            // R.id.ll_sensors, so llTouch can never be the id reported missing. A root that is not
            // a LinearLayout throws ClassCastException here, after sixteen lookups have already
            // run.
            LinearLayout llTouch = (LinearLayout) rootView;

            id = R.id.sp_offset_minute;
            View spOffsetMinute = ViewBindings.findChildViewById(rootView, id);
            if (spOffsetMinute == null) {
                break missingId;
            }
            // spOffsetMinute is bound the same way as the in-prefixed spinners, making six nested
            // spinner bindings in all.
            ElementSpinnerBinding bindspOffsetMinute = ElementSpinnerBinding.bind(spOffsetMinute);

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_add_err;
            ImageView tvAddErr = ViewBindings.findChildViewById(rootView, id);
            if (tvAddErr == null) {
                break missingId;
            }
            id = R.id.tv_estimated_time;
            TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedTime == null) {
                break missingId;
            }
            // Arguments follow the constructor's order. Several share a type (three Buttons, four
            // LinearLayouts and six ElementSpinnerBindings), so a misplaced one still compiles but
            // fills the wrong field.
            return new FragmentEventsDetailsFooterBinding(llTouch, btnAddEvent, btnDouble,
                    btnRemove, cbRepeat, cbVac, dsvDay, dsvDayErr,
                    bindinDayMoment, bindinEvent, bindinOffset, bindinSensors,
                    bindinTime, ivAddPlus, llAdd, llOffset,
                    llSensors, llTouch, bindspOffsetMinute, tvAdd,
                    tvAddErr, tvEstimatedTime);
        }
        // Reached only through a break, when id holds the resource id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
