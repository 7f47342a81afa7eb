/*
 * Binds the feature_exd_dialog_accounts layout: a ConstraintLayout root holding a LinearLayout
 * named emptyLayout, a plain View named lineView and a DelegateRecyclerView list. inflate builds
 * the layout and hands the root to bind. bind finds the three children by id and returns a filled
 * instance, or throws naming the first one it cannot find.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.exd.impl.R;

public final class FeatureExdDialogAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final DelegateRecyclerView listView;

  /**
   * Keeps the references exactly as passed; only bind checks that each one is present.
   */
  public FeatureExdDialogAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull View lineView,
      @NonNull DelegateRecyclerView listView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.lineView = lineView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdDialogAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdDialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater only uses parent for layout params. The add
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_exd_dialog_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdDialogAccountsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for reporting: with both emptyLayout and listView absent, the exception
      // names emptyLayout.
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FeatureExdDialogAccountsBinding((ConstraintLayout) rootView, emptyLayout, lineView,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
