/*
 * Binds a layout that is inflated straight into an existing parent, so the binding's root is that
 * parent itself rather than a new view. The one required child is the content frame, whose id
 * comes from the media3 UI library's resources, not this module's.
 */
package com.miralio.features.entry.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  public LayoutPlayerViewBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout exoContentFrame) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated non-null but still checked, since inflation below attaches to it and
    // bind then reads from it; a null fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; the layout is named through
    // this module's fully qualified R because the imported R is media3's.
    inflater.inflate(com.miralio.features.entry.impl.R.layout.layout_player_view, parent);
    // Binding the parent makes getRoot return the caller's ViewGroup, and the content frame is
    // searched among all of its children, including any that were there before.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayerViewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Only the id comes from the media3 R; a view with this id must be an AspectRatioFrameLayout
      // or the assignment throws ClassCastException.
      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      // There is no root cast, so any view type is accepted as root.
      return new LayoutPlayerViewBinding(rootView, exoContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
