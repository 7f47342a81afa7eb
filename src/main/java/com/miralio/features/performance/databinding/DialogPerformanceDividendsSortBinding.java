/*
 * Binds the dialog_performance_dividends_sort layout, whose LinearLayout root holds a single
 * required LazyLinearLayout of items. inflate builds the tree, and bind either wraps the two views
 * or throws naming the missing id.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.R;

public final class DialogPerformanceDividendsSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LazyLinearLayout items;

  public DialogPerformanceDividendsSortBinding(@NonNull LinearLayout rootView,
      @NonNull LazyLinearLayout items) {
    this.rootView = rootView;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerformanceDividendsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerformanceDividendsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. Attaching, when
    // asked, is done by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_performance_dividends_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerformanceDividendsSortBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // With only one required view, a break here always means R.id.items was not found under the
    // root.
    missingId: {
      id = R.id.items;
      LazyLinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The cast makes bind reject roots that are not LinearLayouts with a ClassCastException.
      return new DialogPerformanceDividendsSortBinding((LinearLayout) rootView, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
