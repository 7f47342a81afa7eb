/*
 * Binds the single dayLeftView TextView of the layout_reminder_hurry_up_grace layout under its
 * LinearLayout root, created either through inflate or by calling bind on an existing tree.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class LayoutReminderHurryUpGraceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayLeftView;

  public LayoutReminderHurryUpGraceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayLeftView) {
    this.rootView = rootView;
    this.dayLeftView = dayLeftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderHurryUpGraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderHurryUpGraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's top view; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_reminder_hurry_up_grace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderHurryUpGraceBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is inline instead of in a labelled block. A missing
    // view throws with its resource name, and a present one is paired with the root cast to
    // LinearLayout.
    int id = R.id.dayLeftView;
    TextView dayLeftView = ViewBindings.findChildViewById(rootView, id);
    if (dayLeftView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutReminderHurryUpGraceBinding((LinearLayout) rootView, dayLeftView);
  }
}
