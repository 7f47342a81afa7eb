/*
 * Binds the dialog_economic_calendar_details layout: a LinearLayout root with seven text views, a
 * top bar and a VolatilityView. inflate turns the layout into views and passes the root to bind.
 * bind fetches all nine children by id in a fixed order and returns a binding only if every one
 * exists; otherwise it throws a NullPointerException naming the first absent id. As a result, a
 * layout edit that drops or renames a child fails at bind time, not at the first use of a field.
 */
package com.miralio.features.calendar.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.calendar.presentation.VolatilityView;
import com.miralio.features.calendar.impl.R;

public final class DialogEconomicCalendarDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every view field is final and set only by the constructor, so a binding always refers to one
   * fixed set of views.
   */
  @NonNull
  public final TextView actualView;

  @NonNull
  public final TextView consensusView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView labelVolatilityView;

  @NonNull
  public final TextView previousView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final VolatilityView volatilityView;

  /**
   * Takes the root first and then the children in field order. The types cannot catch a swap among
   * the six TextView arguments.
   */
  public DialogEconomicCalendarDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualView, @NonNull TextView consensusView, @NonNull TextView dateView,
      @NonNull TextView descView, @NonNull TextView labelVolatilityView,
      @NonNull TextView previousView, @NonNull TextView titleView,
      @NonNull TopBarView toolbarView, @NonNull VolatilityView volatilityView) {
    this.rootView = rootView;
    this.actualView = actualView;
    this.consensusView = consensusView;
    this.dateView = dateView;
    this.descView = descView;
    this.labelVolatilityView = labelVolatilityView;
    this.previousView = previousView;
    this.titleView = titleView;
    this.toolbarView = toolbarView;
    this.volatilityView = volatilityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEconomicCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEconomicCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_economic_calendar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEconomicCalendarDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The checks run in alphabetical id order, from actualView to volatilityView. If the first
    // eight are found and volatilityView is absent, id ends as R.id.volatilityView and the message
    // carries its resource name. Only the first missing view is reported, even when several are
    // absent.
    missingId: {
      id = R.id.actualView;
      TextView actualView = ViewBindings.findChildViewById(rootView, id);
      if (actualView == null) {
        break missingId;
      }

      id = R.id.consensusView;
      TextView consensusView = ViewBindings.findChildViewById(rootView, id);
      if (consensusView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.labelVolatilityView;
      TextView labelVolatilityView = ViewBindings.findChildViewById(rootView, id);
      if (labelVolatilityView == null) {
        break missingId;
      }

      id = R.id.previousView;
      TextView previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.volatilityView;
      VolatilityView volatilityView = ViewBindings.findChildViewById(rootView, id);
      if (volatilityView == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null views; the root must be a LinearLayout or
      // the cast throws.
      return new DialogEconomicCalendarDetailsBinding((LinearLayout) rootView, actualView,
          consensusView, dateView, descView, labelVolatilityView, previousView, titleView,
          toolbarView, volatilityView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
