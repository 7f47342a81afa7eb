/*
 * Holds typed references to every view of the list_item_watchlist layout so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and builds the instance only when
 * all seventeen are present. Otherwise it throws, naming the resource of the first one missing.
 * The root must be a CardView, exposed through getRoot, and every field is final and set once in
 * the constructor.
 */
package com.miralio.features.watchlist.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.commons.ui.xml.widgets.swipe.SwipeLayout;
import com.miralio.core.widget.swipe.SwipeLayoutButton;
import com.miralio.features.watchlist.impl.R;
import com.miralio.instrument.widget.SparkLineView;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ListItemWatchlistBinding implements ViewBinding {
  /**
   * Root of the item, filled by bind through a CardView cast, so a layout whose root is another
   * type fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SwipeLayoutButton closeButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SwipeLayoutButton favoritesButton;

  @NonNull
  public final InstrumentFlagView flagView;

  @NonNull
  public final ImageView highMarginView;

  @NonNull
  public final AppCompatTextView instrumentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView ordersCountView;

  @NonNull
  public final TextView ordersLabelView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final ImageView priceAlertView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final View profitGradientView;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references together, so
   * changing visibility through this field affects all of them at once rather than a single
   * widget.
   */
  @NonNull
  public final Group profitGroup;

  @NonNull
  public final TextView profitView;

  @NonNull
  public final SparkLineView sparkLine;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees every
   * argument was found, so direct callers must supply non-null views themselves.
   */
  public ListItemWatchlistBinding(@NonNull CardView rootView, @NonNull SwipeLayoutButton closeButton,
      @NonNull ConstraintLayout containerLayout, @NonNull SwipeLayoutButton favoritesButton,
      @NonNull InstrumentFlagView flagView, @NonNull ImageView highMarginView,
      @NonNull AppCompatTextView instrumentView, @NonNull TextView nameView,
      @NonNull TextView ordersCountView, @NonNull TextView ordersLabelView,
      @NonNull TextView percentView, @NonNull ImageView priceAlertView,
      @NonNull AppCompatTextView priceView, @NonNull View profitGradientView,
      @NonNull Group profitGroup, @NonNull TextView profitView, @NonNull SparkLineView sparkLine,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.favoritesButton = favoritesButton;
    this.flagView = flagView;
    this.highMarginView = highMarginView;
    this.instrumentView = instrumentView;
    this.nameView = nameView;
    this.ordersCountView = ordersCountView;
    this.ordersLabelView = ordersLabelView;
    this.percentView = percentView;
    this.priceAlertView = priceAlertView;
    this.priceView = priceView;
    this.profitGradientView = profitGradientView;
    this.profitGroup = profitGroup;
    this.profitView = profitView;
    this.sparkLine = sparkLine;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Returns the same CardView on every call; this is the view to add to a list or parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ListItemWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and it
    // returns the item root itself; passing true would return the parent, which bind could not
    // cast to CardView.
    View root = inflater.inflate(R.layout.list_item_watchlist, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a view inflated elsewhere, such as a reused row, as long as it contains every
   * required id.
   */
  @NonNull
  public static ListItemWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the id that failed, and reaching the
    // return means every lookup succeeded. For example, if percentView is present but
    // priceAlertView is absent, the search stops at priceAlertView. That name goes into the
    // exception, and priceView and the later views are never searched.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id; a view with the id but of another class fails here with ClassCastException, not as
      // a missing view.
      SwipeLayoutButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.favoritesButton;
      SwipeLayoutButton favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.flagView;
      InstrumentFlagView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.highMarginView;
      ImageView highMarginView = ViewBindings.findChildViewById(rootView, id);
      if (highMarginView == null) {
        break missingId;
      }

      id = R.id.instrumentView;
      AppCompatTextView instrumentView = ViewBindings.findChildViewById(rootView, id);
      if (instrumentView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ordersCountView;
      TextView ordersCountView = ViewBindings.findChildViewById(rootView, id);
      if (ordersCountView == null) {
        break missingId;
      }

      id = R.id.ordersLabelView;
      TextView ordersLabelView = ViewBindings.findChildViewById(rootView, id);
      if (ordersLabelView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.priceAlertView;
      ImageView priceAlertView = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertView == null) {
        break missingId;
      }

      id = R.id.priceView;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.profitGradientView;
      View profitGradientView = ViewBindings.findChildViewById(rootView, id);
      if (profitGradientView == null) {
        break missingId;
      }

      id = R.id.profitGroup;
      Group profitGroup = ViewBindings.findChildViewById(rootView, id);
      if (profitGroup == null) {
        break missingId;
      }

      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, id);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.sparkLine;
      SparkLineView sparkLine = ViewBindings.findChildViewById(rootView, id);
      if (sparkLine == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ListItemWatchlistBinding((CardView) rootView, closeButton, containerLayout,
          favoritesButton, flagView, highMarginView, instrumentView, nameView, ordersCountView,
          ordersLabelView, percentView, priceAlertView, priceView, profitGradientView, profitGroup,
          profitView, sparkLine, swipeLayout);
    }
    // getResourceName gives the full package:type/entry form of the id, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that handles
    // layout mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
