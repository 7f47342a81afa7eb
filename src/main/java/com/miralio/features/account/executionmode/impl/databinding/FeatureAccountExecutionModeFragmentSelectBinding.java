/*
 * Binds the execution-mode selection layout: a LinearLayout root with a check group, two check
 * views for instant and market mode, and a top bar. inflate creates the tree from the layout
 * resource and hands it to bind, which resolves the four children by id in a fixed order and
 * throws on the first one that is absent. Once bind succeeds, every field refers to a view found
 * in that tree.
 */
package com.miralio.features.account.executionmode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.checkview.CheckGroup;
import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.executionmode.impl.R;

public final class FeatureAccountExecutionModeFragmentSelectBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final CheckView instantMode;

  @NonNull
  public final CheckView marketMode;

  @NonNull
  public final TopBarView toolbarView;

  public FeatureAccountExecutionModeFragmentSelectBinding(LinearLayout rootView,
      CheckGroup checkGroup, CheckView instantMode, CheckView marketMode,
      TopBarView toolbarView) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.instantMode = instantMode;
    this.marketMode = marketMode;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so layout params that a parent would
    // supply are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below keeps the return value the layout
    // root, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feature_account_execution_mode_fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureAccountExecutionModeFragmentSelectBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookup order is checkGroup, instantMode, marketMode, toolbarView; for example, if marketMode
    // and toolbarView are both absent, id is left at marketMode and that is the name reported.
    missingId: {
      id = R.id.checkGroup;
      CheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.instantMode;
      CheckView instantMode = ViewBindings.findChildViewById(rootView, id);
      if (instantMode == null) {
        break missingId;
      }

      id = R.id.marketMode;
      CheckView marketMode = ViewBindings.findChildViewById(rootView, id);
      if (marketMode == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FeatureAccountExecutionModeFragmentSelectBinding((LinearLayout) rootView,
          checkGroup, instantMode, marketMode, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
