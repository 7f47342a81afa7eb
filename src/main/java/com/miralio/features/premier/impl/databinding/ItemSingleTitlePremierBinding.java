/*
 * Gives typed access to the item_single_title_premier layout: a ConstraintLayout root holding a
 * title text, a LinearLayout button container and the button's text. The inflate overloads build
 * the layout and delegate to bind. bind finds the three children by ID and throws with the
 * resource name of the first one missing.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.premier.impl.R;

public final class ItemSingleTitlePremierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  /**
   * buttonText and buttonView are each looked up from the root, so buttonText can sit inside
   * buttonView and still be found.
   */
  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView titleView;

  public ItemSingleTitlePremierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonText, @NonNull LinearLayout buttonView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.buttonView = buttonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTitlePremierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTitlePremierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; addView below is the single attach step.
    // That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_title_premier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTitlePremierBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If buttonText is absent, id still equals R.id.buttonText at the break. The error then names
    // it, and buttonView is never looked up.
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the lookups succeed.
      return new ItemSingleTitlePremierBinding((ConstraintLayout) rootView, buttonText, buttonView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
