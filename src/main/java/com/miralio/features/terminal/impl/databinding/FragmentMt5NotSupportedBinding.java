/*
 * Binds the fragment_mt5_not_supported layout to its LinearLayout root and the createMt4Button
 * child. Both inflate overloads inflate the layout and pass it to bind. bind looks up the button
 * by id and either returns the binding or throws a NullPointerException naming the absent id.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class FragmentMt5NotSupportedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton createMt4Button;

  public FragmentMt5NotSupportedBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton createMt4Button) {
    this.rootView = rootView;
    this.createMt4Button = createMt4Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMt5NotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMt5NotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching happens below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mt5_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMt5NotSupportedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.createMt4Button;
      TextButton createMt4Button = ViewBindings.findChildViewById(rootView, id);
      if (createMt4Button == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root class fails with
      // ClassCastException.
      return new FragmentMt5NotSupportedBinding((LinearLayout) rootView, createMt4Button);
    }
    // Reached only via the break, with id still R.id.createMt4Button, which getResourceName
    // renders as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
