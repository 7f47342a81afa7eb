/*
 * Binds the activity_calculator layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the fragment container and the top bar by id. If either one is
 * absent, bind throws instead of returning a partial binding. The fields are final, so the binding
 * reflects the tree as it stood when bind ran.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivityCalculatorBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView calculatorFragment;

  @NonNull
  public final TopBarView toolbarView;

  public ActivityCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView calculatorFragment, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.calculatorFragment = calculatorFragment;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the new root. Parent still supplies layout params, and the root is added by hand
    // afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out reports the first absent view. For
    // example, if the fragment is found but toolbarView is not, the exception names the
    // toolbarView resource.
    missingId: {
      id = R.id.calculatorFragment;
      FragmentContainerView calculatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (calculatorFragment == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCalculatorBinding((LinearLayout) rootView, calculatorFragment,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
