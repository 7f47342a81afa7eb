/*
 * Binds the fragment_update layout: a LinearLayout root holding a top bar and an update button.
 * inflate creates the views, optionally attaches them and passes the root to bind. bind resolves
 * both children by id and either builds the binding or throws naming the first id that was absent.
 */
package com.miralio.features.entry.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.entry.impl.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextButton updateButton;

  public FragmentUpdateBinding(@NonNull LinearLayout rootView, @NonNull TopBarView topBar,
      @NonNull TextButton updateButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment happens in the
    // addView step, and then only when asked.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // topBar is checked first, so if both views are missing, the error names topBar.
      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // Assigning to TextButton means a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      TextButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new FragmentUpdateBinding((LinearLayout) rootView, topBar, updateButton);
    }
    // The message carries the full resource name, ending for example in id/updateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
