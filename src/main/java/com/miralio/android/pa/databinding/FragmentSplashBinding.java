/*
 * Binds the fragment_splash layout, a ConstraintLayout holding a FrameLayout, a media3 PlayerView
 * and a TextView, to typed final fields. inflate creates the layout and passes its root to bind,
 * which looks up the three children by id in order and throws naming the first one missing;
 * otherwise it builds the binding around that same root.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout logoView;

  /**
   * PlayerView comes from androidx.media3.ui, so both the layout and this field need that library
   * present.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView versionView;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout logoView,
      @NonNull PlayerView playerView, @NonNull TextView versionView) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.logoView;
      FrameLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.versionView;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children were found, so a wrong root
      // type surfaces here as a ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, logoView, playerView,
          versionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
