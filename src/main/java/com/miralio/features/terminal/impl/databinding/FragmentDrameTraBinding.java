/*
 * Binds the fragment_mt4_not_supported layout to two typed fields: its NestedScrollView root and
 * the createMt5Button child. Both inflate overloads build the view tree and hand it to bind. bind
 * either returns a binding whose button is present or throws an exception that names the absent
 * id.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class FragmentDrameTraBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextButton createMt5Button;

  public FragmentDrameTraBinding(@NonNull NestedScrollView rootView,
      @NonNull TextButton createMt5Button) {
    this.rootView = rootView;
    this.createMt5Button = createMt5Button;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrameTraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrameTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching happens by hand
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mt4_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrameTraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.createMt5Button;
      TextButton createMt5Button = ViewBindings.findChildViewById(rootView, id);
      if (createMt5Button == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView; any other root class fails here
      // with ClassCastException.
      return new FragmentDrameTraBinding((NestedScrollView) rootView, createMt5Button);
    }
    // Reached only through the break, so id still holds R.id.createMt5Button, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
