/*
 * Binds the fragment_terminal_header_fullscreen layout, whose root is a LinearLayoutWithSwipe, to
 * a badge, a text view and one FragmentContainerView. inflate builds the tree, and bind looks up
 * the three children by ID and then casts the root. The first missing ID ends bind with a
 * NullPointerException naming it.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.core.widget.LinearLayoutWithSwipe;
import com.miralio.features.terminal.impl.R;

public final class FragmentTerminalHeaderFullscreenBinding implements ViewBinding {
  /**
   * Typed as the project's LinearLayoutWithSwipe, so getRoot returns that type rather than a plain
   * View.
   */
  @NonNull
  public final LinearLayoutWithSwipe rootView;

  @NonNull
  public final BadgeView accountTypeView;

  @NonNull
  public final TextView equityView;

  @NonNull
  public final FragmentContainerView instrumentFragment;

  public FragmentTerminalHeaderFullscreenBinding(@NonNull LinearLayoutWithSwipe rootView,
      @NonNull BadgeView accountTypeView, @NonNull TextView equityView,
      @NonNull FragmentContainerView instrumentFragment) {
    this.rootView = rootView;
    this.accountTypeView = accountTypeView;
    this.equityView = equityView;
    this.instrumentFragment = instrumentFragment;
  }

  @Override
  @NonNull
  public LinearLayoutWithSwipe getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalHeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalHeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the LinearLayoutWithSwipe root. Attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terminal_header_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalHeaderFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // The badge, the text view and the fragment slot are checked in that order. Each break leaves
    // id at the ID that was not found.
    missingId: {
      id = R.id.accountTypeView;
      BadgeView accountTypeView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeView == null) {
        break missingId;
      }

      id = R.id.equityView;
      TextView equityView = ViewBindings.findChildViewById(rootView, id);
      if (equityView == null) {
        break missingId;
      }

      // R.id.instrumentFragment is also used in the header binding, but findChildViewById only
      // searches beneath this root, so each binding resolves the view inside its own tree.
      id = R.id.instrumentFragment;
      FragmentContainerView instrumentFragment = ViewBindings.findChildViewById(rootView, id);
      if (instrumentFragment == null) {
        break missingId;
      }

      // The root is cast last. If it is not a LinearLayoutWithSwipe, this throws a
      // ClassCastException after all three children have been found.
      return new FragmentTerminalHeaderFullscreenBinding((LinearLayoutWithSwipe) rootView,
          accountTypeView, equityView, instrumentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
