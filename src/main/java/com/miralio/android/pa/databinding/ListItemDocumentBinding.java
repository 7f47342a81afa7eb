/*
 * Gives typed access to the list_item_document layout, whose root is a single TextView. Both
 * inflate overloads build the view tree and pass it to bind, which wraps the root without looking
 * up any child views.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class ListItemDocumentBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ListItemDocumentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, even with a parent; the parent only supplies
    // layout params. The view is added below only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, this cast throws ClassCastException.
    return new ListItemDocumentBinding((TextView) rootView);
  }
}
