/*
 * Wraps the order navigation layout in typed references: previous and next icon buttons plus two
 * text views for the index and number. inflate creates the tree from the layout resource, and bind
 * checks that all four children exist before the constructor stores them. The root is a
 * LinearLayout, and no other state is kept.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.features.terminal.impl.R;

public final class LayoutOrderNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final IconButton nextOrderView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final IconButton prevOrderView;

  /**
   * Stores the views without checks; only bind ensures that each one was found under root.
   */
  public LayoutOrderNavigationBinding(@NonNull LinearLayout root, @NonNull TextView indexView,
      @NonNull IconButton nextOrderView, @NonNull TextView numberView,
      @NonNull IconButton prevOrderView) {
    this.root = root;
    this.indexView = indexView;
    this.nextOrderView = nextOrderView;
    this.numberView = numberView;
    this.prevOrderView = prevOrderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutOrderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params from the parent without adding
    // the view. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    // If both prevOrderView and nextOrderView are absent, nextOrderView is reported, because
    // lookups run in alphabetical ID order and stop at the first gap.
    missingId: {
      id = R.id.indexView;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.nextOrderView;
      IconButton nextOrderView = ViewBindings.findChildViewById(rootView, id);
      if (nextOrderView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.prevOrderView;
      IconButton prevOrderView = ViewBindings.findChildViewById(rootView, id);
      if (prevOrderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, a condition the child lookups
      // above do not check.
      return new LayoutOrderNavigationBinding((LinearLayout) rootView, indexView, nextOrderView,
          numberView, prevOrderView);
    }
    // getResourceName turns the failing numeric ID into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
