/*
 * Decides how PdfViewerFragment loads its document. A null path, or an exception while the load is
 * being started, shows the error alert. Otherwise the path goes to the asset or file loader, and a
 * requested bookmark is jumped to after rendering.
 */
package com.ellelix.manuals_firmwares.screens.documents.pdf;

import java.io.File;

class PdfViewerPresenter {
    private final PdfViewerFragment view;
    private final String filePath;
    private final boolean isAsset;
    private final String bookmark;

    PdfViewerPresenter(PdfViewerFragment view, String path, boolean isAsset, String bookmark) {
        this.view = view;
        this.filePath = path;
        this.isAsset = isAsset;
        this.bookmark = bookmark;
    }

    void start() {
        if (filePath != null) {
            try {
                if (isAsset) {
                    // Waiting for the render callback means goToBookmark searches a loaded
                    // document's table of contents; nbPages is unused.
                    view.loadDocument(filePath, nbPages -> {
                        if (bookmark != null) {
                            view.goToBookmark(bookmark);
                        }
                    });
                } else {
                    view.loadDocument(new File(filePath), nbPages -> {
                        if (bookmark != null) {
                            view.goToBookmark(bookmark);
                        }
                    });
                }
            } catch (Exception e) {
                view.showErrorMessage();
            }
        } else {
            view.showErrorMessage();
        }
    }
}
