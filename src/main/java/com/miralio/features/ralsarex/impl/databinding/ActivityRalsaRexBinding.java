/*
 * Binds the RalsaRex screen's layout, inflated from R.layout.activity_private_area, to typed
 * fields. inflate passes the new root to bind, which requires a FrameLayout root and a
 * topLevelTabContainer child and throws otherwise.
 */
package com.miralio.features.ralsarex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.ralsarex.impl.R;

public final class ActivityRalsaRexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FragmentContainerView topLevelTabContainer;

  public ActivityRalsaRexBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull FragmentContainerView topLevelTabContainer) {
    this.rootView = rootView;
    this.content = content;
    this.topLevelTabContainer = topLevelTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalsaRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalsaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_private_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalsaRexBinding bind(@NonNull View rootView) {
    // content is the root view itself, not a looked-up child, so rootView and content always refer
    // to the same FrameLayout; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.topLevelTabContainer;
      FragmentContainerView topLevelTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabContainer == null) {
        break missingId;
      }

      return new ActivityRalsaRexBinding((FrameLayout) rootView, content, topLevelTabContainer);
    }
    // This line is reached only when the tab container is missing, so the message always names
    // R.id.topLevelTabContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
