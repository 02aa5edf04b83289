package com.ellelix.manuals_firmwares.screens.details.firmware;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.base.browsing.listeners.LocalConsultationProductListener;
import com.ellelix.manuals_firmwares.screens.base.browsing.local.LocalConsultationProductsFragment;
import com.ellelix.manuals_firmwares.screens.base.browsing.subcategories.BaseSubcategoryFragment;
import com.ellelix.manuals_firmwares.screens.details.firmware.codes.FirmwareProductCodesFragment;
import com.ellelix.manuals_firmwares.screens.details.firmware.items.FirmwaresListFragment;
import com.ellelix.manuals_firmwares.screens.details.firmware.products.FirmwareProductsFragment;
import com.ellelix.manuals_firmwares.screens.details.firmware.search.FirmwaresSearchFragment;
import com.ellelix.manuals_firmwares.uievents.ShowProductsEvent;
import com.ellelix.manuals_firmwares.uievents.ShowSubcategoriesEvent;

import it.evviria.base_settings.BackInterface;
import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.base_settings.SwitchFragmentActivity;
import it.evviria.base_settings.databinding.ActivityContainerBinding;
import it.evviria.data.tables.downloads.firmwares.DownloadedFirmware;
import it.evviria.data.view_utils.customs.consultation.ConsultationCategory;
import it.evviria.data.view_utils.customs.consultation.ConsultationItem;
import it.evviria.data.view_utils.customs.consultation.ConsultationProduct;
import it.evviria.networking.Urls;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.essentials.collections.Multimap;
import org.greenrobot.eventbus.Subscribe;

/**
 * This activity is used to display firmware categories, products, codes, search and locally downloaded firmwares.
 */
public class FirmwaresActivity extends SwitchFragmentActivity<ActivityContainerBinding> implements LocalConsultationProductListener {

    /**
     * Intent extra keys. openFirmwaresSearch, openLocalFirmwares and openFirmwaresCategory each
     * set exactly one of them.
     */
    private static final String EXTRA_CATEGORY = "CATEGORY";
    private static final String EXTRA_LOCAL = "local";
    public static final String EXTRA_SEARCH = "SEARCH";

    public static void openFirmwaresSearch(Context context) {
        Intent intent = new Intent(context, FirmwaresActivity.class);
        intent.putExtra(EXTRA_SEARCH, true);
        context.startActivity(intent);
    }

    public static void openLocalFirmwares(Context context) {
        Intent intent = new Intent(context, FirmwaresActivity.class);
        intent.putExtra(EXTRA_LOCAL, true);
        context.startActivity(intent);
    }

    public static void openFirmwaresCategory(ConsultationCategory category, Context context) {
        Intent intent = new Intent(context, FirmwaresActivity.class);
        intent.putExtra(EXTRA_CATEGORY, category);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set toolbar
        setSupportActionBar(binding.include.toolbar);
        // Set home as up
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Get the given category from intent
        ConsultationCategory category = getIntent().getParcelableExtra(EXTRA_CATEGORY);
        // Get the local flag value - used when opening the local all firmwares list
        boolean isLocal = getIntent().getBooleanExtra(EXTRA_LOCAL, false);
        // Get the search flag value - used when opening the firmwares search page
        boolean isSearch = getIntent().getBooleanExtra(EXTRA_SEARCH, false);

        // If instance state is null, then show the proper fragment, based on the given extra value
        if (savedInstanceState == null) {
            // Fragments are added only on a fresh start, because after recreation the fragment
            // manager restores the fragment already shown. Search wins over local, and local wins
            // over category. If none of them is set, no fragment is added.
            if (isSearch) {
                switchFragment(FirmwaresSearchFragment.newInstance(), false);
            } else if(isLocal) {
                // Open fragment showing the list of locally downloaded products
                switchFragment(LocalConsultationProductsFragment.newInstance(getString(R.string.local_firmwares_title),
                        getAllLocalProducts()), false);
            } else if (category != null) {
                // If the category has subcategories, then switch to a fragment that lists them directly
                if (category.getSubcategories() != null) {
                    switchFragment(BaseSubcategoryFragment.newInstance(category.getName(), category.getSubcategories()), false);
                } else {
                    // Switch to a fragment that shows the products based on the category id
                    switchFragment(FirmwareProductsFragment.newInstance(category.getCategoryId(), category.getName()), false);
                }
            }
        }
    }

    @Override
    protected ActivityContainerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    /**
     * The activity is subscribed only between onStart and onStop. ShowSubcategoriesEvent and
     * ShowProductsEvent posted while it is stopped are not handled here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Register activity to the UI event bus
        BaseApplication.getBaseInstance().getUiEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregister activity to event bus
        BaseApplication.getBaseInstance().getUiEventBus().unregister(this);
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    public void openLocalItems(ConsultationProduct product) {
        switchFragment(FirmwaresListFragment.newInstance(product.getName(), true), true);
    }

    /**
     * Each call re-reads storage, so it also deletes records whose file has disappeared since the
     * last call.
     */
    public List<ConsultationProduct> getUpdatedLocalProducts() {
        return getAllLocalProducts();
    }

    /**
     * Open fragment for the given subcategories
     * @param event event containing the desired subcategories to display
     */
    @Subscribe
    public void onOpenSubcategory(ShowSubcategoriesEvent event) {
        switchFragment(BaseSubcategoryFragment.newInstance(event.getTitle(), event.getSubcategories()), true);
    }

    /**
     * Open fragment for the products of the given category
     * @param event event containing the desired category which will display the relative products
     */
    @Subscribe
    public void onOpenProducts(ShowProductsEvent event) {
        switchFragment(FirmwareProductsFragment.newInstance(event.getIdCategory(), event.getTitle()), true);
    }

    /**
     * Open fragment with list of product codes
     * @param productId product id
     * @param productName product name
     */
    public void openFirmwareProductCodes(long productId, String productName) {
        switchFragment(FirmwareProductCodesFragment.newInstance(productId, productName), true);
    }

    /**
     * Open fragment with list of firmwares for a specific code
     * @param code code
     */
    public void openFirmwaresForCode(String code) {
        switchFragment(FirmwaresListFragment.newInstance(code, false), true);
    }

    /**
     * Returns list of all downloaded products; records whose file is missing are deleted
     * @return list of all downloaded products
     */
    private List<ConsultationProduct> getAllLocalProducts() {
        // Groups downloaded firmwares into products by code, or by type name when the code is
        // null. Example: two firmwares with code "A1" and one without a code of type X give
        // product "A1" with 2 items and product "X" with 1 item. Records whose file is missing are
        // deleted from storage and skipped. Products left with no items are dropped.
        List<DownloadedFirmware> localFirmwares = DownloadedFirmware.getAll();

        List<ConsultationProduct> products = new ArrayList<>();

        Multimap<String, DownloadedFirmware> filteredMultimap = Multimap.create();
        String key;
        for (DownloadedFirmware firmware : localFirmwares) {
            // A code equal to a type name puts both kinds of firmware into the same product.
            key = firmware.getCode() != null ? firmware.getCode() : firmware.getType().name();
            filteredMultimap.putElement(key, firmware);
        }

        for (String oKey : filteredMultimap.keySet()) {
            ConsultationProduct product = new ConsultationProduct(oKey, null);

            List<ConsultationItem> items = new ArrayList<>();

            List<DownloadedFirmware> filesList = filteredMultimap.get(oKey);

            for (DownloadedFirmware firmware : filesList) {
                File file = LocalFileUtils.getFirmwareFile(firmware.getSubfolder(), firmware.getFileName());

                if (file.exists()) {
                    items.add(new ConsultationItem(firmware, Urls.getDownloadFileUrl(Urls.FileType.FILE_TYPE_FIRMWARE.getTable(), Urls.FileTypeDocument.FILE_DOCUMENT_FIRMWARE_CONTROL_UNIT.getTable(), firmware.getServerId())));
                } else {
                    // Side effect: building the list removes records of missing files from
                    // storage.
                    firmware.delete();
                }
            }

            product.setElements(items);

            // This drops the product when every file in its group was missing.
            if (!items.isEmpty()) {
                products.add(product);
            }
        }

        // The order comes from ConsultationProduct's own comparison.
        Collections.sort(products);
        return products;
    }

    @Override
    public void onBackPressed() {
        boolean goBack = true;

        // Get all active fragments of current activity
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Handle back pressed in fragments implementing back interface
            if ((fragment instanceof BackInterface)) {
                // Every BackInterface fragment is called, even after one returns false, because
                // its onBackPressed is evaluated before the && goBack. The activity goes back only
                // if all of them return true or none implement the interface.
                goBack = ((BackInterface) fragment).onBackPressed() && goBack;
            }
        }
        if (goBack) {
            super.onBackPressed();
        }
    }
}
