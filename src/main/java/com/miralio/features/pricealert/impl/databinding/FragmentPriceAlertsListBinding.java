/*
 * Binds fragment_price_alerts_list to typed fields: a FrameLayout root holding a list view, empty
 * and error layouts, an inner FrameLayout and two text buttons. inflate builds the tree and defers
 * to bind. bind looks up six child views in a fixed order and stops at the first one missing. The
 * resulting binding only holds references; it shows or hides nothing itself.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.pricealert.impl.R;

public final class FragmentPriceAlertsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextButton addInstrumentButton;

  /**
   * Found by ID among the root's descendants, so it is a separate view from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final TextButton refreshButton;

  public FragmentPriceAlertsListBinding(@NonNull FrameLayout rootView,
      @NonNull TextButton addInstrumentButton, @NonNull FrameLayout containerLayout,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout errorLayout,
      @NonNull DelegateRecyclerView listView, @NonNull TextButton refreshButton) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.containerLayout = containerLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.listView = listView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceAlertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceAlertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller receives a detached root sized by parent's layout
    // params and must add it itself.
    View root = inflater.inflate(R.layout.fragment_price_alerts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceAlertsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is addInstrumentButton, containerLayout, emptyLayout, errorLayout, listView,
    // refreshButton. If both emptyLayout and refreshButton are absent, the break after emptyLayout
    // leaves id at R.id.emptyLayout, and the message names only that view.
    missingId: {
      id = R.id.addInstrumentButton;
      TextButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      TextButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-ID error.
      return new FragmentPriceAlertsListBinding((FrameLayout) rootView, addInstrumentButton,
          containerLayout, emptyLayout, errorLayout, listView, refreshButton);
    }
    // getResourceName turns the int ID into its package:type/entry string, so the message shows
    // the view's resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
