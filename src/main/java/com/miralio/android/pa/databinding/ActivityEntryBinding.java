/*
 * Binds the activity_entry layout, a FrameLayout root containing a fragment container and an image
 * view. inflate builds the tree and passes its root to bind, which fetches both children by id. A
 * missing child stops binding with an exception naming that view's id.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class ActivityEntryBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageView mainContent;

  public ActivityEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ImageView mainContent) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the new root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is searched first, so when both views are missing the message names the
      // container id.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The id is main_content while the field is mainContent, so a failure at this step reports
      // main_content.
      id = R.id.main_content;
      ImageView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new ActivityEntryBinding((FrameLayout) rootView, container, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
