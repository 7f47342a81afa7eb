/*
 * Binds the list_item_show_more layout, a FrameLayout root that contains a TextButton from the
 * uikit widgets. The inflate overloads create the view tree and delegate to bind. bind requires
 * that single button child and fails with its resource name when it is absent. The result gives
 * callers direct access to the button, for example to attach a click handler, and to the root for
 * adding the row to a list.
 */
package com.miralio.commons.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.commons.core.R;

public final class ListItemShowMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextButton showMoreButton;

  public ListItemShowMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextButton showMoreButton) {
    this.rootView = rootView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent contributes only layout
    // params. addView then attaches the view when attachToParent is true, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.list_item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShowMoreBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so the labeled block has a single exit. A missing
    // showMoreButton ID, or a layout that lacks it, leads to the exception below.
    missingId: {
      id = R.id.showMoreButton;
      TextButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ListItemShowMoreBinding((FrameLayout) rootView, showMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
