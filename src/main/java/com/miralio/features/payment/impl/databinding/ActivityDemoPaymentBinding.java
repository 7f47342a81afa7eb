/*
 * Turns the activity_demo_payment layout into an object with typed references to its amount field,
 * limits and currency labels, header, next button and top bar. Both inflate overloads end in bind,
 * which finds each child by resource ID and builds the object only when all seven are present.
 * Otherwise bind throws, naming the first absent ID.
 */
package com.miralio.features.payment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.payment.impl.R;
import com.miralio.android.pa.widget.CurrencyEditText;
import com.miralio.android.pa.utils.SmartTextInputLayout;

public final class ActivityDemoPaymentBinding implements ViewBinding {
  @NonNull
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
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root; a non-null parent still lets it build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_demo_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoPaymentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks straight to the throw below, with id still holding the failed ID.
    // For example, if headerView is absent, id equals R.id.headerView and the nextButton and
    // toolbarView lookups never run.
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

      // The root must be a LinearLayout; another top element type fails here with
      // ClassCastException, not the missing-view error.
      return new ActivityDemoPaymentBinding((LinearLayout) rootView, amountEditText,
          amountLimitsView, amountTextInputLayout, currencyView, headerView, nextButton,
          toolbarView);
    }
    // Reached only through break; getResourceName turns the int ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
