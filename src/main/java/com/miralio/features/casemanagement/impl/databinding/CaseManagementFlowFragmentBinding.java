/*
 * Binds the case management flow layout, whose root is a FragmentContainerView exposed both as
 * rootView and as content. inflate inflates it detached, attaches it on request and delegates to
 * bind, which only checks and casts the root.
 */
package com.miralio.features.casemanagement.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.casemanagement.impl.R;

public final class CaseManagementFlowFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * Same instance as rootView, because bind assigns both from the one cast root, so anything
   * hosted in content fills the whole layout.
   */
  @NonNull
  public final FragmentContainerView content;

  public CaseManagementFlowFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseManagementFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseManagementFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_management_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseManagementFlowFragmentBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since casting null would otherwise pass and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView content = (FragmentContainerView) rootView;

    return new CaseManagementFlowFragmentBinding((FragmentContainerView) rootView, content);
  }
}
