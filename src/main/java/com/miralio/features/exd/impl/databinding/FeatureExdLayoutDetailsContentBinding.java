/*
 * View binding for a summary layout whose root is a LinearLayout, exposing twenty views. Nineteen
 * of them are looked up by ID, and summaryRoot is the root itself. bind, reached directly or
 * through inflate, looks up the children in declaration order and records each ID before trying
 * it. On the first miss it leaves the labelled block and throws a NullPointerException naming that
 * ID. Only when every lookup succeeds does it build the binding, whose constructor copies the
 * views into public final fields.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.exd.impl.R;
import com.miralio.features.exd.impl.presentation.details.views.widgets.LifetimeProgressView;
import com.miralio.features.exd.impl.presentation.details.views.widgets.RectangleFrameLayout;

public final class FeatureExdLayoutDetailsContentBinding implements ViewBinding {
  /**
   * The layout root. The same object is also exposed as summaryRoot.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView availableRewardAmountView;

  @NonNull
  public final TextView availableRewardDescription;

  @NonNull
  public final LinearLayout availableRewardLayout;

  @NonNull
  public final TextView availableRewardTransactionsButton;

  @NonNull
  public final TextView nextRewardAmountView;

  @NonNull
  public final TextView nextRewardDescription;

  @NonNull
  public final LinearLayout nextRewardLayout;

  @NonNull
  public final TextView nextRewardTransactionsButton;

  @NonNull
  public final LinearLayout ratesInfoLayout;

  @NonNull
  public final TextView ratesInfoPercent;

  /**
   * Declared as RectangleFrameLayout, so the inflated view with this ID must be that class or a
   * subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RectangleFrameLayout ratesInfoPercentContainer;

  @NonNull
  public final TextView ratesInfoProgressAmount;

  @NonNull
  public final TextView ratesInfoProgressDescription;

  @NonNull
  public final LifetimeProgressView ratesInfoProgressView;

  @NonNull
  public final TextView ratesInfoTitle;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout summaryRoot;

  /**
   * Typed as LazyLinearLayout, so the view with this ID must be of that type or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final LazyLinearLayout tradingAllocationLayout;

  @NonNull
  public final LinearLayout tradingAllocationTitleLayout;

  @NonNull
  public final TextView tradingAllocationTransactionsButton;

  @NonNull
  public final TextButton transferButton;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own, so any caller
   * other than bind must supply non-null views.
   */
  public FeatureExdLayoutDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableRewardAmountView, @NonNull TextView availableRewardDescription,
      @NonNull LinearLayout availableRewardLayout,
      @NonNull TextView availableRewardTransactionsButton,
      @NonNull TextView nextRewardAmountView, @NonNull TextView nextRewardDescription,
      @NonNull LinearLayout nextRewardLayout, @NonNull TextView nextRewardTransactionsButton,
      @NonNull LinearLayout ratesInfoLayout, @NonNull TextView ratesInfoPercent,
      @NonNull RectangleFrameLayout ratesInfoPercentContainer,
      @NonNull TextView ratesInfoProgressAmount,
      @NonNull TextView ratesInfoProgressDescription,
      @NonNull LifetimeProgressView ratesInfoProgressView, @NonNull TextView ratesInfoTitle,
      @NonNull LinearLayout summaryRoot, @NonNull LazyLinearLayout tradingAllocationLayout,
      @NonNull LinearLayout tradingAllocationTitleLayout,
      @NonNull TextView tradingAllocationTransactionsButton, @NonNull TextButton transferButton) {
    this.rootView = rootView;
    this.availableRewardAmountView = availableRewardAmountView;
    this.availableRewardDescription = availableRewardDescription;
    this.availableRewardLayout = availableRewardLayout;
    this.availableRewardTransactionsButton = availableRewardTransactionsButton;
    this.nextRewardAmountView = nextRewardAmountView;
    this.nextRewardDescription = nextRewardDescription;
    this.nextRewardLayout = nextRewardLayout;
    this.nextRewardTransactionsButton = nextRewardTransactionsButton;
    this.ratesInfoLayout = ratesInfoLayout;
    this.ratesInfoPercent = ratesInfoPercent;
    this.ratesInfoPercentContainer = ratesInfoPercentContainer;
    this.ratesInfoProgressAmount = ratesInfoProgressAmount;
    this.ratesInfoProgressDescription = ratesInfoProgressDescription;
    this.ratesInfoProgressView = ratesInfoProgressView;
    this.ratesInfoTitle = ratesInfoTitle;
    this.summaryRoot = summaryRoot;
    this.tradingAllocationLayout = tradingAllocationLayout;
    this.tradingAllocationTitleLayout = tradingAllocationTitleLayout;
    this.tradingAllocationTransactionsButton = tradingAllocationTransactionsButton;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdLayoutDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdLayoutDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own LinearLayout root. Attaching is done
    // afterwards by hand.
    View root = inflater.inflate(R.layout.feature_exd_layout_details_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdLayoutDetailsContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which ID was being searched when the
    // block was left.
    int id;
    missingId: {
      id = R.id.availableRewardAmountView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID. The generic result is cast to the declared type at this
      // assignment.
      TextView availableRewardAmountView = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardAmountView == null) {
        break missingId;
      }

      id = R.id.availableRewardDescription;
      TextView availableRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardDescription == null) {
        break missingId;
      }

      // Example: if the first two lookups succeed but no view has availableRewardLayout, id now
      // holds R.id.availableRewardLayout, the break skips the rest, and the message names that ID.
      id = R.id.availableRewardLayout;
      LinearLayout availableRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardLayout == null) {
        break missingId;
      }

      id = R.id.availableRewardTransactionsButton;
      TextView availableRewardTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardTransactionsButton == null) {
        break missingId;
      }

      id = R.id.nextRewardAmountView;
      TextView nextRewardAmountView = ViewBindings.findChildViewById(rootView, id);
      if (nextRewardAmountView == null) {
        break missingId;
      }

      id = R.id.nextRewardDescription;
      TextView nextRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (nextRewardDescription == null) {
        break missingId;
      }

      id = R.id.nextRewardLayout;
      LinearLayout nextRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextRewardLayout == null) {
        break missingId;
      }

      id = R.id.nextRewardTransactionsButton;
      TextView nextRewardTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (nextRewardTransactionsButton == null) {
        break missingId;
      }

      // The seven ratesInfo views are checked next, in the same pattern.
      id = R.id.ratesInfoLayout;
      LinearLayout ratesInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoLayout == null) {
        break missingId;
      }

      id = R.id.ratesInfoPercent;
      TextView ratesInfoPercent = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoPercent == null) {
        break missingId;
      }

      id = R.id.ratesInfoPercentContainer;
      RectangleFrameLayout ratesInfoPercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoPercentContainer == null) {
        break missingId;
      }

      id = R.id.ratesInfoProgressAmount;
      TextView ratesInfoProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoProgressAmount == null) {
        break missingId;
      }

      id = R.id.ratesInfoProgressDescription;
      TextView ratesInfoProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoProgressDescription == null) {
        break missingId;
      }

      id = R.id.ratesInfoProgressView;
      LifetimeProgressView ratesInfoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoProgressView == null) {
        break missingId;
      }

      id = R.id.ratesInfoTitle;
      TextView ratesInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratesInfoTitle == null) {
        break missingId;
      }

      // The root is used as summaryRoot without a lookup and without changing id. A root that is
      // not a LinearLayout therefore fails here with ClassCastException, not with the missing-ID
      // message.
      LinearLayout summaryRoot = (LinearLayout) rootView;

      id = R.id.tradingAllocationLayout;
      LazyLinearLayout tradingAllocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingAllocationLayout == null) {
        break missingId;
      }

      id = R.id.tradingAllocationTitleLayout;
      LinearLayout tradingAllocationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingAllocationTitleLayout == null) {
        break missingId;
      }

      id = R.id.tradingAllocationTransactionsButton;
      TextView tradingAllocationTransactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (tradingAllocationTransactionsButton == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, every field has a non-null value.
      id = R.id.transferButton;
      TextButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and is the same object as summaryRoot.
      return new FeatureExdLayoutDetailsContentBinding((LinearLayout) rootView,
          availableRewardAmountView, availableRewardDescription, availableRewardLayout,
          availableRewardTransactionsButton, nextRewardAmountView, nextRewardDescription,
          nextRewardLayout, nextRewardTransactionsButton, ratesInfoLayout, ratesInfoPercent,
          ratesInfoPercentContainer, ratesInfoProgressAmount, ratesInfoProgressDescription,
          ratesInfoProgressView, ratesInfoTitle, summaryRoot, tradingAllocationLayout,
          tradingAllocationTitleLayout, tradingAllocationTransactionsButton, transferButton);
    }
    // Reached only through a break. getResourceName turns the stored ID into a resource name for
    // the message, and can itself throw Resources.NotFoundException if the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
