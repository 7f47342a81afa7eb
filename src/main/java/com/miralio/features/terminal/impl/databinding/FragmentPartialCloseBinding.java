/*
 * Binds the partial-close form: a nested deviation section, an info text, and a labeled volume
 * input. inflate builds the layout and passes its root to bind. bind first wraps the deviation
 * child in its own binding, then resolves the remaining views in order. It returns a final holder
 * only if every child is found and throws otherwise.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.InputView;
import com.miralio.features.terminal.impl.R;

public final class FragmentPartialCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding for the deviation section; its views are reached through this object.
   */
  @NonNull
  public final LayoutDeviationBinding deviationLayout;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView volumeLabelView;

  @NonNull
  public final InputView volumeView;

  /**
   * Stores the given references directly; bind is the checked way to build this holder.
   */
  public FragmentPartialCloseBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutDeviationBinding deviationLayout, @NonNull TextView infoView,
      @NonNull TextView volumeLabelView, @NonNull InputView volumeView) {
    this.root = root;
    this.deviationLayout = deviationLayout;
    this.infoView = infoView;
    this.volumeLabelView = volumeLabelView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPartialCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartialCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached; when attachToParent is true it is added to a
    // non-null parent just below.
    View root = inflater.inflate(R.layout.fragment_partial_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartialCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any missing child breaks to the throw, with id naming that child.
    missingId: {
      id = R.id.deviationLayout;
      // Taken as a plain View because it is wrapped in LayoutDeviationBinding next.
      View deviationLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviationLayout == null) {
        break missingId;
      }
      // Runs before the three lookups below, so an exception from this nested bind surfaces before
      // those views are checked.
      LayoutDeviationBinding binding_deviationLayout = LayoutDeviationBinding.bind(deviationLayout);

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.volumeLabelView;
      TextView volumeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      InputView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout root must be of that type.
      return new FragmentPartialCloseBinding((ConstraintLayout) rootView, binding_deviationLayout,
          infoView, volumeLabelView, volumeView);
    }
    // If deviationLayout and infoView are found but volumeLabelView is not, id is
    // R.id.volumeLabelView. volumeView is never looked up, and the message names only
    // volumeLabelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
