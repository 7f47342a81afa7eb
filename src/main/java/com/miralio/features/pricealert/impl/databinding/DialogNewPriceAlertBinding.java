/*
 * Binds the dialog_new_price_alert layout. Its FrameLayout root contains a HandleView, a
 * FragmentContainerView header and a NestedScrollView with text, input, text field and switch
 * views arranged in LinearLayout rows. Callers inflate with an optional parent, and bind resolves
 * all seventeen children by id in a fixed order. bind then passes them to the constructor along
 * with the root cast to FrameLayout. If even one child is absent, binding stops with a
 * NullPointerException carrying that child's resource name. Nothing here reads or changes view
 * state after construction.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.core.widget.HandleView;
import com.miralio.core.widget.InputView;
import com.miralio.features.pricealert.impl.R;

public final class DialogNewPriceAlertBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. Because it is typed as FrameLayout, bind only succeeds when
   * the inflated root is one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alertTitleView;

  @NonNull
  public final LinearLayout expirationLayout;

  @NonNull
  public final TextView expirationView;

  @NonNull
  public final HandleView handleView;

  /**
   * This container is found by id like the other children, so it must already exist in the
   * inflated tree. Placing fragments into it is not done in this class.
   */
  @NonNull
  public final FragmentContainerView headerLayout;

  @NonNull
  public final TextView noteLimitView;

  @NonNull
  public final TextFieldView noteView;

  @NonNull
  public final TextView pipsView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final InputView priceView;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout recurringSwitchLayout;

  @NonNull
  public final SwitchView recurringSwitchView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final LinearLayout settingsSwitchLayout;

  @NonNull
  public final SwitchView settingsSwitchView;

  public DialogNewPriceAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertTitleView, @NonNull LinearLayout expirationLayout,
      @NonNull TextView expirationView, @NonNull HandleView handleView,
      @NonNull FragmentContainerView headerLayout, @NonNull TextView noteLimitView,
      @NonNull TextFieldView noteView, @NonNull TextView pipsView,
      @NonNull LinearLayout priceLayout, @NonNull InputView priceView,
      @NonNull LinearLayout primaryLayout, @NonNull LinearLayout recurringSwitchLayout,
      @NonNull SwitchView recurringSwitchView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout settingsLayout, @NonNull LinearLayout settingsSwitchLayout,
      @NonNull SwitchView settingsSwitchView) {
    this.rootView = rootView;
    this.alertTitleView = alertTitleView;
    this.expirationLayout = expirationLayout;
    this.expirationView = expirationView;
    this.handleView = handleView;
    this.headerLayout = headerLayout;
    this.noteLimitView = noteLimitView;
    this.noteView = noteView;
    this.pipsView = pipsView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.primaryLayout = primaryLayout;
    this.recurringSwitchLayout = recurringSwitchLayout;
    this.recurringSwitchView = recurringSwitchView;
    this.scrollView = scrollView;
    this.settingsLayout = settingsLayout;
    this.settingsSwitchLayout = settingsSwitchLayout;
    this.settingsSwitchView = settingsSwitchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form has no parent and does no attaching, so layout params from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root instead of parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.dialog_new_price_alert, parent, false);
    // parent is only dereferenced when attaching, so a null parent works as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPriceAlertBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    int id;
    // All lookups live in this labeled block, and any null result jumps straight past the return
    // to the exception code. Example: if scrollView is the only missing view, the first thirteen
    // lookups succeed, id becomes R.id.scrollView, and the message names that entry.
    missingId: {
      id = R.id.alertTitleView;
      // findChildViewById searches beneath rootView and returns null when the id is absent. Its
      // generic result is type-checked at this assignment, so a view of a different class under
      // this id throws ClassCastException instead of breaking out.
      TextView alertTitleView = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleView == null) {
        break missingId;
      }

      id = R.id.expirationLayout;
      LinearLayout expirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationLayout == null) {
        break missingId;
      }

      id = R.id.expirationView;
      TextView expirationView = ViewBindings.findChildViewById(rootView, id);
      if (expirationView == null) {
        break missingId;
      }

      id = R.id.handleView;
      HandleView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      // The header container is required like every other child, so a layout without it cannot be
      // bound at all.
      id = R.id.headerLayout;
      FragmentContainerView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.noteLimitView;
      TextView noteLimitView = ViewBindings.findChildViewById(rootView, id);
      if (noteLimitView == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextFieldView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.pipsView;
      TextView pipsView = ViewBindings.findChildViewById(rootView, id);
      if (pipsView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      // InputView is a custom widget type; a view with this id of any other class fails at this
      // assignment rather than through the missing-id path.
      id = R.id.priceView;
      InputView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.primaryLayout;
      LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.recurringSwitchLayout;
      LinearLayout recurringSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurringSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recurringSwitchView;
      SwitchView recurringSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (recurringSwitchView == null) {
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

      id = R.id.settingsSwitchLayout;
      LinearLayout settingsSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchLayout == null) {
        break missingId;
      }

      // This is the last lookup, and reaching its success branch means all seventeen children were
      // found.
      id = R.id.settingsSwitchView;
      SwitchView settingsSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once all children have been found.
      return new DialogNewPriceAlertBinding((FrameLayout) rootView, alertTitleView,
          expirationLayout, expirationView, handleView, headerLayout, noteLimitView, noteView,
          pipsView, priceLayout, priceView, primaryLayout, recurringSwitchLayout,
          recurringSwitchView, scrollView, settingsLayout, settingsSwitchLayout, settingsSwitchView);
    }
    // This converts the failed int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
