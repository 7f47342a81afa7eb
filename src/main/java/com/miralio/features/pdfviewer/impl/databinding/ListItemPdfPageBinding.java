/*
 * Binds the list_item_pdf_page layout, which is a single ImageView acting as both the root and
 * pageView. bind casts the root once and stores it under both fields.
 */
package com.miralio.features.pdfviewer.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.pdfviewer.impl.R;

/**
 * A view binding class for the layout resource {@code list_item_pdf_page.xml}.
 */
public final class ListItemPdfPageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView pageView;

  public ListItemPdfPageBinding(@NonNull ImageView rootView, @NonNull ImageView pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, because the root is never attached during
    // inflation. When attachToParent is true the root is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPdfPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root is the page image itself. A root that is not an
    // ImageView throws ClassCastException.
    ImageView pageView = (ImageView) rootView;

    return new ListItemPdfPageBinding((ImageView) rootView, pageView);
  }
}
