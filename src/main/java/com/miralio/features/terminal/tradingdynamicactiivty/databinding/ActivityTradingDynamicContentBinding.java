/*
 * Binds the activity_trading_dynamic_content layout to typed fields: a LinearLayout root holding
 * three FragmentContainerView slots and a SwipeLinearLayout handle. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent by hand if asked, then pass the root to
 * bind. bind looks up each child by id and builds the binding, or throws with the resource name of
 * the first id it could not find. All fields are final and set once by the constructor.
 */
package com.miralio.features.terminal.tradingdynamicactiivty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.SwipeLinearLayout;
import com.miralio.features.terminal.tradingdynamicactiivty.R;

public final class ActivityTradingDynamicContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final SwipeLinearLayout handleView;

  @NonNull
  public final FragmentContainerView newOrderFragment;

  @NonNull
  public final FragmentContainerView terminalAccountFragment;

  public ActivityTradingDynamicContentBinding(LinearLayout rootView,
      FragmentContainerView contentFragment, SwipeLinearLayout handleView,
      FragmentContainerView newOrderFragment,
      FragmentContainerView terminalAccountFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.handleView = handleView;
    this.newOrderFragment = newOrderFragment;
    this.terminalAccountFragment = terminalAccountFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so that inflate returns the layout's own root; with attaching
    // on it would return the parent, and bind would search the wrong view. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trading_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingDynamicContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this labelled block to the throw below; only a
    // full set of four views reaches the return. Lookups run in a fixed order, so if both
    // handleView and terminalAccountFragment are absent, id still holds R.id.handleView and that
    // is the name reported.
    missingId: {
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.handleView;
      SwipeLinearLayout handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.newOrderFragment;
      FragmentContainerView newOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (newOrderFragment == null) {
        break missingId;
      }

      id = R.id.terminalAccountFragment;
      FragmentContainerView terminalAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (terminalAccountFragment == null) {
        break missingId;
      }

      return new ActivityTradingDynamicContentBinding((LinearLayout) rootView, contentFragment,
          handleView, newOrderFragment, terminalAccountFragment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
