/*
 * Binds the activity_settings layout, a LinearLayout root with a toolbar and a fragment container
 * beneath it, to typed fields. bind looks up those two children by id and throws, naming the first
 * missing one. settingsContainer is never looked up: it is the root itself.
 */
package com.miralio.features.settings.notifications.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.settings.notifications.impl.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child, so the two fields always refer to one view.
   */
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
    // The parent is used only to build layout params. Attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // No null check or id update is needed here, because the root cannot be missing. id still
      // holds containerView's id, but no break can run before it is reassigned.
      LinearLayout settingsContainer = (LinearLayout) rootView;

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, containerView, settingsContainer,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
