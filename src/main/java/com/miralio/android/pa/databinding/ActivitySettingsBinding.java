/*
 * Binds the activity_settings layout, whose LinearLayout root holds a fragment container and a top
 * bar. bind looks up containerView and then toolbarView by id, stopping at the first one missing
 * with a NullPointerException that carries its resource name. settingsContainer is not looked up
 * at all.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TopBarView toolbarView;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull LinearLayout settingsContainer,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.settingsContainer = settingsContainer;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attach step; parent is
    // still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If containerView is missing, the error names it even when toolbarView is missing too,
      // since lookups stop at the first null.
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root view itself is the settings container
      LinearLayout settingsContainer = (LinearLayout) rootView;

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView and settingsContainer end up as the same object, so getRoot and settingsContainer
      // refer to one view and only two ids can make bind fail.
      return new ActivitySettingsBinding((LinearLayout) rootView, containerView, settingsContainer,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
