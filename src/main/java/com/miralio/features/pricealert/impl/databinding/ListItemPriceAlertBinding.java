/*
 * Binds list_item_price_alert to typed fields: a MaterialCardView root and eleven child views.
 * They are a SwipeLayout, a ConstraintLayout content layout, a SwipeLayoutButton named
 * deleteButton, text views for note, pips, price, status and until, and image views for dot,
 * repeat and status icons. bind looks them up one by one in alphabetical ID order and fails on the
 * first absent one, naming its resource ID. A binding returned by bind has every field non-null.
 */
package com.miralio.features.pricealert.impl.databinding;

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

import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.features.pricealert.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemPriceAlertBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeLayoutButton deleteButton;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView pipsView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView repeatIconView;

  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView untilView;

  public ListItemPriceAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SwipeLayoutButton deleteButton,
      @NonNull ImageView dotView, @NonNull TextView noteView, @NonNull TextView pipsView,
      @NonNull TextView priceView, @NonNull ImageView repeatIconView,
      @NonNull ImageView statusIconView, @NonNull TextView statusView,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView untilView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.dotView = dotView;
    this.noteView = noteView;
    this.pipsView = pipsView;
    this.priceView = priceView;
    this.repeatIconView = repeatIconView;
    this.statusIconView = statusIconView;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
    this.untilView = untilView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the card gets layout params from parent but stays
    // detached, so attaching it is left to the caller. Passing true adds it to parent at once and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceAlertBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one int id, overwritten before each lookup, so after a break it
    // holds exactly the ID that failed. For instance, a missing pipsView breaks after noteView
    // succeeded; id then equals R.id.pipsView, and the six lookups after it never run.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below rootView, so a view with this ID must be a descendant of
      // the card, not the card itself.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      SwipeLayoutButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dotView;
      ImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.pipsView;
      TextView pipsView = ViewBindings.findChildViewById(rootView, id);
      if (pipsView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.repeatIconView;
      ImageView repeatIconView = ViewBindings.findChildViewById(rootView, id);
      if (repeatIconView == null) {
        break missingId;
      }

      id = R.id.statusIconView;
      ImageView statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.untilView;
      TextView untilView = ViewBindings.findChildViewById(rootView, id);
      if (untilView == null) {
        break missingId;
      }

      // The MaterialCardView cast comes after every lookup, so a wrong root type fails with
      // ClassCastException only when all eleven children are present.
      return new ListItemPriceAlertBinding((MaterialCardView) rootView, contentLayout, deleteButton,
          dotView, noteView, pipsView, priceView, repeatIconView, statusIconView, statusView,
          swipeLayout, untilView);
    }
    // The message is "Missing required view with ID: " followed by the resource name. For example,
    // it ends in id/untilView when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
