/*
 * Gives typed access to the account type picker layout: a ViewPager2 with a PageIndicator, a
 * ProgressBar, two TextButtons and a NestedScrollView under a ConstraintLayout root. The inflate
 * overloads inflate R.layout.fragment_account_type_picker and hand the root to bind. bind finds
 * the six children in a fixed order, throws naming the first one that is missing, and otherwise
 * builds the binding.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.pager.PageIndicator;

public final class FragmentAccountTypePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the app's own R.id.content, unlike a binding that uses the platform
   * android.R.id.content. The two ids are different values, so a layout must use the one bind
   * searches for.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextButton continueButton;

  @NonNull
  public final TextButton contractSpecificationButton;

  /**
   * The indicator and pager are independent fields. The binding does not link the indicator to the
   * pager's pages; any such wiring is left to the code that uses it.
   */
  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager2 pager;

  public FragmentAccountTypePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull TextButton continueButton,
      @NonNull TextButton contractSpecificationButton, @NonNull PageIndicator indicator,
      @NonNull ProgressBar loader, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.contractSpecificationButton = contractSpecificationButton;
    this.indicator = indicator;
    this.loader = loader;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the ConstraintLayout root is what bind receives; attaching to
    // parent happens only after that, at addView.
    View root = inflater.inflate(R.layout.fragment_account_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTypePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Example: if the layout has no indicator, content, continueButton and
      // contractSpecificationButton are found, id is R.id.indicator when the block is left, and
      // the exception message ends in id/indicator.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contractSpecificationButton;
      TextButton contractSpecificationButton = ViewBindings.findChildViewById(rootView, id);
      if (contractSpecificationButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view carrying R.id.pager that is not a ViewPager2 throws ClassCastException on this
      // assignment instead of being reported as missing.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs last, after every child lookup has succeeded.
      return new FragmentAccountTypePickerBinding((ConstraintLayout) rootView, content,
          continueButton, contractSpecificationButton, indicator, loader, pager);
    }
    // Resolves the id of the failed lookup to its full resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
