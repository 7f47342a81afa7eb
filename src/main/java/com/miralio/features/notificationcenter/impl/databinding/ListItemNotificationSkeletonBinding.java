/*
 * Binds the placeholder row layout: a MaterialCardView root containing a ShimmerLayout. inflate
 * loads the layout, optionally attaches it, and passes it to bind, which looks up the shimmer
 * child and only then builds the binding.
 */
package com.miralio.features.notificationcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.notificationcenter.impl.R;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ListItemNotificationSkeletonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShimmerLayout shimmer;

  public ListItemNotificationSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the card as the returned view; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.list_item_notification_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means the shimmer child was not found, and id
    // still holds its id for the error message.
    missingId: {
      id = R.id.shimmer;
      ShimmerLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a MaterialCardView.
      return new ListItemNotificationSkeletonBinding((MaterialCardView) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
