/*
 * Binds the views of the dialog_open_order_details layout to typed final fields, including two
 * included sub-layouts exposed as their own binding objects. Inflation goes through inflate to
 * bind, which looks up every required child by ID in field order and passes the results to the
 * constructor. For each included layout, bind finds the include's root view and hands it to that
 * layout's own bind, so those children are resolved by a separate binding class. A missing direct
 * child ends construction with a NullPointerException naming its ID, and the root must be a
 * FrameLayout.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogOpenOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView commissionLabelView;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A nested binding object, not a view; it is built from the include's root during bind.
   */
  @NonNull
  public final LayoutOrderInstrumentBinding instrumentLayout;

  @NonNull
  public final TextView marketClosedView;

  @NonNull
  public final LinearLayout modifyLayout;

  /**
   * Also a nested binding, created the same way as instrumentLayout.
   */
  @NonNull
  public final LayoutOrderNavigationBinding navigationLayout;

  @NonNull
  public final TextView openTimeView;

  @NonNull
  public final FragmentContainerView oppositeOrdersFragment;

  @NonNull
  public final FragmentContainerView orderParamsFragment;

  @NonNull
  public final FragmentContainerView partialCloseFragment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView swapLabelView;

  @NonNull
  public final LinearLayout swapLayout;

  @NonNull
  public final TextView swapView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DividerView tabsDividerView;

  /**
   * Stores references without checks. The two nested bindings must already be bound to their
   * included roots, which bind does before calling here.
   */
  public DialogOpenOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commissionLabelView, @NonNull LinearLayout commissionLayout,
      @NonNull TextView commissionView, @NonNull LinearLayout contentView,
      @NonNull HandleView handleView, @NonNull LinearLayout headerLayout,
      @NonNull LayoutOrderInstrumentBinding instrumentLayout, @NonNull TextView marketClosedView,
      @NonNull LinearLayout modifyLayout, @NonNull LayoutOrderNavigationBinding navigationLayout,
      @NonNull TextView openTimeView, @NonNull FragmentContainerView oppositeOrdersFragment,
      @NonNull FragmentContainerView orderParamsFragment,
      @NonNull FragmentContainerView partialCloseFragment, @NonNull NestedScrollView scrollView,
      @NonNull TextView swapLabelView, @NonNull LinearLayout swapLayout,
      @NonNull TextView swapView, @NonNull TabLayout tabLayout,
      @NonNull DividerView tabsDividerView) {
    this.rootView = rootView;
    this.commissionLabelView = commissionLabelView;
    this.commissionLayout = commissionLayout;
    this.commissionView = commissionView;
    this.contentView = contentView;
    this.handleView = handleView;
    this.headerLayout = headerLayout;
    this.instrumentLayout = instrumentLayout;
    this.marketClosedView = marketClosedView;
    this.modifyLayout = modifyLayout;
    this.navigationLayout = navigationLayout;
    this.openTimeView = openTimeView;
    this.oppositeOrdersFragment = oppositeOrdersFragment;
    this.orderParamsFragment = orderParamsFragment;
    this.partialCloseFragment = partialCloseFragment;
    this.scrollView = scrollView;
    this.swapLabelView = swapLabelView;
    this.swapLayout = swapLayout;
    this.swapView = swapView;
    this.tabLayout = tabLayout;
    this.tabsDividerView = tabsDividerView;
  }

  /**
   * Returns the FrameLayout root, the same view that bind was given.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: there is no container to derive layout parameters from and nothing to
   * attach to.
   */
  @NonNull
  public static DialogOpenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects;
    // attaching, when requested, happens separately.
    View root = inflater.inflate(R.layout.dialog_open_order_details, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children of rootView and builds the binding. Throws a
   * NullPointerException naming the first missing ID, or a ClassCastException if the root is not a
   * FrameLayout.
   */
  @NonNull
  public static DialogOpenOrderDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    // A successful run returns from inside this block; every break falls through to the throw with
    // id holding the ID that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if commissionLabelView and
      // swapView were both absent, only commissionLabelView would be reported.
      id = R.id.commissionLabelView;
      TextView commissionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelView == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.instrumentLayout;
      // The include is fetched as a plain View because its own binding class types its contents;
      // only its presence is checked here.
      View instrumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentLayout == null) {
        break missingId;
      }
      // Resolves the included layout's children through its own binding class. Anything that call
      // throws leaves this method directly, not through the missing-ID report below.
      LayoutOrderInstrumentBinding binding_instrumentLayout = LayoutOrderInstrumentBinding.bind(instrumentLayout);

      id = R.id.marketClosedView;
      TextView marketClosedView = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedView == null) {
        break missingId;
      }

      id = R.id.modifyLayout;
      LinearLayout modifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // Same two-step pattern as instrumentLayout: presence is checked here, and the contents are
      // bound by the nested class next.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this call reports comes ahead of any check
      // on openTimeView and the views after it.
      LayoutOrderNavigationBinding binding_navigationLayout = LayoutOrderNavigationBinding.bind(navigationLayout);

      id = R.id.openTimeView;
      TextView openTimeView = ViewBindings.findChildViewById(rootView, id);
      if (openTimeView == null) {
        break missingId;
      }

      id = R.id.oppositeOrdersFragment;
      FragmentContainerView oppositeOrdersFragment = ViewBindings.findChildViewById(rootView, id);
      if (oppositeOrdersFragment == null) {
        break missingId;
      }

      id = R.id.orderParamsFragment;
      FragmentContainerView orderParamsFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderParamsFragment == null) {
        break missingId;
      }

      id = R.id.partialCloseFragment;
      FragmentContainerView partialCloseFragment = ViewBindings.findChildViewById(rootView, id);
      if (partialCloseFragment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swapLabelView;
      TextView swapLabelView = ViewBindings.findChildViewById(rootView, id);
      if (swapLabelView == null) {
        break missingId;
      }

      id = R.id.swapLayout;
      LinearLayout swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swapView;
      TextView swapView = ViewBindings.findChildViewById(rootView, id);
      if (swapView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsDividerView;
      DividerView tabsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsDividerView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups passed, with the nested bindings in place of the raw
      // include views; the root is cast here.
      return new DialogOpenOrderDetailsBinding((FrameLayout) rootView, commissionLabelView,
          commissionLayout, commissionView, contentView, handleView, headerLayout,
          binding_instrumentLayout, marketClosedView, modifyLayout, binding_navigationLayout,
          openTimeView, oppositeOrdersFragment, orderParamsFragment, partialCloseFragment,
          scrollView, swapLabelView, swapLayout, swapView, tabLayout, tabsDividerView);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
