/*
 * Binds fragment_change_leverage: a ConstraintLayout root containing a top bar and a
 * LeveragesRecyclerView. The inflate overloads build the tree and call bind. bind resolves
 * leveragesContent first and then toolbar, and throws as soon as either id has no matching child.
 */
package com.miralio.features.account.evririx.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.evririx.impl.presentation.leverage.view.widgets.recycler.LeveragesRecyclerView;
import com.miralio.features.account.evririx.impl.R;

public final class FragmentEvriRixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned through an implicit cast in bind, so the view with id leveragesContent must be a
   * LeveragesRecyclerView or a subclass.
   */
  @NonNull
  public final LeveragesRecyclerView leveragesContent;

  @NonNull
  public final TopBarView toolbar;

  public FragmentEvriRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeveragesRecyclerView leveragesContent, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.leveragesContent = leveragesContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvriRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvriRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced off; the attachToParent flag is honoured by the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvriRixBinding bind(@NonNull View rootView) {
    int id;
    // If leveragesContent is absent the block exits before toolbar is looked up, so only the first
    // absent id is ever reported.
    missingId: {
      id = R.id.leveragesContent;
      LeveragesRecyclerView leveragesContent = ViewBindings.findChildViewById(rootView, id);
      if (leveragesContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast.
      return new FragmentEvriRixBinding((ConstraintLayout) rootView, leveragesContent,
          toolbar);
    }
    // The message is built from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
