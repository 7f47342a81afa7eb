/*
 * Inflates and binds a ConstraintLayout holding a top bar, a NestedScrollView, a ViewPager2 with a
 * PageIndicator, a ProgressBar and two TextButtons. Each inflate overload passes its root to bind.
 * bind looks up the seven children in alphabetical order of their field names, then returns one
 * holder of them all. If an id is missing, it throws with the resource name of the first one not
 * found.
 */
package com.miralio.features.account.create.impl.databinding;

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

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.pager.PageIndicator;
import com.miralio.features.account.create.impl.R;

public final class FragmentAccountTypePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike a platform content id, this one comes from the module's R.id.content, so it names a
   * view defined in this layout.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextButton continueButton;

  @NonNull
  public final TextButton contractSpecificationButton;

  /**
   * indicator and pager are independent lookups; nothing in this binding links the indicator to
   * the pager's pages.
   */
  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TopBarView toolbarView;

  /**
   * No checks are made here; bind is what guarantees every argument was found under rootView.
   */
  public FragmentAccountTypePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull TextButton continueButton,
      @NonNull TextButton contractSpecificationButton, @NonNull PageIndicator indicator,
      @NonNull ProgressBar loader, @NonNull ViewPager2 pager, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.contractSpecificationButton = contractSpecificationButton;
    this.indicator = indicator;
    this.loader = loader;
    this.pager = pager;
    this.toolbarView = toolbarView;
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
    // The parent is handed to the inflater only for layout params; attaching happens in the next
    // step, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_account_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTypePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the failed lookup. For
    // example, if loader and pager are both absent, the break happens at loader and only loader is
    // reported.
    missingId: {
      id = R.id.content;
      // The result is cast to NestedScrollView on assignment. Another class under R.id.content
      // throws ClassCastException rather than taking the missing-id path.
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
      // The ViewPager2 is cast on assignment like the others; a plain view with this id would fail
      // with ClassCastException here.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all seven children were
      // found.
      return new FragmentAccountTypePickerBinding((ConstraintLayout) rootView, content,
          continueButton, contractSpecificationButton, indicator, loader, pager, toolbarView);
    }
    // getResourceName gives the package:type/entry form of the missing id, and it throws instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
