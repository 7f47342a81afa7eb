/*
 * Inflates or wraps the item_account_operation_button layout and keeps typed references to its
 * root LinearLayout and three child views. Both inflate overloads end in bind, which casts the
 * root and looks up each child by ID. A layout missing any child therefore fails when it is bound,
 * not when a view is first used. The root view is stored twice, as rootView and as actionButton.
 */
package com.miralio.features.account.operationbuttons.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.features.account.operationbuttons.impl.R;

public final class ItemAccountOperationButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final IconButton actionButtonImage;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final FrameLayout imageContainer;

  public ItemAccountOperationButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull IconButton actionButtonImage,
      @NonNull TextView actionButtonText, @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonImage = actionButtonImage;
    this.actionButtonText = actionButtonText;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOperationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOperationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and attaching is
    // done by the addView call below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_account_operation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOperationButtonBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout. The root itself serves
    // as the actionButton view.
    LinearLayout actionButton = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before it searches, so breaking out of the labelled block leaves id
    // naming the first missing child. The lookups run in the order image, text, container.
    missingId: {
      id = R.id.actionButtonImage;
      IconButton actionButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonImage == null) {
        break missingId;
      }

      id = R.id.actionButtonText;
      TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      return new ItemAccountOperationButtonBinding((LinearLayout) rootView, actionButton,
          actionButtonImage, actionButtonText, imageContainer);
    }
    // For example, a layout without actionButtonText arrives here with that ID, and
    // getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
