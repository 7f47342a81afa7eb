/*
 * Binds the fragment_flow_pdf_viewer layout, whose root view is itself the FragmentContainerView.
 * Because of this, rootView and pdfViewerContainer always refer to the same object. inflate builds
 * the view tree and hands the root to bind, which only checks for null and casts it.
 */
package com.miralio.features.pdfviewer.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.pdfviewer.impl.R;

/**
 * A view binding class for the layout resource {@code fragment_flow_pdf_viewer.xml}.
 */
public final class FragmentFlowPdfViewerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView pdfViewerContainer;

  public FragmentFlowPdfViewerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView pdfViewerContainer) {
    this.rootView = rootView;
    this.pdfViewerContainer = pdfViewerContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. Attaching is
    // done by hand below, which means passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_flow_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowPdfViewerBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly. A root of any other view type fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView pdfViewerContainer = (FragmentContainerView) rootView;

    return new FragmentFlowPdfViewerBinding((FragmentContainerView) rootView, pdfViewerContainer);
  }
}
