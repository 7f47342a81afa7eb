/*
 * Wraps an inflated country list item, a card holding a flag image, a name label and a selection
 * image, behind typed fields. Both inflate overloads inflate the layout detached and then hand it
 * to bind, which looks up each child by id and builds the instance, so every construction path
 * runs the same checks. A missing child stops binding with a NullPointerException naming the
 * resource, and a root that is not a MaterialCardView fails the cast.
 */
package com.miralio.features.calendar.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calendar.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemCountryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView countryFlagView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView selectedView;

  public ListItemCountryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView countryFlagView, @NonNull TextView countryName,
      @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.countryFlagView = countryFlagView;
    this.countryName = countryName;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens below through addView, and only when requested.
    View root = inflater.inflate(R.layout.list_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run in a fixed order and each assigns id before searching, so a break leaves id on
    // the first absent view; for example, a missing countryName gives a message ending in that
    // view's resource entry.
    missingId: {
      id = R.id.countryFlagView;
      ImageView countryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagView == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.selectedView;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new ListItemCountryBinding((MaterialCardView) rootView, countryFlagView, countryName,
          selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
