/*
 * Holds typed references to the fragment_splash views: a promo image, a logo frame, a media3
 * PlayerView and a TextView for a version label, under a ConstraintLayout root. inflate creates
 * the tree and delegates to bind. bind looks up the four children in order and either returns the
 * binding or throws with the resource name of the first missing one.
 */
package com.miralio.features.entry.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.entry.impl.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView laligaPromo;

  @NonNull
  public final FrameLayout logoView;

  /**
   * Exposes the media3 UI view only; nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView versionView;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView laligaPromo,
      @NonNull FrameLayout logoView, @NonNull PlayerView playerView,
      @NonNull TextView versionView) {
    this.rootView = rootView;
    this.laligaPromo = laligaPromo;
    this.logoView = logoView;
    this.playerView = playerView;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; adding to it is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Setting id before each lookup lets the error path name exactly which view was absent.
      id = R.id.laligaPromo;
      ImageView laligaPromo = ViewBindings.findChildViewById(rootView, id);
      if (laligaPromo == null) {
        break missingId;
      }

      id = R.id.logoView;
      FrameLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The target type is PlayerView, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-view error.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.versionView;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // All four children were found; the cast throws if the layout root is not a
      // ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, laligaPromo, logoView,
          playerView, versionView);
    }
    // Builds the message from the full resource name, e.g. a missing versionView gives one ending
    // in id/versionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
