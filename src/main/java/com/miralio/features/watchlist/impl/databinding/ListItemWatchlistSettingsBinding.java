/*
 * Binds the list_item_watchlist_settings layout, whose root is a ConstraintLayout, to five child
 * views. bind looks them up in a fixed order: dragView, flagView, nameView, removeView,
 * symbolView. It stops at the first one absent and throws a NullPointerException carrying that
 * view's resource name. Both inflate overloads end in bind, so a successfully returned instance
 * always has every field set.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.watchlist.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemWatchlistSettingsBinding implements ViewBinding {
  /**
   * Comes from a ConstraintLayout cast in bind, performed only once all five children are found,
   * so a missing child is reported before a wrong root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView removeView;

  @NonNull
  public final TextView symbolView;

  /**
   * Keeps the given views as they are; callers that skip bind must pass non-null views themselves.
   */
  public ListItemWatchlistSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragView, @NonNull InstrumentFlagView flagView,
      @NonNull TextView nameView, @NonNull ImageView removeView, @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.flagView = flagView;
    this.nameView = nameView;
    this.removeView = removeView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchlistSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchlistSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the item root rather than the parent, which bind needs for
    // its cast; a true flag then attaches it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_watchlist_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchlistSettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed; for example, with removeView absent the message
    // names removeView, and symbolView is never searched.
    missingId: {
      id = R.id.dragView;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.removeView;
      ImageView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      return new ListItemWatchlistSettingsBinding((ConstraintLayout) rootView, dragView, flagView,
          nameView, removeView, symbolView);
    }
    // The resource name of the failing id is built only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
