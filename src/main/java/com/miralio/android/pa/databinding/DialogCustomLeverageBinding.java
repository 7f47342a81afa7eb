/*
 * Holds typed references to the views of a custom leverage dialog: a close icon, a description, an
 * info icon, a linear container, an edit field, a confirm text button and a title. The inflate
 * overloads build the layout from dialog_custom_leverage and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up the seven children in declaration
 * order and either builds the binding or throws, naming the first id that was not found. A
 * returned binding keeps only these references and does no work of its own.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

public final class DialogCustomLeverageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView infoView;

  @NonNull
  public final LinearLayout leverageLayout;

  @NonNull
  public final AppCompatEditText leverageView;

  @NonNull
  public final TextButton okButton;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns the references without checks; bind is the path that guarantees none of them is null.
   */
  public DialogCustomLeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView descView, @NonNull ImageView infoView,
      @NonNull LinearLayout leverageLayout, @NonNull AppCompatEditText leverageView,
      @NonNull TextButton okButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descView = descView;
    this.infoView = infoView;
    this.leverageLayout = leverageLayout;
    this.leverageView = leverageView;
    this.okButton = okButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static DialogCustomLeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns this layout's root, while a non-null
    // parent still provides layout params; attaching then happens by hand, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_custom_leverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLeverageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id at its own value before breaking out, e.g. a missing okButton
    // ends the block with id equal to R.id.okButton even though the four views before it were
    // found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.leverageLayout;
      LinearLayout leverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leverageLayout == null) {
        break missingId;
      }

      id = R.id.leverageView;
      AppCompatEditText leverageView = ViewBindings.findChildViewById(rootView, id);
      if (leverageView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only runs once all seven lookups succeed, so the new binding has no null field.
      return new DialogCustomLeverageBinding((ConstraintLayout) rootView, closeButton, descView,
          infoView, leverageLayout, leverageView, okButton, titleView);
    }
    // The resource name of the failing id goes into the exception text, so a layout that lacks,
    // say, titleView is reported by its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
