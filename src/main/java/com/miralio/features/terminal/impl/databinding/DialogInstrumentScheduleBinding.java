/*
 * Binds the dialog_instrument_schedule layout, whose LinearLayout root holds a HandleView, a
 * DelegateRecyclerView and a SegmentedControlView. inflate creates the view tree and hands its
 * root to bind. bind looks up the three IDs in order and throws NullPointerException with the
 * resource name of the first one missing.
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

import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;

public final class DialogInstrumentScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as HandleView. If the layout declared a view of another class under this ID, the
   * assignment in bind would fail with ClassCastException rather than take the missing-view path.
   */
  @NonNull
  public final HandleView handleView;

  @NonNull
  public final DelegateRecyclerView listView;

  @NonNull
  public final SegmentedControlView timezoneView;

  public DialogInstrumentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull HandleView handleView, @NonNull DelegateRecyclerView listView,
      @NonNull SegmentedControlView timezoneView) {
    this.rootView = rootView;
    this.handleView = handleView;
    this.listView = listView;
    this.timezoneView = timezoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstrumentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstrumentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the returned view is always the new
    // root. addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instrument_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstrumentScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that failed. For
    // example, if listView is missing, timezoneView is never looked up.
    missingId: {
      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.listView;
      DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.timezoneView;
      SegmentedControlView timezoneView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneView == null) {
        break missingId;
      }

      return new DialogInstrumentScheduleBinding((LinearLayout) rootView, handleView, listView,
          timezoneView);
    }
    // Reached only through a break. A missing timezoneView, for example, gives a message ending in
    // id/timezoneView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
