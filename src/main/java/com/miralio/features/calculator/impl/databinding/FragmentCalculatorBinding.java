/*
 * Binds the fragment_calculator layout to sixteen typed child fields: two RadioButtons, three
 * PickerTextViews, three PickerEditViews, seven CalculatorTextViews and one LinearLayout. inflate
 * creates the tree, and bind finds every child by id in alphabetical field order, failing on the
 * first one that is missing. Unlike the activity and dialog bindings, the root is held as a plain
 * View with no cast, so the layout may use any root type.
 */
package com.miralio.features.calculator.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.calculator.impl.R;
import com.miralio.features.calculator.impl.presentation.widgets.picker.CalculatorTextView;
import com.miralio.features.calculator.impl.presentation.widgets.picker.PickerEditView;
import com.miralio.features.calculator.impl.presentation.widgets.picker.PickerTextView;

@SuppressWarnings("all")
public final class FragmentCalculatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * buyView and sellView are two separate RadioButton fields, and this class does not group them
   * or link their checked states.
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
   * resultLayout is looked up independently of the seven result views, so binding succeeds whether
   * or not those views are its children.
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
   * Takes seventeen parameters, the root first and then the fields in alphabetical order. bind
   * passes them by position, so adding a view means updating the fields, this constructor and bind
   * together.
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
    // Inflates without a parent, so the root's layout attributes have no parent to resolve against
    // until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is attached by the explicit addView when
    // attachToParent is set, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the missing view. For example, if only
    // volumeView is absent, fifteen lookups succeed and the message names the volumeView resource.
    int id;
    missingId: {
      id = R.id.buyView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a view
      // that shares the root's id is not matched, and a root that is not a ViewGroup finds
      // nothing.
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
      // Result views are as mandatory as the inputs. A layout without any one of them cannot be
      // bound and throws instead of leaving a null field.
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
      // sellView is checked after the result views because the lookups follow the alphabetical
      // order of the field names.
      RadioButton sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      PickerEditView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so every field of the binding is
      // non-null.
      return new FragmentCalculatorBinding(rootView, buyView, closeAtTypeView, closeAtView,
          instrumentView, leverageView, openAtView, resultCommissionView, resultLayout,
          resultMarginView, resultPipValueView, resultProfitView, resultSpreadView, resultSwapView,
          resultVolumeView, sellView, volumeView);
    }
    // getResourceName turns the numeric id into package:type/name form for the message; the
    // failure surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
