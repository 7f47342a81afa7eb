/*
 * Gives typed access to the views of the item_premier_report layout. Both inflate overloads create
 * that layout and pass it to bind. bind looks up six child views by ID, throws if any is absent,
 * and wraps them with the root in one instance whose fields cannot be reassigned. Code that
 * already holds an inflated view can call bind directly, but the root must be a ConstraintLayout.
 */
package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.premier.impl.R;

public final class ItemEvreNorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final BadgeView newDateView;

  @NonNull
  public final ImageView premierIcon;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final TextView seenDateView;

  /**
   * Stores the references as given, without checking them; bind confirms that each view exists
   * before it calls this.
   */
  public ItemEvreNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronRight, @NonNull TextView descriptionView,
      @NonNull BadgeView newDateView, @NonNull ImageView premierIcon,
      @NonNull TextView readMoreText, @NonNull TextView seenDateView) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.descriptionView = descriptionView;
    this.newDateView = newDateView;
    this.premierIcon = premierIcon;
    this.readMoreText = readMoreText;
    this.seenDateView = seenDateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvreNorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvreNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false still lets the root take layout parameters
    // from that parent; attaching is then done by hand below. When attachToParent is true, the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_premier_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvreNorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup jumps out while id still holds the ID being sought. For example, if
    // chevronRight is found but descriptionView is not, the message names descriptionView.
    missingId: {
      id = R.id.chevronRight;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.newDateView;
      BadgeView newDateView = ViewBindings.findChildViewById(rootView, id);
      if (newDateView == null) {
        break missingId;
      }

      id = R.id.premierIcon;
      ImageView premierIcon = ViewBindings.findChildViewById(rootView, id);
      if (premierIcon == null) {
        break missingId;
      }

      id = R.id.readMoreText;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      id = R.id.seenDateView;
      TextView seenDateView = ViewBindings.findChildViewById(rootView, id);
      if (seenDateView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new ItemEvreNorBinding((ConstraintLayout) rootView, chevronRight, descriptionView,
          newDateView, premierIcon, readMoreText, seenDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
