/*
 * Binds the activity_demo_payment layout, a LinearLayout form holding seven views: the amount
 * input and its wrapping layout, limit, currency and header texts, a next button and a top bar.
 * inflate builds the tree and bind resolves every child by id in a fixed order. The binding is
 * created only when all seven are found; otherwise bind throws, naming the first absent one.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.pa.utils.SmartTextInputLayout;
import com.miralio.android.pa.widget.CurrencyEditText;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivityDemoPaymentBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText amountEditText;

  @NonNull
  public final TextView amountLimitsView;

  @NonNull
  public final SmartTextInputLayout amountTextInputLayout;

  @NonNull
  public final TextView currencyView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextButton nextButton;

  @NonNull
  public final TopBarView toolbarView;

  public ActivityDemoPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText amountEditText, @NonNull TextView amountLimitsView,
      @NonNull SmartTextInputLayout amountTextInputLayout, @NonNull TextView currencyView,
      @NonNull TextView headerView, @NonNull TextButton nextButton,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLimitsView = amountLimitsView;
    this.amountTextInputLayout = amountTextInputLayout;
    this.currencyView = currencyView;
    this.headerView = headerView;
    this.nextButton = nextButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater returns the new root itself and bind
    // can search under it. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demo_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and the first null jumps past the return. So when
    // both currencyView and nextButton are missing, only currencyView is reported, because it is
    // looked up earlier. A layout change that drops or renames any of these ids makes every bind
    // call throw.
    missingId: {
      id = R.id.amountEditText;
      CurrencyEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLimitsView;
      TextView amountLimitsView = ViewBindings.findChildViewById(rootView, id);
      if (amountLimitsView == null) {
        break missingId;
      }

      id = R.id.amountTextInputLayout;
      // This lookup gives the wrapping input layout, while the editable field itself was found in
      // the step above. Both must exist as separate views.
      SmartTextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.currencyView;
      TextView currencyView = ViewBindings.findChildViewById(rootView, id);
      if (currencyView == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDemoPaymentBinding((LinearLayout) rootView, amountEditText, amountLimitsView,
          amountTextInputLayout, currencyView, headerView, nextButton, toolbarView);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry name for the
    // message. It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
