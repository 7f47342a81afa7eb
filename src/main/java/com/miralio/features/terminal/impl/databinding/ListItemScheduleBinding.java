/*
 * Binds the list_item_schedule layout, a LinearLayout row with a day text and an hours text. Both
 * inflate overloads end in bind, which resolves dayView and then hoursView and throws naming
 * whichever is missing first.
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

import com.miralio.features.terminal.impl.R;

public final class ListItemScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView hoursView;

  public ListItemScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView dayView,
      @NonNull TextView hoursView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hoursView = hoursView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_schedule, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayView;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hoursView;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ListItemScheduleBinding((LinearLayout) rootView, dayView, hoursView);
    }
    // Reached only by a break; id holds dayView's or hoursView's ID, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
