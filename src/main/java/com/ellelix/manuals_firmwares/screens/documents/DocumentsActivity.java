/*
 * Opens one PDF screen. Callers put a title, an asset-or-file flag, a path and an optional
 * bookmark into an intent through openDocument. onCreate reads those extras back and hands them to
 * a PdfViewerFragment, which is placed in the container that getContainerId names.
 */
package com.ellelix.manuals_firmwares.screens.documents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellelix.manuals_firmwares.R;
import com.ellelix.manuals_firmwares.screens.documents.pdf.PdfViewerFragment;

import it.evviria.base_settings.SwitchFragmentActivity;
import it.evviria.base_settings.databinding.ActivityContainerBinding;

public class DocumentsActivity extends SwitchFragmentActivity<ActivityContainerBinding> {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LOCAL = "local";
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_BOOKMARK = "bookmark";

    /**
     * Passes a null bookmark, so no jump is made after the document renders.
     */
    public static void openDocument(Context context, String title, boolean isAsset, String path) {
        openDocument(context, title, isAsset, path, null);
    }

    /**
     * isAsset chooses whether path is read from the app's assets or from a file path. A null
     * bookmark is passed along unchanged and later means no jump.
     */
    public static void openDocument(Context context, String title, boolean isAsset, String path, String bookmark) {
        Intent i = new Intent(context, DocumentsActivity.class);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_LOCAL, isAsset);
        i.putExtra(EXTRA_PATH, path);
        i.putExtra(EXTRA_BOOKMARK, bookmark);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.include.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // A missing flag reads as false, so the path is then treated as a file path.
        boolean isAsset = getIntent().getBooleanExtra(EXTRA_LOCAL, false);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        String bookmark = getIntent().getStringExtra(EXTRA_BOOKMARK);
        // On recreation the fragment manager restores the existing viewer. Adding one here every
        // time would stack a second viewer in the container, so it is only added on first
        // creation.
        if (savedInstanceState == null) {
            switchFragment(PdfViewerFragment.newInstance(title, isAsset, path, bookmark), false);
        }
    }

    @Override
    public ActivityContainerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }
}
