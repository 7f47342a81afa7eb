/*
 * Binds the views of an inflated dialog layout to typed final fields, so callers reach an amount
 * input, a progress button, a close icon and six text or image views without repeated lookups. A
 * caller either inflates the layout through one of the inflate overloads, which hand the new root
 * to bind, or passes an already inflated root straight to bind. bind resolves each child by id in
 * a fixed order and either returns a fully populated instance or throws. Every instance that bind
 * returns therefore has all ten references set, and the object holds no other state.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.core.widget.ProgressButton;

public final class DialogCustomCymeNexBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the given view to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final ProgressButton changeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView currencyView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final TextView limitsView;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the given references as they are; only bind checks that each one exists, so a direct
   * caller must pass the matching children of rootView itself.
   */
  public DialogCustomCymeNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText amountEditText, @NonNull ProgressButton changeButton,
      @NonNull ImageView closeButton, @NonNull TextView currencyView, @NonNull TextView descView,
      @NonNull ImageView infoView, @NonNull TextView limitsView, @NonNull TextView timerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.changeButton = changeButton;
    this.closeButton = closeButton;
    this.currencyView = currencyView;
    this.descView = descView;
    this.infoView = infoView;
    this.limitsView = limitsView;
    this.timerView = timerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogCustomCymeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCymeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, while a
    // non-null parent still supplies layout params for it; the layout inflated here is
    // dialog_custom_stop_out.
    View root = inflater.inflate(R.layout.dialog_custom_stop_out, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCymeNexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null result jumps past the constructor to the error path with id still set to the failing
    // lookup; for example, if changeButton is absent, id ends as R.id.changeButton and the
    // amountEditText already found is dropped.
    missingId: {
      id = R.id.amountEditText;
      AppCompatEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.changeButton;
      ProgressButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currencyView;
      TextView currencyView = ViewBindings.findChildViewById(rootView, id);
      if (currencyView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.infoView;
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.limitsView;
      TextView limitsView = ViewBindings.findChildViewById(rootView, id);
      if (limitsView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so each argument passed here is non-null.
      return new DialogCustomCymeNexBinding((ConstraintLayout) rootView, amountEditText,
          changeButton, closeButton, currencyView, descView, infoView, limitsView, timerView,
          titleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view's resource instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
