/*
 * View binding for fragment_instrument_short. inflate inflates the layout, and bind collects the
 * ask, bid, flag, sparkline and symbol views beneath a ConstraintLayout root into final fields.
 * Both paths end in bind, so a returned binding always holds all five child views. A missing view
 * aborts with an exception that names it.
 */
package com.miralio.features.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.instrument.R;
import com.miralio.instrument.widget.SparkLineView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class FragmentInstrumentShortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView askView;

  @NonNull
  public final TextView bidView;

  @NonNull
  public final InstrumentFlagView flagView;

  /**
   * Custom chart view from the instrument widget package, bound and required like the text views.
   */
  @NonNull
  public final SparkLineView sparkLine;

  @NonNull
  public final TextView symbolView;

  public FragmentInstrumentShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askView, @NonNull TextView bidView,
      @NonNull InstrumentFlagView flagView, @NonNull SparkLineView sparkLine,
      @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.askView = askView;
    this.bidView = bidView;
    this.flagView = flagView;
    this.sparkLine = sparkLine;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards lets the same bind path serve both
    // cases. With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_instrument_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentShortBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that view's id.
    // Lookups run askView, bidView, flagView, sparkLine, symbolView, so when two views are missing
    // the earlier one is reported.
    missingId: {
      id = R.id.askView;
      TextView askView = ViewBindings.findChildViewById(rootView, id);
      if (askView == null) {
        break missingId;
      }

      id = R.id.bidView;
      TextView bidView = ViewBindings.findChildViewById(rootView, id);
      if (bidView == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.sparkLine;
      SparkLineView sparkLine = ViewBindings.findChildViewById(rootView, id);
      if (sparkLine == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentInstrumentShortBinding((ConstraintLayout) rootView, askView, bidView,
          flagView, sparkLine, symbolView);
    }
    // Converts the id to its resource name so the exception message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
