/*
 * Displays a PDF with PDFView and can jump to a bookmark once the document renders. onCreateView
 * binds the view, sets the activity title and starts a PdfViewerPresenter. The presenter calls
 * back into loadDocument or showErrorMessage, and the render listener it passes in calls
 * goToBookmark, which searches the table of contents depth first.
 */
package com.ellelix.manuals_firmwares.screens.documents.pdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.ellelix.manuals_firmwares.R;
import com.shockwave.pdfium.PdfDocument;

import it.evviria.commons.utils.MessageUtils;

import java.io.File;
import java.util.List;

public class PdfViewerFragment extends Fragment {
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_FILE_PATH = "FILE_PATH";
    private static final String KEY_IS_ASSET = "IS_ASSET";
    private static final String KEY_BOOKMARK = "BOOKMARK";

    /**
     * Arguments survive fragment recreation, and onCreateView reads them back under the same keys.
     */
    public static PdfViewerFragment newInstance(String title, boolean isAsset, String path, String bookmark) {
        Bundle b = new Bundle();
        b.putString(KEY_TITLE, title);
        b.putString(KEY_FILE_PATH, path);
        b.putBoolean(KEY_IS_ASSET, isAsset);
        b.putString(KEY_BOOKMARK, bookmark);
        PdfViewerFragment fragment = new PdfViewerFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @BindView(R.id.pdfView)
    PDFView pdfView;

    private PdfViewerPresenter presenter;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
        // Must run before presenter.start(), which reaches loadDocument and so uses pdfView.
        unbinder = ButterKnife.bind(this, v);
        getActivity().setTitle(getArguments().getString(KEY_TITLE));
        presenter = new PdfViewerPresenter(this, getArguments().getString(KEY_FILE_PATH), getArguments().getBoolean(KEY_IS_ASSET), getArguments().getString(KEY_BOOKMARK));
        presenter.start();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears pdfView; a second unbind on the same binder throws.
        unbinder.unbind();
    }

    /**
     * Reads from a file. The String overload reads from assets, and the presenter picks between
     * them by isAsset.
     */
    public void loadDocument(final File file, final OnRenderListener onRenderListener) {
        pdfView.fromFile(file).scrollHandle(new DefaultScrollHandle(getContext())).onRender(onRenderListener).load();
    }

    public void loadDocument(final String path, final OnRenderListener onRenderListener) {
        pdfView.fromAsset(path).scrollHandle(new DefaultScrollHandle(getContext())).onRender(onRenderListener).load();
    }

    public void showErrorMessage() {
        // Dismissing the alert finishes the host activity rather than leaving an empty viewer.
        MessageUtils.showSimpleAlert(requireContext(), null, getString(R.string.error))
                .setOnDismissListener(dialog -> getActivity().finish());
    }

    interface Operation {
        boolean execute(PdfDocument.Bookmark bookmark);
    }

    /**
     * A true result only breaks the loop over the current list, and enclosing calls keep iterating
     * over their siblings. The operation itself must therefore keep returning true once it has
     * found its target.
     */
    private void recursivelyDoOnBookmarks(List<PdfDocument.Bookmark> tree, Operation operation) {
        for (PdfDocument.Bookmark b : tree) {
            if (operation.execute(b)) {
                break;
            } else {
                recursivelyDoOnBookmarks(b.getChildren(), operation);
            }
        }
    }

    public void goToBookmark(String bookmarkName) {
        List<PdfDocument.Bookmark> tree = pdfView.getTableOfContents();
        // A one-element array, because a lambda can only capture effectively final locals.
        final boolean[] found = {false};
        recursivelyDoOnBookmarks(tree, bookmark -> {
            if (found[0]) {
                return true;
            }
            // This is a prefix match: "Chapter 1" also matches "Chapter 10", and the first hit in
            // depth-first order wins. For the tree [A[A1], B] and the name A1, A fails, A1 matches
            // and breaks its loop, then B sees found and stops the top loop.
            if (bookmark.getTitle().startsWith(bookmarkName)) {
                found[0] = true;
                // Posted to the main thread, where the PDFView has to be changed.
                requireActivity().runOnUiThread(() -> pdfView.jumpTo((int) bookmark.getPageIdx()));
                return true;
            }
            return false;
        });
    }
}
