/*
 * Binds the dialog_indicator_settings layout, whose LinearLayout root holds two TextButtons, a
 * FragmentContainerView and a TextView. inflate builds the view tree and passes its root to bind.
 * bind checks four child IDs in a fixed order and throws NullPointerException naming the first one
 * that is absent. Here containerLayout is never looked up by ID: it is the root view itself.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class DialogIndicatorSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the cast root. Any change
   * made through either field affects that one view.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextButton deleteView;

  @NonNull
  public final FragmentContainerView indicatorFragment;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextButton okView;

  public DialogIndicatorSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextButton deleteView,
      @NonNull FragmentContainerView indicatorFragment, @NonNull TextView nameView,
      @NonNull TextButton okView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.deleteView = deleteView;
    this.indicatorFragment = indicatorFragment;
    this.nameView = nameView;
    this.okView = okView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_indicator_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.deleteView;
      TextButton deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.indicatorFragment;
      FragmentContainerView indicatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFragment == null) {
        break missingId;
      }

      // Checking stops at the first miss. If both nameView and okView are absent, only nameView is
      // reported, because it is tried first.
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextButton okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      return new DialogIndicatorSettingsBinding((LinearLayout) rootView, containerLayout, deleteView,
          indicatorFragment, nameView, okView);
    }
    // getResourceName gives the ID in package:type/entry form. For example, if deleteView,
    // indicatorFragment and nameView were found but okView was not, the message ends in id/okView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
