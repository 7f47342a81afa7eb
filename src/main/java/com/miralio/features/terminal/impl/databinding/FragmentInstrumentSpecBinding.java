/*
 * Gives typed access to the ScrollView root and twenty child views of the fragment_instrument_spec
 * layout. Callers get an instance from either inflate overload or by calling bind on an existing
 * view. The inflate overloads inflate the layout, attach it to a parent if asked, and then call
 * bind. bind looks up each required child by id in a fixed order. It throws on the first absent
 * child, so a binding that bind returns holds no null view.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class FragmentInstrumentSpecBinding implements ViewBinding {
  /**
   * Root of the hierarchy that getRoot returns; every other field is a descendant that bind found
   * by id.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView clockView;

  @NonNull
  public final TextView commissionLabelView;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionView;

  @NonNull
  public final TextView contractSizeView;

  @NonNull
  public final TextView hedgedMarginView;

  @NonNull
  public final TextView marginRateLongView;

  @NonNull
  public final TextView marginRateShortView;

  @NonNull
  public final TextView marketOpensLabelView;

  @NonNull
  public final TextView marketOpensTimeView;

  @NonNull
  public final ConstraintLayout marketOpensView;

  @NonNull
  public final TextView maxVolumeView;

  @NonNull
  public final TextView minVolumeView;

  @NonNull
  public final TextView spreadUnitView;

  @NonNull
  public final TextView stepVolumeView;

  @NonNull
  public final TextView stopLevelView;

  @NonNull
  public final LinearLayout swapLayout;

  @NonNull
  public final TextView swapLongView;

  @NonNull
  public final TextView swapShortView;

  @NonNull
  public final ImageView timeChevronView;

  /**
   * Stores the views as given and checks none of them; only bind guarantees that each one was
   * really found in the layout.
   */
  public FragmentInstrumentSpecBinding(@NonNull ScrollView rootView,
      @NonNull ImageView clockView, @NonNull TextView commissionLabelView,
      @NonNull LinearLayout commissionLayout, @NonNull TextView commissionView,
      @NonNull TextView contractSizeView, @NonNull TextView hedgedMarginView,
      @NonNull TextView marginRateLongView, @NonNull TextView marginRateShortView,
      @NonNull TextView marketOpensLabelView, @NonNull TextView marketOpensTimeView,
      @NonNull ConstraintLayout marketOpensView, @NonNull TextView maxVolumeView,
      @NonNull TextView minVolumeView, @NonNull TextView spreadUnitView,
      @NonNull TextView stepVolumeView, @NonNull TextView stopLevelView,
      @NonNull LinearLayout swapLayout, @NonNull TextView swapLongView,
      @NonNull TextView swapShortView, @NonNull ImageView timeChevronView) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.commissionLabelView = commissionLabelView;
    this.commissionLayout = commissionLayout;
    this.commissionView = commissionView;
    this.contractSizeView = contractSizeView;
    this.hedgedMarginView = hedgedMarginView;
    this.marginRateLongView = marginRateLongView;
    this.marginRateShortView = marginRateShortView;
    this.marketOpensLabelView = marketOpensLabelView;
    this.marketOpensTimeView = marketOpensTimeView;
    this.marketOpensView = marketOpensView;
    this.maxVolumeView = maxVolumeView;
    this.minVolumeView = minVolumeView;
    this.spreadUnitView = spreadUnitView;
    this.stepVolumeView = stepVolumeView;
    this.stopLevelView = stopLevelView;
    this.swapLayout = swapLayout;
    this.swapLongView = swapLongView;
    this.swapShortView = swapShortView;
    this.timeChevronView = timeChevronView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the root is added by hand
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instrument_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the view that was
      // absent. For example, if clockView and commissionLabelView are found but commissionLayout
      // is not, id is R.id.commissionLayout and none of the later views is searched.
      id = R.id.clockView;
      ImageView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.commissionLabelView;
      TextView commissionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelView == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      // findChildViewById is generic, so its result is assigned straight to the declared type; a
      // child with this id but a different class fails here with ClassCastException rather than
      // returning null.
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionView;
      TextView commissionView = ViewBindings.findChildViewById(rootView, id);
      if (commissionView == null) {
        break missingId;
      }

      id = R.id.contractSizeView;
      TextView contractSizeView = ViewBindings.findChildViewById(rootView, id);
      if (contractSizeView == null) {
        break missingId;
      }

      id = R.id.hedgedMarginView;
      TextView hedgedMarginView = ViewBindings.findChildViewById(rootView, id);
      if (hedgedMarginView == null) {
        break missingId;
      }

      id = R.id.marginRateLongView;
      TextView marginRateLongView = ViewBindings.findChildViewById(rootView, id);
      if (marginRateLongView == null) {
        break missingId;
      }

      id = R.id.marginRateShortView;
      TextView marginRateShortView = ViewBindings.findChildViewById(rootView, id);
      if (marginRateShortView == null) {
        break missingId;
      }

      id = R.id.marketOpensLabelView;
      TextView marketOpensLabelView = ViewBindings.findChildViewById(rootView, id);
      if (marketOpensLabelView == null) {
        break missingId;
      }

      id = R.id.marketOpensTimeView;
      TextView marketOpensTimeView = ViewBindings.findChildViewById(rootView, id);
      if (marketOpensTimeView == null) {
        break missingId;
      }

      id = R.id.marketOpensView;
      // Unlike its TextView neighbours, this child must be a ConstraintLayout in the layout, or
      // the assignment fails on the class check.
      ConstraintLayout marketOpensView = ViewBindings.findChildViewById(rootView, id);
      if (marketOpensView == null) {
        break missingId;
      }

      id = R.id.maxVolumeView;
      TextView maxVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (maxVolumeView == null) {
        break missingId;
      }

      id = R.id.minVolumeView;
      TextView minVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (minVolumeView == null) {
        break missingId;
      }

      id = R.id.spreadUnitView;
      TextView spreadUnitView = ViewBindings.findChildViewById(rootView, id);
      if (spreadUnitView == null) {
        break missingId;
      }

      id = R.id.stepVolumeView;
      TextView stepVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (stepVolumeView == null) {
        break missingId;
      }

      id = R.id.stopLevelView;
      TextView stopLevelView = ViewBindings.findChildViewById(rootView, id);
      if (stopLevelView == null) {
        break missingId;
      }

      id = R.id.swapLayout;
      LinearLayout swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swapLongView;
      TextView swapLongView = ViewBindings.findChildViewById(rootView, id);
      if (swapLongView == null) {
        break missingId;
      }

      id = R.id.swapShortView;
      TextView swapShortView = ViewBindings.findChildViewById(rootView, id);
      if (swapShortView == null) {
        break missingId;
      }

      // Last lookup in the chain; getting past it means all twenty children were found and the
      // block can return normally.
      id = R.id.timeChevronView;
      ImageView timeChevronView = ViewBindings.findChildViewById(rootView, id);
      if (timeChevronView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbouring
      // parameters share the TextView type and a swap would still compile. The cast requires the
      // layout root to be a ScrollView.
      return new FragmentInstrumentSpecBinding((ScrollView) rootView, clockView,
          commissionLabelView, commissionLayout, commissionView, contractSizeView,
          hedgedMarginView, marginRateLongView, marginRateShortView, marketOpensLabelView,
          marketOpensTimeView, marketOpensView, maxVolumeView, minVolumeView, spreadUnitView,
          stepVolumeView, stopLevelView, swapLayout, swapLongView, swapShortView, timeChevronView);
    }
    // Runs only after a break, so id names the first child that failed the lookup; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
