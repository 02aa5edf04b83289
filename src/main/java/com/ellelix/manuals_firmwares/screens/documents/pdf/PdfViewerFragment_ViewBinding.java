/*
 * Connects PdfViewerFragment.pdfView to the pdfView view in the inflated layout, and sets it back
 * to null on unbind.
 */
package com.ellelix.manuals_firmwares.screens.documents.pdf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.ellelix.manuals_firmwares.R;

public class PdfViewerFragment_ViewBinding implements Unbinder {
  private PdfViewerFragment target;

  @UiThread
  public PdfViewerFragment_ViewBinding(PdfViewerFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view there is not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewerFragment target = this.target;
    // Unbinding twice is an error because the target is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
