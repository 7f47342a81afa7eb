/*
 * Binds the views of the dialog_new_order layout to typed final fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind resolves every required child by ID in a fixed order and passes them
 * all to the constructor. A binding is therefore either complete or never created: bind throws a
 * NullPointerException naming the first ID it could not find. The root must be a FrameLayout,
 * because bind casts it to one.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.HandleView;
import com.miralio.core.widget.InputView;
import com.miralio.features.terminal.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogNewOrderBinding implements ViewBinding {
  /**
   * Same object that getRoot returns: the view given to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextButton infoButton;

  @NonNull
  public final FragmentContainerView orderParamsFragment;

  @NonNull
  public final TabLayout orderTypeContainerView;

  @NonNull
  public final TextButton riskCalculatorButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final FragmentContainerView symbolInfo;

  @NonNull
  public final TextView volumeDetailsView;

  @NonNull
  public final InputView volumeEditView;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final TextView volumeTitleView;

  /**
   * Only stores the references it is given and checks none of them, so code that builds a binding
   * directly must supply views from the matching layout. bind is the path that verifies each one
   * first.
   */
  public DialogNewOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull HandleView handleView,
      @NonNull LinearLayout headerLayout, @NonNull TextButton infoButton,
      @NonNull FragmentContainerView orderParamsFragment,
      @NonNull TabLayout orderTypeContainerView, @NonNull TextButton riskCalculatorButton,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout settingsLayout,
      @NonNull FragmentContainerView symbolInfo, @NonNull TextView volumeDetailsView,
      @NonNull InputView volumeEditView, @NonNull LinearLayout volumeLayout,
      @NonNull TextView volumeTitleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.handleView = handleView;
    this.headerLayout = headerLayout;
    this.infoButton = infoButton;
    this.orderParamsFragment = orderParamsFragment;
    this.orderTypeContainerView = orderTypeContainerView;
    this.riskCalculatorButton = riskCalculatorButton;
    this.scrollView = scrollView;
    this.settingsLayout = settingsLayout;
    this.symbolInfo = symbolInfo;
    this.volumeDetailsView = volumeDetailsView;
    this.volumeEditView = volumeEditView;
    this.volumeLayout = volumeLayout;
    this.volumeTitleView = volumeTitleView;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout type, so callers can use
   * FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout parameters
   * until something adds it to a container.
   */
  @NonNull
  public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent only supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_new_order, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in field order and builds the binding. It works on
   * any view tree carrying these IDs, not only one made by inflate, but the root must be a
   * FrameLayout or the final cast throws a ClassCastException.
   */
  @NonNull
  public static DialogNewOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    // Returning from inside the labelled block skips the throw below; any break leaves the block
    // with id still set to the lookup that failed.
    missingId: {
      // id is reassigned before each lookup, so it always names the current one. The order sets
      // which ID is reported when several are missing: if handleView and volumeTitleView are both
      // absent, handleView is reported and the later views are never searched.
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      TextButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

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

      id = R.id.riskCalculatorButton;
      TextButton riskCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (riskCalculatorButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.symbolInfo;
      FragmentContainerView symbolInfo = ViewBindings.findChildViewById(rootView, id);
      if (symbolInfo == null) {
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

      // Reached only when all fourteen lookups succeeded. The root is cast only here, so a wrong
      // root type is detected after the child checks.
      return new DialogNewOrderBinding((FrameLayout) rootView, containerLayout, handleView,
          headerLayout, infoButton, orderParamsFragment, orderTypeContainerView,
          riskCalculatorButton, scrollView, settingsLayout, symbolInfo, volumeDetailsView,
          volumeEditView, volumeLayout, volumeTitleView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by its XML ID rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
