/*
 * Binds the inflated fragment_new_order layout to seventeen typed child fields plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout unattached, add it to the
 * parent only if asked, and then call bind; bind can also be used on a view inflated elsewhere.
 * bind looks up every child by id in a fixed order and either builds the binding from all of them
 * or throws, naming the first id it could not find. The root passed to bind must be a
 * ConstraintLayout, because the constructor call casts it.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.core.widget.HandleView;
import com.miralio.features.terminal.impl.R;
import com.miralio.terminal.presentation.trade.view.InputView;
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.OrderControlView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewOrderBinding implements ViewBinding {
  /**
   * rootView is typed as ConstraintLayout, and getRoot returns that type, so callers get the
   * layout's root without casting.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group expandedStateViewsGroup;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final FrameLayout openTimeLayout;

  @NonNull
  public final OrderControlView orderControlView;

  @NonNull
  public final FragmentContainerView orderParamsFragment;

  @NonNull
  public final TabLayout orderTypeContainerView;

  /**
   * Declared as a plain View, so whatever widget the layout uses for this id is accepted.
   */
  @NonNull
  public final View orderTypeDividerView;

  @NonNull
  public final Group primaryStateViewsGroup;

  @NonNull
  public final NestedScrollView settingsLayoutView;

  @NonNull
  public final LinearLayout settingsSwitchLayout;

  @NonNull
  public final SwitchView settingsSwitchView;

  @NonNull
  public final FragmentContainerView symbolInfo;

  @NonNull
  public final FrameLayout valuesBarLayout;

  @NonNull
  public final TextView volumeDetailsView;

  @NonNull
  public final InputView volumeEditView;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final TextView volumeTitleView;

  public FragmentNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group expandedStateViewsGroup, @NonNull HandleView handleView,
      @NonNull FrameLayout openTimeLayout, @NonNull OrderControlView orderControlView,
      @NonNull FragmentContainerView orderParamsFragment,
      @NonNull TabLayout orderTypeContainerView, @NonNull View orderTypeDividerView,
      @NonNull Group primaryStateViewsGroup, @NonNull NestedScrollView settingsLayoutView,
      @NonNull LinearLayout settingsSwitchLayout, @NonNull SwitchView settingsSwitchView,
      @NonNull FragmentContainerView symbolInfo, @NonNull FrameLayout valuesBarLayout,
      @NonNull TextView volumeDetailsView, @NonNull InputView volumeEditView,
      @NonNull LinearLayout volumeLayout, @NonNull TextView volumeTitleView) {
    this.rootView = rootView;
    this.expandedStateViewsGroup = expandedStateViewsGroup;
    this.handleView = handleView;
    this.openTimeLayout = openTimeLayout;
    this.orderControlView = orderControlView;
    this.orderParamsFragment = orderParamsFragment;
    this.orderTypeContainerView = orderTypeContainerView;
    this.orderTypeDividerView = orderTypeDividerView;
    this.primaryStateViewsGroup = primaryStateViewsGroup;
    this.settingsLayoutView = settingsLayoutView;
    this.settingsSwitchLayout = settingsSwitchLayout;
    this.settingsSwitchView = settingsSwitchView;
    this.symbolInfo = symbolInfo;
    this.valuesBarLayout = valuesBarLayout;
    this.volumeDetailsView = volumeDetailsView;
    this.volumeEditView = volumeEditView;
    this.volumeLayout = volumeLayout;
    this.volumeTitleView = volumeTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and no attaching. With a null parent, the inflater has no
    // parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params for the root while
    // the caller decides about attaching. The call returns the layout's own root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_order, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below, with id
    // still holding the id that failed. Only a complete set of views reaches the return.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView, so every id here must
      // belong to a descendant, not to the root itself.
      id = R.id.expandedStateViewsGroup;
      Group expandedStateViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandedStateViewsGroup == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.openTimeLayout;
      FrameLayout openTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTimeLayout == null) {
        break missingId;
      }

      id = R.id.orderControlView;
      OrderControlView orderControlView = ViewBindings.findChildViewById(rootView, id);
      if (orderControlView == null) {
        break missingId;
      }

      // orderParamsFragment and symbolInfo are both FragmentContainerView slots. This lookup only
      // requires that they exist, not that a fragment has been placed in them.
      id = R.id.orderParamsFragment;
      FragmentContainerView orderParamsFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderParamsFragment == null) {
        break missingId;
      }

      id = R.id.orderTypeContainerView;
      TabLayout orderTypeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeContainerView == null) {
        break missingId;
      }

      id = R.id.orderTypeDividerView;
      View orderTypeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeDividerView == null) {
        break missingId;
      }

      id = R.id.primaryStateViewsGroup;
      Group primaryStateViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryStateViewsGroup == null) {
        break missingId;
      }

      id = R.id.settingsLayoutView;
      NestedScrollView settingsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayoutView == null) {
        break missingId;
      }

      id = R.id.settingsSwitchLayout;
      LinearLayout settingsSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchLayout == null) {
        break missingId;
      }

      // The lookup's result is assigned to a SwitchView, so if the layout puts a different widget
      // under this id, the assignment throws ClassCastException instead of reporting a missing id.
      id = R.id.settingsSwitchView;
      SwitchView settingsSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchView == null) {
        break missingId;
      }

      id = R.id.symbolInfo;
      FragmentContainerView symbolInfo = ViewBindings.findChildViewById(rootView, id);
      if (symbolInfo == null) {
        break missingId;
      }

      id = R.id.valuesBarLayout;
      FrameLayout valuesBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesBarLayout == null) {
        break missingId;
      }

      id = R.id.volumeDetailsView;
      TextView volumeDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (volumeDetailsView == null) {
        break missingId;
      }

      id = R.id.volumeEditView;
      InputView volumeEditView = ViewBindings.findChildViewById(rootView, id);
      if (volumeEditView == null) {
        break missingId;
      }

      id = R.id.volumeLayout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.volumeTitleView;
      TextView volumeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child id was found.
      return new FragmentNewOrderBinding((ConstraintLayout) rootView, expandedStateViewsGroup,
          handleView, openTimeLayout, orderControlView, orderParamsFragment, orderTypeContainerView,
          orderTypeDividerView, primaryStateViewsGroup, settingsLayoutView, settingsSwitchLayout,
          settingsSwitchView, symbolInfo, valuesBarLayout, volumeDetailsView, volumeEditView,
          volumeLayout, volumeTitleView);
    }
    // Reached only through a break, after which id names the first failed lookup. For example, if
    // handleView is missing, expandedStateViewsGroup was already found, id is R.id.handleView, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
