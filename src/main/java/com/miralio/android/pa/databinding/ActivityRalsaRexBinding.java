/*
 * Holds typed references to the activity_private_area layout: a ConstraintLayout root with a
 * bottom navigation bar, a FrameLayout and a FragmentContainerView. The inflate overloads build
 * that layout and pass its root to bind, which finds the three children in order and constructs
 * the binding, or throws naming the first one absent.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.pa.presentation.main.AHBottomNavigationMiralio;

public final class ActivityRalsaRexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigationMiralio bottomNavigation;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FragmentContainerView topLevelTabContainer;

  public ActivityRalsaRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigationMiralio bottomNavigation, @NonNull FrameLayout content,
      @NonNull FragmentContainerView topLevelTabContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.topLevelTabContainer = topLevelTabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalsaRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalsaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from this class name, so changes to these views belong in
    // activity_private_area. parent only supplies layout params, and addView attaches the root.
    View root = inflater.inflate(R.layout.activity_private_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalsaRexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      // bottomNavigation is checked first, so it is the one reported when it and later views are
      // all missing.
      AHBottomNavigationMiralio bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This FrameLayout uses the framework id android.R.id.content rather than an app id, so when
      // it is missing getResourceName below reports it under the android package.
      id = android.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.topLevelTabContainer;
      FragmentContainerView topLevelTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityRalsaRexBinding((ConstraintLayout) rootView, bottomNavigation, content,
          topLevelTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
