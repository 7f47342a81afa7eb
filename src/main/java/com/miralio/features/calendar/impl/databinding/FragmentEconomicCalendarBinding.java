/*
 * Binds the fragment_economic_calendar layout: a FrameLayout root holding an empty-state
 * LinearLayout, a RecyclerView list and a refresh TextView. inflate creates the view tree and
 * hands it to bind. bind resolves the three children by id and builds the binding, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.miralio.features.calendar.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calendar.impl.R;

public final class FragmentEconomicCalendarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView refreshButton;

  public FragmentEconomicCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView listView,
      @NonNull TextView refreshButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately, so the parent only shapes the layout parameters;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEconomicCalendarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in the order emptyView, listView, refreshButton. For example, with emptyView
    // present and listView absent, the block is left with id equal to R.id.listView, and
    // refreshButton is never searched.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching the return type of getRoot; a root of any other
      // type throws ClassCastException.
      return new FragmentEconomicCalendarBinding((FrameLayout) rootView, emptyView, listView,
          refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
