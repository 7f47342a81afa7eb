/*
 * Binds the orders screen: a tab row, a sort control and a frame that holds the content. inflate
 * turns the layout into views and passes the root to bind. bind resolves the three children in
 * order, stores them with the root in a final holder, and throws naming the first one missing.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.tab.IconTabView;
import com.miralio.features.terminal.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout containerView;

  /**
   * A custom tab-style view from the shared widget kit, looked up by id like the other children.
   */
  @NonNull
  public final IconTabView sortButton;

  /**
   * Material TabLayout; this holder only references it.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * No checks here; bind is what proves each view exists.
   */
  public FragmentOrdersBinding(@NonNull LinearLayout root, @NonNull FrameLayout containerView,
      @NonNull IconTabView sortButton, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.containerView = containerView;
    this.sortButton = sortButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own view; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // Requires a non-null parent when true; the root is appended to its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips construction, and id names the view that was not found.
    missingId: {
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      IconTabView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws.
      return new FragmentOrdersBinding((LinearLayout) rootView, containerView, sortButton,
          tabLayout);
    }
    // With containerView and sortButton present but tabLayout missing, id is R.id.tabLayout and
    // the message ends with a name of the form package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
