/*
 * Holds typed references for fragment_pdf_viewer: a ConstraintLayout root and the PDFView inside
 * it. inflate creates the tree without attaching it, optionally adds it to parent, and passes it
 * to bind. bind throws with pdfView's resource name when that child is absent.
 */
package com.ellelix.manuals_firmwares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.ellelix.manuals_firmwares.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentPdfViewerBinding implements ViewBinding {
	@NotNull
	private final ConstraintLayout rootView;

	@NotNull
	public final PDFView pdfView;

	private FragmentPdfViewerBinding(@NotNull ConstraintLayout rootView, @NotNull PDFView pdfView) {
		this.rootView = rootView;
		this.pdfView = pdfView;
	}

	@Override
	@NotNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NotNull
	public static FragmentPdfViewerBinding inflate(@NotNull LayoutInflater inflater) {
		// A shortcut with no parent, so the root's layout params are not resolved against any
		// container.
		return inflate(inflater, null, false);
	}

	@NotNull
	public static FragmentPdfViewerBinding inflate(@NotNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NotNull
	public static FragmentPdfViewerBinding bind(@NotNull View rootView) {
		int id;
		missingId: {
			id = R.id.pdfView;
			PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
			if (pdfView == null) {
				break missingId;
			}

			// The root is cast only after the child is found, so a missing pdfView is reported
			// before a wrong root type would be.
			return new FragmentPdfViewerBinding((ConstraintLayout) rootView, pdfView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
