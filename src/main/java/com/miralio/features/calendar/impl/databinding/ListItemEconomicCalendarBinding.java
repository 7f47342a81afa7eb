/*
 * Binds an economic calendar event card to typed fields: a shaped flag image, country, date and
 * title labels, and a volatility indicator. inflate creates the card detached, attaches it only on
 * request, and always finishes in bind, so callers that already hold an inflated view can call
 * bind directly. All five children are required: bind fails on the first one it cannot find, and
 * the root itself must be a MaterialCardView.
 */
package com.miralio.features.calendar.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.calendar.presentation.VolatilityView;
import com.miralio.features.calendar.impl.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemEconomicCalendarBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView countryFlagView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final VolatilityView volatilityView;

  public ListItemEconomicCalendarBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView countryFlagView, @NonNull TextView countryView,
      @NonNull TextView dateView, @NonNull TextView titleView,
      @NonNull VolatilityView volatilityView) {
    this.rootView = rootView;
    this.countryFlagView = countryFlagView;
    this.countryView = countryView;
    this.dateView = dateView;
    this.titleView = titleView;
    this.volatilityView = volatilityView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card's layout attributes be resolved against
    // the parent, while the decision to attach is left to the flag checked below.
    View root = inflater.inflate(R.layout.list_item_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEconomicCalendarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each id is stored before its lookup so that, on break, the message names the missing view;
    // for example, with dateView absent, the flag and country lookups pass, id holds
    // R.id.dateView, and titleView and volatilityView are never searched.
    missingId: {
      id = R.id.countryFlagView;
      ShapeableImageView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.countryView;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.volatilityView;
      // The lookup is generic, so a view with this id but of another type would fail the
      // assignment with a ClassCastException instead of producing the missing-view message.
      VolatilityView volatilityView = ViewBindings.findChildViewById(rootView, id);
      if (volatilityView == null) {
        break missingId;
      }

      return new ListItemEconomicCalendarBinding((MaterialCardView) rootView, countryFlagView,
          countryView, dateView, titleView, volatilityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
