/*
 * View binding for fragment_instrument. It inflates the layout, then bind resolves five child
 * views (flag, instrument, name, percent and price) beneath a ConstraintLayout root and keeps them
 * as final fields. inflate always routes through bind, so any binding obtained either way has
 * every view present.
 */
package com.miralio.features.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.instrument.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class FragmentInstrumentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot for use as the fragment's view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final AppCompatTextView instrumentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final AppCompatTextView priceView;

  public FragmentInstrumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstrumentFlagView flagView, @NonNull AppCompatTextView instrumentView,
      @NonNull TextView nameView, @NonNull TextView percentView,
      @NonNull AppCompatTextView priceView) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.instrumentView = instrumentView;
    this.nameView = nameView;
    this.percentView = percentView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so layout params from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attachment under this method's
    // control. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first view not
    // found. The checking order is flag, instrument, name, percent, price.
    missingId: {
      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.instrumentView;
      AppCompatTextView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type in the layout makes this
      // throw ClassCastException.
      return new FragmentInstrumentBinding((ConstraintLayout) rootView, flagView, instrumentView,
          nameView, percentView, priceView);
    }
    // The numeric id is converted to its resource name for the message, so a missing priceView,
    // for example, is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
