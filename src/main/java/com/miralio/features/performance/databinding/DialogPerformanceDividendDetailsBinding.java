/*
 * Binds the dialog_performance_dividend_details layout to typed fields for its amount, details
 * container, lots info, position text and instrument flag icon. Both inflate paths end in bind,
 * which checks the five ids in a fixed order. It throws for the first one not found, so a layout
 * missing several views reports only the earliest of amount, details, lotsInfo, position and
 * symbolIcon.
 */
package com.miralio.features.performance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class DialogPerformanceDividendDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LazyLinearLayout details;

  @NonNull
  public final TextView lotsInfo;

  @NonNull
  public final TextView position;

  @NonNull
  public final InstrumentFlagView symbolIcon;

  public DialogPerformanceDividendDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull LazyLinearLayout details, @NonNull TextView lotsInfo,
      @NonNull TextView position, @NonNull InstrumentFlagView symbolIcon) {
    this.rootView = rootView;
    this.amount = amount;
    this.details = details;
    this.lotsInfo = lotsInfo;
    this.position = position;
    this.symbolIcon = symbolIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerformanceDividendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout attributes are
    // not turned into layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerformanceDividendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_performance_dividend_details, parent, false);
    // With attachToParent true and a null parent, this addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerformanceDividendDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Example: if amount and details are found but lotsInfo is not, id still holds R.id.lotsInfo
    // when the break fires, and the message names that resource.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.details;
      LazyLinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.lotsInfo;
      TextView lotsInfo = ViewBindings.findChildViewById(rootView, id);
      if (lotsInfo == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.symbolIcon;
      InstrumentFlagView symbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (symbolIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast fails with a ClassCastException
      // otherwise.
      return new DialogPerformanceDividendDetailsBinding((LinearLayout) rootView, amount, details,
          lotsInfo, position, symbolIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
