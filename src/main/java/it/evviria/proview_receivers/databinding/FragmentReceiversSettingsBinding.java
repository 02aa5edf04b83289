/*
 * Wraps the fragment_receivers_settings layout in one object that holds a typed, final reference
 * to each of its views, so a screen can reach them without its own findViewById calls. The two
 * inflate methods build the view tree and then pass its root to bind. bind looks up every child
 * view by ID in a fixed order and stops at the first one it cannot find. When all are found, it
 * passes them to the private constructor, which stores them. No state is shared between instances,
 * and every field is set once during construction and never changes afterwards.
 */
package it.evviria.proview_receivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.evviria.commons.widgets.PageOpenerView;
import it.evviria.proview_receivers.R;

/**
 * Holds one public final field for each child view of the layout, plus the private root. The only
 * ways to get an instance are inflate and bind, because the constructor is private. The fields
 * fall into families by prefix: fifteen ImageView info fields, four LinearLayout ll fields, three
 * PageOpenerView pov fields and twelve Switch sw fields, each of the last two families paired with
 * a ConstraintLayout named with a Layout suffix, and four TextView tv fields, plus clSettings.
 */
public final class FragmentReceiversSettingsBinding implements ViewBinding {

    /**
     * The top of the inflated tree, returned by getRoot. bind casts the view it is given to
     * ScrollView, so the layout's root element must be a ScrollView or binding fails with a
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * A ConstraintLayout found among the root's descendants, and the first view bind looks up; its
     * absence is the first failure bind can report.
     */
    @NonNull
    public final ConstraintLayout clSettings;

    /**
     * First of fifteen ImageView fields with the info prefix; each shares its suffix with a switch
     * or page opener field below, but this class sets no link between them, and the screen that
     * uses the binding does any wiring.
     */
    @NonNull
    public final ImageView infoAdvanceSettingsDisableManagement;

    @NonNull
    public final ImageView infoAdvanceSettingsEnableManagement;

    @NonNull
    public final ImageView infoAdvanceSettingsRepeater;

    @NonNull
    public final ImageView infoAdvanceSettingsSync;

    @NonNull
    public final ImageView infoBaseSettingsDisableRnd;

    @NonNull
    public final ImageView infoBaseSettingsEnableOnly;

    @NonNull
    public final ImageView infoMemorizationBlockAbilitationCode;

    @NonNull
    public final ImageView infoMemorizationBlockCertificate;

    @NonNull
    public final ImageView infoMemorizationBlockMemory;

    @NonNull
    public final ImageView infoSettingsBusAuthorizationGroup;

    @NonNull
    public final ImageView infoSettingsBusCodeReceive;

    @NonNull
    public final ImageView infoSettingsBusCodeRepetition;

    @NonNull
    public final ImageView infoTimer1;

    @NonNull
    public final ImageView infoTimer2;

    @NonNull
    public final ImageView infoWindowRnd;

    /**
     * First of four LinearLayout fields; each shares its suffix with one of the four tv TextViews
     * further down.
     */
    @NonNull
    public final LinearLayout llAdvanceSettings;

    @NonNull
    public final LinearLayout llBaseSettings;

    @NonNull
    public final LinearLayout llMemorizationBlock;

    @NonNull
    public final LinearLayout llSettingsBus;

    /**
     * PageOpenerView is a custom widget from another module; bind requires that the view under
     * this ID is one, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final PageOpenerView povTimer1;

    /**
     * Stored apart from povTimer1 and looked up by its own ID, so code can act on the surrounding
     * container (for example its visibility or click area) without going through the child widget.
     */
    @NonNull
    public final ConstraintLayout povTimer1Layout;

    @NonNull
    public final PageOpenerView povTimer2;

    @NonNull
    public final ConstraintLayout povTimer2Layout;

    @NonNull
    public final PageOpenerView povWindowRnd;

    @NonNull
    public final ConstraintLayout povWindowRndLayout;

    /**
     * First of twelve Switch fields; each is followed by a ConstraintLayout field with the same
     * name plus a Layout suffix, and bind looks up the Switch before its Layout in every pair.
     */
    @NonNull
    public final Switch swAdvanceSettingsDisableManagement;

    /**
     * The container that goes with swAdvanceSettingsDisableManagement; both are resolved
     * separately, so removing either ID from the layout makes bind fail even if the other remains.
     */
    @NonNull
    public final ConstraintLayout swAdvanceSettingsDisableManagementLayout;

    @NonNull
    public final Switch swAdvanceSettingsEnableManagement;

    @NonNull
    public final ConstraintLayout swAdvanceSettingsEnableManagementLayout;

    @NonNull
    public final Switch swAdvanceSettingsRepeater;

    @NonNull
    public final ConstraintLayout swAdvanceSettingsRepeaterLayout;

    @NonNull
    public final Switch swAdvanceSettingsSync;

    @NonNull
    public final ConstraintLayout swAdvanceSettingsSyncLayout;

    @NonNull
    public final Switch swBaseSettingsDisableRnd;

    @NonNull
    public final ConstraintLayout swBaseSettingsDisableRndLayout;

    @NonNull
    public final Switch swBaseSettingsEnableOnly;

    @NonNull
    public final ConstraintLayout swBaseSettingsEnableOnlyLayout;

    @NonNull
    public final Switch swMemorizationBlockAbilitationCode;

    @NonNull
    public final ConstraintLayout swMemorizationBlockAbilitationCodeLayout;

    @NonNull
    public final Switch swMemorizationBlockCertificate;

    @NonNull
    public final ConstraintLayout swMemorizationBlockCertificateLayout;

    @NonNull
    public final Switch swMemorizationBlockMemory;

    @NonNull
    public final ConstraintLayout swMemorizationBlockMemoryLayout;

    @NonNull
    public final Switch swSettingsBusAuthorizationGroup;

    @NonNull
    public final ConstraintLayout swSettingsBusAuthorizationGroupLayout;

    @NonNull
    public final Switch swSettingsBusCodeReceive;

    @NonNull
    public final ConstraintLayout swSettingsBusCodeReceiveLayout;

    @NonNull
    public final Switch swSettingsBusCodeRepetition;

    @NonNull
    public final ConstraintLayout swSettingsBusCodeRepetitionLayout;

    /**
     * First of four TextView fields, the last views bind looks up; they share suffixes with the
     * four ll LinearLayouts.
     */
    @NonNull
    public final TextView tvAdvanceSettings;

    @NonNull
    public final TextView tvBaseSettings;

    @NonNull
    public final TextView tvMemorizationBlock;

    @NonNull
    public final TextView tvSettingsBus;

    /**
     * Receives the root followed by every child view, in the same order as the field declarations
     * and as the call in bind. Many neighboring parameters share a type (fifteen ImageViews,
     * twelve Switch and ConstraintLayout pairs), so swapping two arguments would still compile and
     * silently bind the wrong widget to a field. Adding a view means adding a field, a parameter,
     * an assignment, a lookup in bind and an argument, all in matching positions.
     */
    private FragmentReceiversSettingsBinding(
            @NonNull ScrollView rootView,
            @NonNull ConstraintLayout clSettings,
            @NonNull ImageView infoAdvanceSettingsDisableManagement,
            @NonNull ImageView infoAdvanceSettingsEnableManagement,
            @NonNull ImageView infoAdvanceSettingsRepeater,
            @NonNull ImageView infoAdvanceSettingsSync,
            @NonNull ImageView infoBaseSettingsDisableRnd,
            @NonNull ImageView infoBaseSettingsEnableOnly,
            @NonNull ImageView infoMemorizationBlockAbilitationCode,
            @NonNull ImageView infoMemorizationBlockCertificate,
            @NonNull ImageView infoMemorizationBlockMemory,
            @NonNull ImageView infoSettingsBusAuthorizationGroup,
            @NonNull ImageView infoSettingsBusCodeReceive,
            @NonNull ImageView infoSettingsBusCodeRepetition,
            @NonNull ImageView infoTimer1,
            @NonNull ImageView infoTimer2,
            @NonNull ImageView infoWindowRnd,
            @NonNull LinearLayout llAdvanceSettings,
            @NonNull LinearLayout llBaseSettings,
            @NonNull LinearLayout llMemorizationBlock,
            @NonNull LinearLayout llSettingsBus,
            @NonNull PageOpenerView povTimer1,
            @NonNull ConstraintLayout povTimer1Layout,
            @NonNull PageOpenerView povTimer2,
            @NonNull ConstraintLayout povTimer2Layout,
            @NonNull PageOpenerView povWindowRnd,
            @NonNull ConstraintLayout povWindowRndLayout,
            @NonNull Switch swAdvanceSettingsDisableManagement,
            @NonNull ConstraintLayout swAdvanceSettingsDisableManagementLayout,
            @NonNull Switch swAdvanceSettingsEnableManagement,
            @NonNull ConstraintLayout swAdvanceSettingsEnableManagementLayout,
            @NonNull Switch swAdvanceSettingsRepeater,
            @NonNull ConstraintLayout swAdvanceSettingsRepeaterLayout,
            @NonNull Switch swAdvanceSettingsSync,
            @NonNull ConstraintLayout swAdvanceSettingsSyncLayout,
            @NonNull Switch swBaseSettingsDisableRnd,
            @NonNull ConstraintLayout swBaseSettingsDisableRndLayout,
            @NonNull Switch swBaseSettingsEnableOnly,
            @NonNull ConstraintLayout swBaseSettingsEnableOnlyLayout,
            @NonNull Switch swMemorizationBlockAbilitationCode,
            @NonNull ConstraintLayout swMemorizationBlockAbilitationCodeLayout,
            @NonNull Switch swMemorizationBlockCertificate,
            @NonNull ConstraintLayout swMemorizationBlockCertificateLayout,
            @NonNull Switch swMemorizationBlockMemory,
            @NonNull ConstraintLayout swMemorizationBlockMemoryLayout,
            @NonNull Switch swSettingsBusAuthorizationGroup,
            @NonNull ConstraintLayout swSettingsBusAuthorizationGroupLayout,
            @NonNull Switch swSettingsBusCodeReceive,
            @NonNull ConstraintLayout swSettingsBusCodeReceiveLayout,
            @NonNull Switch swSettingsBusCodeRepetition,
            @NonNull ConstraintLayout swSettingsBusCodeRepetitionLayout,
            @NonNull TextView tvAdvanceSettings,
            @NonNull TextView tvBaseSettings,
            @NonNull TextView tvMemorizationBlock,
            @NonNull TextView tvSettingsBus) {
        // Each argument is stored as given; no checks happen here because bind only calls the
        // constructor after every lookup has returned a non-null view.
        this.rootView = rootView;
        this.clSettings = clSettings;
        this.infoAdvanceSettingsDisableManagement = infoAdvanceSettingsDisableManagement;
        this.infoAdvanceSettingsEnableManagement = infoAdvanceSettingsEnableManagement;
        this.infoAdvanceSettingsRepeater = infoAdvanceSettingsRepeater;
        this.infoAdvanceSettingsSync = infoAdvanceSettingsSync;
        this.infoBaseSettingsDisableRnd = infoBaseSettingsDisableRnd;
        this.infoBaseSettingsEnableOnly = infoBaseSettingsEnableOnly;
        this.infoMemorizationBlockAbilitationCode = infoMemorizationBlockAbilitationCode;
        this.infoMemorizationBlockCertificate = infoMemorizationBlockCertificate;
        this.infoMemorizationBlockMemory = infoMemorizationBlockMemory;
        this.infoSettingsBusAuthorizationGroup = infoSettingsBusAuthorizationGroup;
        this.infoSettingsBusCodeReceive = infoSettingsBusCodeReceive;
        this.infoSettingsBusCodeRepetition = infoSettingsBusCodeRepetition;
        this.infoTimer1 = infoTimer1;
        this.infoTimer2 = infoTimer2;
        this.infoWindowRnd = infoWindowRnd;
        this.llAdvanceSettings = llAdvanceSettings;
        this.llBaseSettings = llBaseSettings;
        this.llMemorizationBlock = llMemorizationBlock;
        this.llSettingsBus = llSettingsBus;
        this.povTimer1 = povTimer1;
        this.povTimer1Layout = povTimer1Layout;
        this.povTimer2 = povTimer2;
        this.povTimer2Layout = povTimer2Layout;
        this.povWindowRnd = povWindowRnd;
        this.povWindowRndLayout = povWindowRndLayout;
        this.swAdvanceSettingsDisableManagement = swAdvanceSettingsDisableManagement;
        this.swAdvanceSettingsDisableManagementLayout = swAdvanceSettingsDisableManagementLayout;
        this.swAdvanceSettingsEnableManagement = swAdvanceSettingsEnableManagement;
        this.swAdvanceSettingsEnableManagementLayout = swAdvanceSettingsEnableManagementLayout;
        this.swAdvanceSettingsRepeater = swAdvanceSettingsRepeater;
        this.swAdvanceSettingsRepeaterLayout = swAdvanceSettingsRepeaterLayout;
        this.swAdvanceSettingsSync = swAdvanceSettingsSync;
        this.swAdvanceSettingsSyncLayout = swAdvanceSettingsSyncLayout;
        this.swBaseSettingsDisableRnd = swBaseSettingsDisableRnd;
        this.swBaseSettingsDisableRndLayout = swBaseSettingsDisableRndLayout;
        this.swBaseSettingsEnableOnly = swBaseSettingsEnableOnly;
        this.swBaseSettingsEnableOnlyLayout = swBaseSettingsEnableOnlyLayout;
        this.swMemorizationBlockAbilitationCode = swMemorizationBlockAbilitationCode;
        this.swMemorizationBlockAbilitationCodeLayout = swMemorizationBlockAbilitationCodeLayout;
        this.swMemorizationBlockCertificate = swMemorizationBlockCertificate;
        this.swMemorizationBlockCertificateLayout = swMemorizationBlockCertificateLayout;
        this.swMemorizationBlockMemory = swMemorizationBlockMemory;
        this.swMemorizationBlockMemoryLayout = swMemorizationBlockMemoryLayout;
        this.swSettingsBusAuthorizationGroup = swSettingsBusAuthorizationGroup;
        this.swSettingsBusAuthorizationGroupLayout = swSettingsBusAuthorizationGroupLayout;
        this.swSettingsBusCodeReceive = swSettingsBusCodeReceive;
        this.swSettingsBusCodeReceiveLayout = swSettingsBusCodeReceiveLayout;
        this.swSettingsBusCodeRepetition = swSettingsBusCodeRepetition;
        this.swSettingsBusCodeRepetitionLayout = swSettingsBusCodeRepetitionLayout;
        this.tvAdvanceSettings = tvAdvanceSettings;
        this.tvBaseSettings = tvBaseSettings;
        this.tvMemorizationBlock = tvMemorizationBlock;
        this.tvSettingsBus = tvSettingsBus;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers can use
     * scroll methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView instance for the object's whole lifetime, since the field is
        // final.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because LayoutInflater gets a null parent, it
     * cannot build layout params for the root from the layout's own layout attributes, so the
     * caller must set them or add the root to a container that supplies defaults.
     */
    public static FragmentReceiversSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds the root to parent before binding. parent may be
     * null only when attachToParent is false; with true and a null parent, the call to addView
     * throws a NullPointerException.
     */
    public static FragmentReceiversSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params that fit that parent, while false
        // keeps the inflater from attaching the view itself. That way inflate returns the layout's
        // own root, not the parent, and bind receives the ScrollView it expects.
        View root = inflater.inflate(R.layout.fragment_receivers_settings, parent, false);
        // Attaching by hand after inflation gives the same result as letting the inflater attach,
        // but keeps root pointing at the layout's own top view in both cases.
        if (attachToParent) {
            // This happens before bind, so if bind then throws because a view is missing, the
            // partly usable tree stays attached to parent.
            parent.addView(root);
        }
        // Any failure in bind (a missing ID, or a view of the wrong type) propagates out of
        // inflate unchanged.
        return bind(root);
    }

    /**
     * Resolves all fifty-four child views of rootView by ID and builds the binding from them;
     * rootView is expected to be the ScrollView at the top of this layout. Lookups run one after
     * another, and the first missing view aborts the rest, so one call reports at most one missing
     * ID even when several are absent. rootView can come from inflate or from a view tree the
     * caller already has.
     */
    public static FragmentReceiversSettingsBinding bind(View rootView) {
        // Any missing child view leaves the block and is reported by its ID below.
        int id;
        // A labeled block lets each failed lookup jump to the single error path at the end instead
        // of repeating the throw fifty-four times.
        missingId: {
            // Example: if clSettings is found but infoAdvanceSettingsDisableManagement is not, id
            // has already been set to R.id.infoAdvanceSettingsDisableManagement at the break, and
            // the exception message names that ID.
            id = R.id.clSettings;
            // findChildViewById searches rootView's descendants and is generic, so the cast comes
            // from the variable's type; a view of a different class under this ID raises a
            // ClassCastException here rather than the missing-view error below.
            ConstraintLayout clSettings = ViewBindings.findChildViewById(rootView, id);
            if (clSettings == null) {
                break missingId;
            }

            // The fifteen ImageView lookups come next, in the same order as their fields; each one
            // stops the block on null.
            id = R.id.infoAdvanceSettingsDisableManagement;
            ImageView infoAdvanceSettingsDisableManagement = ViewBindings.findChildViewById(rootView, id);
            if (infoAdvanceSettingsDisableManagement == null) {
                break missingId;
            }

            id = R.id.infoAdvanceSettingsEnableManagement;
            ImageView infoAdvanceSettingsEnableManagement = ViewBindings.findChildViewById(rootView, id);
            if (infoAdvanceSettingsEnableManagement == null) {
                break missingId;
            }

            id = R.id.infoAdvanceSettingsRepeater;
            ImageView infoAdvanceSettingsRepeater = ViewBindings.findChildViewById(rootView, id);
            if (infoAdvanceSettingsRepeater == null) {
                break missingId;
            }

            id = R.id.infoAdvanceSettingsSync;
            ImageView infoAdvanceSettingsSync = ViewBindings.findChildViewById(rootView, id);
            if (infoAdvanceSettingsSync == null) {
                break missingId;
            }

            id = R.id.infoBaseSettingsDisableRnd;
            ImageView infoBaseSettingsDisableRnd = ViewBindings.findChildViewById(rootView, id);
            if (infoBaseSettingsDisableRnd == null) {
                break missingId;
            }

            id = R.id.infoBaseSettingsEnableOnly;
            ImageView infoBaseSettingsEnableOnly = ViewBindings.findChildViewById(rootView, id);
            if (infoBaseSettingsEnableOnly == null) {
                break missingId;
            }

            id = R.id.infoMemorizationBlockAbilitationCode;
            ImageView infoMemorizationBlockAbilitationCode = ViewBindings.findChildViewById(rootView, id);
            if (infoMemorizationBlockAbilitationCode == null) {
                break missingId;
            }

            id = R.id.infoMemorizationBlockCertificate;
            ImageView infoMemorizationBlockCertificate = ViewBindings.findChildViewById(rootView, id);
            if (infoMemorizationBlockCertificate == null) {
                break missingId;
            }

            id = R.id.infoMemorizationBlockMemory;
            ImageView infoMemorizationBlockMemory = ViewBindings.findChildViewById(rootView, id);
            if (infoMemorizationBlockMemory == null) {
                break missingId;
            }

            id = R.id.infoSettingsBusAuthorizationGroup;
            ImageView infoSettingsBusAuthorizationGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoSettingsBusAuthorizationGroup == null) {
                break missingId;
            }

            id = R.id.infoSettingsBusCodeReceive;
            ImageView infoSettingsBusCodeReceive = ViewBindings.findChildViewById(rootView, id);
            if (infoSettingsBusCodeReceive == null) {
                break missingId;
            }

            id = R.id.infoSettingsBusCodeRepetition;
            ImageView infoSettingsBusCodeRepetition = ViewBindings.findChildViewById(rootView, id);
            if (infoSettingsBusCodeRepetition == null) {
                break missingId;
            }

            id = R.id.infoTimer1;
            ImageView infoTimer1 = ViewBindings.findChildViewById(rootView, id);
            if (infoTimer1 == null) {
                break missingId;
            }

            id = R.id.infoTimer2;
            ImageView infoTimer2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTimer2 == null) {
                break missingId;
            }

            id = R.id.infoWindowRnd;
            ImageView infoWindowRnd = ViewBindings.findChildViewById(rootView, id);
            if (infoWindowRnd == null) {
                break missingId;
            }

            // The four LinearLayout lookups follow; a layout that drops one of these sections
            // fails here with that section's ID.
            id = R.id.llAdvanceSettings;
            LinearLayout llAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
            if (llAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.llBaseSettings;
            LinearLayout llBaseSettings = ViewBindings.findChildViewById(rootView, id);
            if (llBaseSettings == null) {
                break missingId;
            }

            id = R.id.llMemorizationBlock;
            LinearLayout llMemorizationBlock = ViewBindings.findChildViewById(rootView, id);
            if (llMemorizationBlock == null) {
                break missingId;
            }

            id = R.id.llSettingsBus;
            LinearLayout llSettingsBus = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsBus == null) {
                break missingId;
            }

            // Each page opener is looked up before its container, so if both are missing, the page
            // opener's ID is the one reported.
            id = R.id.povTimer1;
            PageOpenerView povTimer1 = ViewBindings.findChildViewById(rootView, id);
            if (povTimer1 == null) {
                break missingId;
            }

            id = R.id.povTimer1Layout;
            ConstraintLayout povTimer1Layout = ViewBindings.findChildViewById(rootView, id);
            if (povTimer1Layout == null) {
                break missingId;
            }

            id = R.id.povTimer2;
            PageOpenerView povTimer2 = ViewBindings.findChildViewById(rootView, id);
            if (povTimer2 == null) {
                break missingId;
            }

            id = R.id.povTimer2Layout;
            ConstraintLayout povTimer2Layout = ViewBindings.findChildViewById(rootView, id);
            if (povTimer2Layout == null) {
                break missingId;
            }

            id = R.id.povWindowRnd;
            PageOpenerView povWindowRnd = ViewBindings.findChildViewById(rootView, id);
            if (povWindowRnd == null) {
                break missingId;
            }

            id = R.id.povWindowRndLayout;
            ConstraintLayout povWindowRndLayout = ViewBindings.findChildViewById(rootView, id);
            if (povWindowRndLayout == null) {
                break missingId;
            }

            // The twelve Switch and container pairs come next, switch first in each pair. The
            // first missing view in this order ends the block.
            id = R.id.swAdvanceSettingsDisableManagement;
            Switch swAdvanceSettingsDisableManagement = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsDisableManagement == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsDisableManagementLayout;
            ConstraintLayout swAdvanceSettingsDisableManagementLayout = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsDisableManagementLayout == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsEnableManagement;
            Switch swAdvanceSettingsEnableManagement = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsEnableManagement == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsEnableManagementLayout;
            ConstraintLayout swAdvanceSettingsEnableManagementLayout = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsEnableManagementLayout == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsRepeater;
            Switch swAdvanceSettingsRepeater = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsRepeater == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsRepeaterLayout;
            ConstraintLayout swAdvanceSettingsRepeaterLayout = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsRepeaterLayout == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsSync;
            Switch swAdvanceSettingsSync = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsSync == null) {
                break missingId;
            }

            id = R.id.swAdvanceSettingsSyncLayout;
            ConstraintLayout swAdvanceSettingsSyncLayout = ViewBindings.findChildViewById(rootView, id);
            if (swAdvanceSettingsSyncLayout == null) {
                break missingId;
            }

            id = R.id.swBaseSettingsDisableRnd;
            Switch swBaseSettingsDisableRnd = ViewBindings.findChildViewById(rootView, id);
            if (swBaseSettingsDisableRnd == null) {
                break missingId;
            }

            id = R.id.swBaseSettingsDisableRndLayout;
            ConstraintLayout swBaseSettingsDisableRndLayout = ViewBindings.findChildViewById(rootView, id);
            if (swBaseSettingsDisableRndLayout == null) {
                break missingId;
            }

            id = R.id.swBaseSettingsEnableOnly;
            Switch swBaseSettingsEnableOnly = ViewBindings.findChildViewById(rootView, id);
            if (swBaseSettingsEnableOnly == null) {
                break missingId;
            }

            id = R.id.swBaseSettingsEnableOnlyLayout;
            ConstraintLayout swBaseSettingsEnableOnlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (swBaseSettingsEnableOnlyLayout == null) {
                break missingId;
            }

            id = R.id.swMemorizationBlockAbilitationCode;
            Switch swMemorizationBlockAbilitationCode = ViewBindings.findChildViewById(rootView, id);
            if (swMemorizationBlockAbilitationCode == null) {
                break missingId;
            }

            id = R.id.swMemorizationBlockAbilitationCodeLayout;
            ConstraintLayout swMemorizationBlockAbilitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swMemorizationBlockAbilitationCodeLayout == null) {
                break missingId;
            }

            id = R.id.swMemorizationBlockCertificate;
            Switch swMemorizationBlockCertificate = ViewBindings.findChildViewById(rootView, id);
            if (swMemorizationBlockCertificate == null) {
                break missingId;
            }

            id = R.id.swMemorizationBlockCertificateLayout;
            ConstraintLayout swMemorizationBlockCertificateLayout = ViewBindings.findChildViewById(rootView, id);
            if (swMemorizationBlockCertificateLayout == null) {
                break missingId;
            }

            id = R.id.swMemorizationBlockMemory;
            Switch swMemorizationBlockMemory = ViewBindings.findChildViewById(rootView, id);
            if (swMemorizationBlockMemory == null) {
                break missingId;
            }

            id = R.id.swMemorizationBlockMemoryLayout;
            ConstraintLayout swMemorizationBlockMemoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (swMemorizationBlockMemoryLayout == null) {
                break missingId;
            }

            id = R.id.swSettingsBusAuthorizationGroup;
            Switch swSettingsBusAuthorizationGroup = ViewBindings.findChildViewById(rootView, id);
            if (swSettingsBusAuthorizationGroup == null) {
                break missingId;
            }

            id = R.id.swSettingsBusAuthorizationGroupLayout;
            ConstraintLayout swSettingsBusAuthorizationGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (swSettingsBusAuthorizationGroupLayout == null) {
                break missingId;
            }

            id = R.id.swSettingsBusCodeReceive;
            Switch swSettingsBusCodeReceive = ViewBindings.findChildViewById(rootView, id);
            if (swSettingsBusCodeReceive == null) {
                break missingId;
            }

            id = R.id.swSettingsBusCodeReceiveLayout;
            ConstraintLayout swSettingsBusCodeReceiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (swSettingsBusCodeReceiveLayout == null) {
                break missingId;
            }

            id = R.id.swSettingsBusCodeRepetition;
            Switch swSettingsBusCodeRepetition = ViewBindings.findChildViewById(rootView, id);
            if (swSettingsBusCodeRepetition == null) {
                break missingId;
            }

            id = R.id.swSettingsBusCodeRepetitionLayout;
            ConstraintLayout swSettingsBusCodeRepetitionLayout = ViewBindings.findChildViewById(rootView, id);
            if (swSettingsBusCodeRepetitionLayout == null) {
                break missingId;
            }

            // The TextView lookups come last, so a layout missing only one of these passes every
            // check above before failing here.
            id = R.id.tvAdvanceSettings;
            TextView tvAdvanceSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvanceSettings == null) {
                break missingId;
            }

            id = R.id.tvBaseSettings;
            TextView tvBaseSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseSettings == null) {
                break missingId;
            }

            id = R.id.tvMemorizationBlock;
            TextView tvMemorizationBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvMemorizationBlock == null) {
                break missingId;
            }

            id = R.id.tvSettingsBus;
            TextView tvSettingsBus = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsBus == null) {
                break missingId;
            }

            // This line is reached only when all fifty-four lookups returned a view. The cast to
            // ScrollView is not checked by any lookup, so a different root type fails here. The
            // arguments must stay in constructor order.
            return new FragmentReceiversSettingsBinding((ScrollView) rootView, clSettings,
                    infoAdvanceSettingsDisableManagement, infoAdvanceSettingsEnableManagement,
                    infoAdvanceSettingsRepeater, infoAdvanceSettingsSync,
                    infoBaseSettingsDisableRnd, infoBaseSettingsEnableOnly,
                    infoMemorizationBlockAbilitationCode, infoMemorizationBlockCertificate,
                    infoMemorizationBlockMemory, infoSettingsBusAuthorizationGroup,
                    infoSettingsBusCodeReceive, infoSettingsBusCodeRepetition, infoTimer1,
                    infoTimer2, infoWindowRnd, llAdvanceSettings, llBaseSettings,
                    llMemorizationBlock, llSettingsBus, povTimer1, povTimer1Layout, povTimer2,
                    povTimer2Layout, povWindowRnd, povWindowRndLayout,
                    swAdvanceSettingsDisableManagement, swAdvanceSettingsDisableManagementLayout,
                    swAdvanceSettingsEnableManagement, swAdvanceSettingsEnableManagementLayout,
                    swAdvanceSettingsRepeater, swAdvanceSettingsRepeaterLayout,
                    swAdvanceSettingsSync, swAdvanceSettingsSyncLayout,
                    swBaseSettingsDisableRnd, swBaseSettingsDisableRndLayout,
                    swBaseSettingsEnableOnly, swBaseSettingsEnableOnlyLayout,
                    swMemorizationBlockAbilitationCode, swMemorizationBlockAbilitationCodeLayout,
                    swMemorizationBlockCertificate, swMemorizationBlockCertificateLayout,
                    swMemorizationBlockMemory, swMemorizationBlockMemoryLayout,
                    swSettingsBusAuthorizationGroup, swSettingsBusAuthorizationGroupLayout,
                    swSettingsBusCodeReceive, swSettingsBusCodeReceiveLayout,
                    swSettingsBusCodeRepetition, swSettingsBusCodeRepetitionLayout,
                    tvAdvanceSettings, tvBaseSettings, tvMemorizationBlock, tvSettingsBus);
        }
        // Turns the numeric ID left by the failed lookup into its resource name in
        // package:type/entry form, so the error names the view and not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller ever receives a binding with a missing
        // field. The exception type is NullPointerException, which callers that catch other
        // exception types will not intercept.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
