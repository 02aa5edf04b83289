/*
 * Hosts manual browsing. Four static launchers set intent extras, and those extras pick the first
 * fragment: free search, search by a control-unit term, locally downloaded manuals, or a category.
 * Later navigation comes from UI-bus events (subcategories, products, items) and from the
 * LocalConsultationProductListener callback, and each one swaps a fragment into the container. The
 * UI bus subscription lasts only from onStart to onStop, and back presses are offered to fragments
 * before the default handling runs.
 */
package com.ellelix.manuals_firmwares.screens.details.manuals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.LocalConsultationProductListener;
import com.ellelix.manuals_firmwares.screens.base.browsing.local.LocalConsultationProductsFragment;
import com.ellelix.manuals_firmwares.screens.base.browsing.subcategories.BaseSubcategoryFragment;
import com.ellelix.manuals_firmwares.screens.details.manuals.items.ManualsListFragment;
import com.ellelix.manuals_firmwares.screens.details.manuals.products.ManualProductsFragment;
import com.ellelix.manuals_firmwares.screens.details.manuals.search.ManualsSearchFragment;
import com.ellelix.manuals_firmwares.screens.details.manuals.single_model.ManualsForModelFragment;
import com.ellelix.manuals_firmwares.uievents.ConsultationItemEvent;
import com.ellelix.manuals_firmwares.uievents.ShowProductsEvent;
import com.ellelix.manuals_firmwares.uievents.ShowSubcategoriesEvent;

import it.evviria.base_settings.BackInterface;
import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.base_settings.SwitchFragmentActivity;
import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.data.tables.downloads.manuals.DownloadedManual;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.essentials.collections.Multimap;
import org.greenrobot.eventbus.Subscribe;

public class ManualsActivity
        extends SwitchFragmentActivity<ActivityContainerBinding>
        implements LocalConsultationProductListener {

    private static final String EXTRA_CATEGORY = "CATEGORY";

    public static final String EXTRA_SEARCH = "SEARCH";

    private static final String EXTRA_LOCAL = "local";

    public static final String EXTRA_TERM = "TERM";

    public static void openManualsCategory(ConsultationCategory category, Context context) {
        Intent intent = new Intent(context, ManualsActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category);
        context.startActivity(intent);
    }

    public static void openLocalManuals(Context context) {
        Intent intent = new Intent(context, ManualsActivity.class);
        intent.putExtra(EXTRA_LOCAL, true);
        context.startActivity(intent);
    }

    public static void openManualsSearch(Context context) {
        Intent intent = new Intent(context, ManualsActivity.class);
        intent.putExtra(EXTRA_SEARCH, true);
        context.startActivity(intent);
    }

    /**
     * This reuses the search flag. The added term makes onCreate open the per-model manual list
     * instead of the free search screen.
     */
    public static void openManualsForControlUnit(Context context, String cu) {
        Intent intent = new Intent(context, ManualsActivity.class);
        intent.putExtra(EXTRA_SEARCH, true);
        intent.putExtra(EXTRA_TERM, cu);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Parcelable parcelable = getIntent().getParcelableExtra(EXTRA_CATEGORY);
        // When the extra is missing, category stays null, and the category branch below is
        // skipped.
        ConsultationCategory category = parcelable != null ? (ConsultationCategory) parcelable : null;
        boolean local = getIntent().getBooleanExtra(EXTRA_LOCAL, false);
        boolean search = getIntent().getBooleanExtra(EXTRA_SEARCH, false);
        String term = getIntent().getStringExtra(EXTRA_TERM);

        // The first fragment is added only on a fresh start, because after recreation the fragment
        // manager already restores the previous fragments. The checks run in the order search,
        // local, category, so search wins when several extras are set. With none of them set, no
        // fragment is added. The first screen is switched in with false, while the event-driven
        // navigation below passes true.
        if (savedInstanceState == null) {
            //search
            if (search) {
                if (term == null)
                    switchFragment(ManualsSearchFragment.newInstance(), false);
                else
                    switchFragment(ManualsForModelFragment.newInstance(term), false);
            } else if (local) {
                switchFragment(LocalConsultationProductsFragment
                        .newInstance(getString(R.string.local_manuals_title), getAllLocalProducts()), false);
            } else if (category != null) {
                // A category that has subcategories opens the subcategory list. Otherwise its
                // products are loaded by category id.
                if (category.getSubcategories() != null)
                    switchFragment(BaseSubcategoryFragment
                            .newInstance(category.getName(), category.getSubcategories()), false);
                else
                    switchFragment(ManualProductsFragment
                            .newInstance(category.getName(), category.getCategoryId()), false);
            }
        }
    }

    @NonNull
    @Override
    protected ActivityContainerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Navigation events are handled only while the activity is started, because the
        // subscription is dropped in onStop.
        BaseApplication.getBaseInstance().getUiEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseApplication.getBaseInstance().getUiEventBus().unregister(this);
    }

    /**
     * A local product opens its manuals with offline set to true. In that mode, deleting manuals
     * also removes them from the list.
     */
    @Override
    public void openLocalItems(ConsultationProduct summary) {
        switchFragment(ManualsListFragment.newInstance(summary, true), true);
    }

    /**
     * The list is rebuilt from storage on each call, so it reflects deletions and missing files at
     * that moment.
     */
    public List<ConsultationProduct> getUpdatedLocalProducts() {
        //get every time up to date product list
        return getAllLocalProducts();
    }

    @Subscribe
    public void onOpenSubcategory(ShowSubcategoriesEvent event) {
        switchFragment(BaseSubcategoryFragment.newInstance(event.getTitle(), event.getSubcategories()), true);
    }

    @Subscribe
    public void onOpenProducts(ShowProductsEvent event) {
        switchFragment(ManualProductsFragment.newInstance(event.getTitle(), event.getIdCategory()), true);
    }

    @Subscribe
    public void onOpenItems(ConsultationItemEvent event) {
        switchFragment(ManualsListFragment.newInstance(event.getProduct(), false), true);
    }

    /**
     * Builds one ConsultationProduct per product name from the stored manual records. Example:
     * with two records for product A and one for product B whose PDF is gone, the B record is
     * deleted and B is left out, so the result is a single product A with two items.
     */
    private List<ConsultationProduct> getAllLocalProducts() {
        List<DownloadedManual> manuals = DownloadedManual.getAll();
        List<ConsultationProduct> summaries = new ArrayList<>();
        // Records are grouped by product name, so all the manuals of a product end up in one
        // summary.
        Multimap<String, DownloadedManual> multimap = Multimap.create();
        for (DownloadedManual manual : manuals) {
            multimap.putElement(manual.getProductName(), manual);
        }

        for (String name : multimap.keySet()) {
            ConsultationProduct summary = new ConsultationProduct(name, null);

            List<ConsultationItem> items = new ArrayList<>();
            for (DownloadedManual download : multimap.get(name)) {
                // A record whose PDF file no longer exists is deleted from storage, so building
                // this list also prunes stale records.
                if ((new File(LocalFileUtils.getManualPdfFilePath(download.getUrl()))).exists()) {
                    items.add(new ConsultationItem(download));
                } else {
                    download.delete();
                }
            }

            summary.setElements(items);

            // A product with no surviving files is dropped instead of being shown empty.
            if (!items.isEmpty())
                summaries.add(summary);
        }

        // The order comes from the natural ordering of ConsultationProduct.
        Collections.sort(summaries);

        return summaries;
    }

    @Override
    public void onBackPressed() {
        // Every fragment that implements BackInterface is asked, with no early exit, so each one
        // sees the press. If any of them returns false, the default back action is skipped.
        boolean execute = true;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackInterface) {
                if (!((BackInterface) fragment).onBackPressed()) {
                    execute = false;
                }
            }
        }

        if (execute) {
            super.onBackPressed();
        }
    }
}
