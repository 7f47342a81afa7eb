/*
 * Wraps the layout_reminder_hurry_up_grace layout, whose LinearLayout root holds one TextView,
 * dayLeftView. inflate builds the view tree and hands it to bind. bind finds dayLeftView by id and
 * returns the binding, or throws a NullPointerException naming that id when the child is absent.
 */
package com.miralio.features.reminder.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.reminder.impl.R;

public final class LayoutReminderHurryUpGraceBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayLeftView;

  public LayoutReminderHurryUpGraceBinding(LinearLayout rootView,
      TextView dayLeftView) {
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
    // The parent only shapes layout params here. The view is added to it below when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_reminder_hurry_up_grace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderHurryUpGraceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayLeftView;
      TextView dayLeftView = ViewBindings.findChildViewById(rootView, id);
      if (dayLeftView == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new LayoutReminderHurryUpGraceBinding((LinearLayout) rootView, dayLeftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
