/*
 * Binds the fragment_pdf_viewer layout: a ConstraintLayout root that holds a PdfViewerRecyclerView
 * for the pages, a ProgressBar and a TopBarView toolbar. inflate creates the view tree and passes
 * the root to bind. bind looks up each child by ID and fails with a message naming the first one
 * it cannot find.
 */
package com.miralio.features.pdfviewer.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.pdfviewer.impl.R;
import com.miralio.pdfviewer.impl.presentation.screen.view.widgets.renderer.recycler.PdfViewerRecyclerView;

/**
 * A view binding class for the layout resource {@code fragment_pdf_viewer.xml}.
 */
public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PdfViewerRecyclerView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PdfViewerRecyclerView pdfView, @NonNull ProgressBar progressBar,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Because id always
    // holds the ID of the lookup in progress, on exit it names the missing view.
    missingId: {
      id = R.id.pdfView;
      PdfViewerRecyclerView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Example: if pdfView is found but progressBar is not, the break leaves id equal to
      // R.id.progressBar, and the exception reports that resource's name.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // This line is reached only when all three views were found. The root is cast to
      // ConstraintLayout here, so any other root type throws ClassCastException.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, pdfView, progressBar,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
