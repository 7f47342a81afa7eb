/*
 * Binds the activity_entry layout to typed fields: inflate builds the view tree, optionally adds
 * it to a parent and passes the root to bind. bind looks up the fragment container and the image
 * child and either wraps them with the root or throws naming the missing id.
 */
package com.miralio.features.entry.impl.databinding;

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

import com.miralio.features.entry.impl.R;

public final class ActivityEntryBinding implements ViewBinding {
  @NonNull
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
    // attachToParent is passed as false even when attaching, so parent only supplies layout params
    // during inflation and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_entry, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the first view
      // that was not found; lookups after that one never run.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_content;
      ImageView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEntryBinding((FrameLayout) rootView, container, mainContent);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing
    // main_content produces a message ending in id/main_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
