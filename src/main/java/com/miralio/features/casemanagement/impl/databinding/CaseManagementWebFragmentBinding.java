/*
 * Binds the case management web screen, a LinearLayout root with a top bar and a frame container,
 * to typed fields. inflate creates the layout detached, attaches it only when asked, and delegates
 * to bind, which looks up both children and fails with a NullPointerException naming the first one
 * that is missing.
 */
package com.miralio.features.casemanagement.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.casemanagement.impl.R;

public final class CaseManagementWebFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout mfpView;

  @NonNull
  public final TopBarView topBar;

  public CaseManagementWebFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mfpView, @NonNull TopBarView topBar) {
    this.rootView = rootView;
    this.mfpView = mfpView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseManagementWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseManagementWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; attachment happens in the
    // branch below.
    View root = inflater.inflate(R.layout.case_management_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseManagementWebFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // mfpView is searched before topBar, so when both are missing the message names mfpView, while
    // a layout lacking only topBar reports topBar after the first lookup succeeds.
    missingId: {
      id = R.id.mfpView;
      FrameLayout mfpView = ViewBindings.findChildViewById(rootView, id);
      if (mfpView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout comes last, so a missing child is reported before a
      // wrongly typed root would be.
      return new CaseManagementWebFragmentBinding((LinearLayout) rootView, mfpView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
