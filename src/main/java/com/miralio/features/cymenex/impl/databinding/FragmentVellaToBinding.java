/*
 * Binds the summary screen layout to typed references: an app bar with a collapsing toolbar and an
 * expanded title text, a content container, an error container with its button, three fragment
 * containers and a top bar. inflate builds the tree and passes it to bind, which checks ten child
 * ids in turn and fails on the first one absent with a NullPointerException naming it. Only a
 * complete lookup reaches the constructor, so an instance returned by bind holds a non-null
 * reference in every field.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.cymenex.impl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentVellaToBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextButton errorButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView expandedToolbar;

  @NonNull
  public final FragmentContainerView fragmentAudit;

  @NonNull
  public final FragmentContainerView fragmentHelp;

  @NonNull
  public final FragmentContainerView fragmentOrder;

  @NonNull
  public final TopBarView toolbar;

  /**
   * Stores its arguments as given. The non-null guarantee for all eleven views holds only for
   * instances created through bind.
   */
  public FragmentVellaToBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout content, @NonNull TextButton errorButton,
      @NonNull LinearLayout errorLayout, @NonNull TextView expandedToolbar,
      @NonNull FragmentContainerView fragmentAudit, @NonNull FragmentContainerView fragmentHelp,
      @NonNull FragmentContainerView fragmentOrder, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.errorButton = errorButton;
    this.errorLayout = errorLayout;
    this.expandedToolbar = expandedToolbar;
    this.fragmentAudit = fragmentAudit;
    this.fragmentHelp = fragmentHelp;
    this.fragmentOrder = fragmentOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVellaToBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVellaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater never attaches, leaving that to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_stop_out_summary, parent, false);
    // parent must be non-null whenever attachToParent is true. The single-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVellaToBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order, so when several children are missing the error names only
    // the first one checked. Example: with both content and toolbar absent, the block exits at
    // content and the message names R.id.content's resource.
    missingId: {
      id = R.id.appBarLayout;
      // A view with this id but a different type throws ClassCastException at the assignment
      // rather than reaching the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorButton;
      TextButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.expandedToolbar;
      TextView expandedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbar == null) {
        break missingId;
      }

      // The three FragmentContainerView lookups only confirm that the containers exist. Nothing
      // here adds fragments to them.
      id = R.id.fragmentAudit;
      FragmentContainerView fragmentAudit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAudit == null) {
        break missingId;
      }

      id = R.id.fragmentHelp;
      FragmentContainerView fragmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHelp == null) {
        break missingId;
      }

      id = R.id.fragmentOrder;
      FragmentContainerView fragmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrder == null) {
        break missingId;
      }

      // The last of the ten checks. Passing it means every child field will be non-null.
      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Even when all ten children are found, the cast throws ClassCastException if the layout's
      // top element is not a CoordinatorLayout.
      return new FragmentVellaToBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, content, errorButton, errorLayout, expandedToolbar, fragmentAudit,
          fragmentHelp, fragmentOrder, toolbar);
    }
    // Converts the failing id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
