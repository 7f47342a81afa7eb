/*
 * Inflates item_chart_settings_switcher and holds its LinearLayout root with a TextView and a
 * SwitchView found by ID. Both inflate overloads lead to bind, which searches for nameView and
 * then switchView. It returns a binding only when both are found, and otherwise throws a
 * NullPointerException naming the first ID that was missing.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.features.terminal.impl.R;

public final class ItemChartSettingsSwitcherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final SwitchView switchView;

  public ItemChartSettingsSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView, @NonNull SwitchView switchView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSettingsSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and has no parent layout params, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSettingsSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and addView below does the attaching. That keeps the
    // value passed to bind equal to the row's own root.
    View root = inflater.inflate(R.layout.item_chart_settings_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSettingsSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order matters for the error. If both views were absent, the message would name
      // nameView, because its lookup breaks first.
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemChartSettingsSwitcherBinding((LinearLayout) rootView, nameView, switchView);
    }
    // Reached only by a break, with id holding the failed lookup. The resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
