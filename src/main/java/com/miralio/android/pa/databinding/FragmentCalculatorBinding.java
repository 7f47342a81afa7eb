/*
 * Gives typed access to a calculator form. It holds buy and sell RadioButtons, picker views for
 * instrument, leverage, volume and the open and close prices, a result LinearLayout, and seven
 * CalculatorTextView result fields. The inflate overloads inflate R.layout.fragment_calculator and
 * pass the root to bind. bind looks up sixteen children by id and throws with the name of the
 * first one that is missing. The root is kept as a plain View without any cast.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.features.calculator.impl.presentation.widgets.picker.CalculatorTextView;
import com.miralio.features.calculator.impl.presentation.widgets.picker.PickerEditView;
import com.miralio.features.calculator.impl.presentation.widgets.picker.PickerTextView;

public final class FragmentCalculatorBinding implements ViewBinding {
  /**
   * Typed as View, and bind never casts it, so a root of any class binds as long as all sixteen
   * children are found under it.
   */
  @NonNull
  public final View rootView;

  /**
   * buyView and sellView are two separate fields. The binding does not group them or keep their
   * checked states exclusive; that comes from the layout or from callers.
   */
  @NonNull
  public final RadioButton buyView;

  @NonNull
  public final PickerTextView closeAtTypeView;

  @NonNull
  public final PickerEditView closeAtView;

  @NonNull
  public final PickerTextView instrumentView;

  @NonNull
  public final PickerTextView leverageView;

  @NonNull
  public final PickerEditView openAtView;

  @NonNull
  public final CalculatorTextView resultCommissionView;

  /**
   * Held next to the seven CalculatorTextView result fields. bind does not check whether those
   * views are children of this layout, only that each id exists under the root.
   */
  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final CalculatorTextView resultMarginView;

  @NonNull
  public final CalculatorTextView resultPipValueView;

  @NonNull
  public final CalculatorTextView resultProfitView;

  @NonNull
  public final CalculatorTextView resultSpreadView;

  @NonNull
  public final CalculatorTextView resultSwapView;

  @NonNull
  public final CalculatorTextView resultVolumeView;

  @NonNull
  public final RadioButton sellView;

  @NonNull
  public final PickerEditView volumeView;

  /**
   * Stores the sixteen views and the root as given. Argument order must match the calls in bind,
   * since several parameters share a type and a swap would still compile.
   */
  public FragmentCalculatorBinding(@NonNull View rootView, @NonNull RadioButton buyView,
      @NonNull PickerTextView closeAtTypeView, @NonNull PickerEditView closeAtView,
      @NonNull PickerTextView instrumentView, @NonNull PickerTextView leverageView,
      @NonNull PickerEditView openAtView, @NonNull CalculatorTextView resultCommissionView,
      @NonNull LinearLayout resultLayout, @NonNull CalculatorTextView resultMarginView,
      @NonNull CalculatorTextView resultPipValueView, @NonNull CalculatorTextView resultProfitView,
      @NonNull CalculatorTextView resultSpreadView, @NonNull CalculatorTextView resultSwapView,
      @NonNull CalculatorTextView resultVolumeView, @NonNull RadioButton sellView,
      @NonNull PickerEditView volumeView) {
    this.rootView = rootView;
    this.buyView = buyView;
    this.closeAtTypeView = closeAtTypeView;
    this.closeAtView = closeAtView;
    this.instrumentView = instrumentView;
    this.leverageView = leverageView;
    this.openAtView = openAtView;
    this.resultCommissionView = resultCommissionView;
    this.resultLayout = resultLayout;
    this.resultMarginView = resultMarginView;
    this.resultPipValueView = resultPipValueView;
    this.resultProfitView = resultProfitView;
    this.resultSpreadView = resultSpreadView;
    this.resultSwapView = resultSwapView;
    this.resultVolumeView = resultVolumeView;
    this.sellView = sellView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into layout
    // params. The caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the calculator root itself. Any attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The lookups run in alphabetical order of their id names. When several views are missing, the
    // exception names the alphabetically first: a layout lacking both sellView and leverageView
    // reports leverageView, since id holds R.id.leverageView at the break.
    missingId: {
      id = R.id.buyView;
      // findChildViewById returns null when rootView is not a ViewGroup. A root without children
      // therefore stops at this first lookup, and the message names buyView.
      RadioButton buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.closeAtTypeView;
      PickerTextView closeAtTypeView = ViewBindings.findChildViewById(rootView, id);
      if (closeAtTypeView == null) {
        break missingId;
      }

      id = R.id.closeAtView;
      PickerEditView closeAtView = ViewBindings.findChildViewById(rootView, id);
      if (closeAtView == null) {
        break missingId;
      }

      id = R.id.instrumentView;
      PickerTextView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.leverageView;
      PickerTextView leverageView = ViewBindings.findChildViewById(rootView, id);
      if (leverageView == null) {
        break missingId;
      }

      id = R.id.openAtView;
      PickerEditView openAtView = ViewBindings.findChildViewById(rootView, id);
      if (openAtView == null) {
        break missingId;
      }

      id = R.id.resultCommissionView;
      // Each result view is checked separately. If only resultSwapView is absent, the twelve
      // lookups before it succeed, id is R.id.resultSwapView when the block is left, and the
      // message ends in id/resultSwapView.
      CalculatorTextView resultCommissionView = ViewBindings.findChildViewById(rootView, id);
      if (resultCommissionView == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultMarginView;
      CalculatorTextView resultMarginView = ViewBindings.findChildViewById(rootView, id);
      if (resultMarginView == null) {
        break missingId;
      }

      id = R.id.resultPipValueView;
      CalculatorTextView resultPipValueView = ViewBindings.findChildViewById(rootView, id);
      if (resultPipValueView == null) {
        break missingId;
      }

      id = R.id.resultProfitView;
      CalculatorTextView resultProfitView = ViewBindings.findChildViewById(rootView, id);
      if (resultProfitView == null) {
        break missingId;
      }

      id = R.id.resultSpreadView;
      CalculatorTextView resultSpreadView = ViewBindings.findChildViewById(rootView, id);
      if (resultSpreadView == null) {
        break missingId;
      }

      id = R.id.resultSwapView;
      CalculatorTextView resultSwapView = ViewBindings.findChildViewById(rootView, id);
      if (resultSwapView == null) {
        break missingId;
      }

      id = R.id.resultVolumeView;
      CalculatorTextView resultVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (resultVolumeView == null) {
        break missingId;
      }

      id = R.id.sellView;
      RadioButton sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      PickerEditView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // rootView is passed unchanged, with no cast, matching the View type of the field and of
      // getRoot.
      return new FragmentCalculatorBinding(rootView, buyView, closeAtTypeView, closeAtView,
          instrumentView, leverageView, openAtView, resultCommissionView, resultLayout,
          resultMarginView, resultPipValueView, resultProfitView, resultSpreadView, resultSwapView,
          resultVolumeView, sellView, volumeView);
    }
    // getResourceName maps the int id of the failed lookup to its package:type/entry name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
