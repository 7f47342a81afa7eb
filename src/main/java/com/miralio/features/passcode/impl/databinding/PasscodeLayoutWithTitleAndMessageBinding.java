/*
 * Gives typed access to a LinearLayout-rooted passcode layout that holds a message text and a top
 * bar. inflate creates the layout, optionally adds it to a parent, and hands the root to bind.
 * bind finds both children by id and either returns the binding or throws, naming the first id
 * that is missing.
 */
package com.miralio.features.passcode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.passcode.impl.R;

public final class PasscodeLayoutWithTitleAndMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TopBarView toolbar;

  public PasscodeLayoutWithTitleAndMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeLayoutWithTitleAndMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeLayoutWithTitleAndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; attaching, when asked, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.passcode_layout_with_title_and_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeLayoutWithTitleAndMessageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // message is checked before toolbar, so with both absent the error names message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new PasscodeLayoutWithTitleAndMessageBinding((LinearLayout) rootView, message, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
