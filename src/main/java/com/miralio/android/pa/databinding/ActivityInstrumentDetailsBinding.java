/*
 * Holds typed references to the views of the activity_instrument_details layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind, which looks up each required child by id, stops at the first absent one and throws
 * with its resource name, and otherwise passes the root and all eighteen children to the
 * constructor. The layout has four sections (calendar, news, signal and spec), each with an arrow
 * image, a caption row and an expandable panel; all but spec also have a frame container.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated view tree, and a new tree needs a new binding.
 */
public final class ActivityInstrumentDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calendarArrowView;

  @NonNull
  public final LinearLayout calendarCaptionView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final ExpandableLayout calendarExpandablePanel;

  @NonNull
  public final TextView marketOpensView;

  @NonNull
  public final ImageView newsArrowView;

  @NonNull
  public final LinearLayout newsCaptionView;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final ExpandableLayout newsExpandablePanel;

  @NonNull
  public final ImageView signalArrowView;

  @NonNull
  public final LinearLayout signalCaptionView;

  @NonNull
  public final FrameLayout signalContainer;

  @NonNull
  public final ExpandableLayout signalExpandablePanel;

  @NonNull
  public final ImageView specArrowView;

  @NonNull
  public final LinearLayout specCaptionView;

  @NonNull
  public final ExpandableLayout specExpandablePanel;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final TextView tradingCalculatorView;

  /**
   * Stores the arguments unchanged and does no lookups or runtime null checks, so a caller other
   * than bind must supply views from one tree itself.
   */
  public ActivityInstrumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarArrowView, @NonNull LinearLayout calendarCaptionView,
      @NonNull FrameLayout calendarContainer, @NonNull ExpandableLayout calendarExpandablePanel,
      @NonNull TextView marketOpensView, @NonNull ImageView newsArrowView,
      @NonNull LinearLayout newsCaptionView, @NonNull FrameLayout newsContainer,
      @NonNull ExpandableLayout newsExpandablePanel, @NonNull ImageView signalArrowView,
      @NonNull LinearLayout signalCaptionView, @NonNull FrameLayout signalContainer,
      @NonNull ExpandableLayout signalExpandablePanel, @NonNull ImageView specArrowView,
      @NonNull LinearLayout specCaptionView, @NonNull ExpandableLayout specExpandablePanel,
      @NonNull TopBarView toolbarView, @NonNull TextView tradingCalculatorView) {
    this.rootView = rootView;
    this.calendarArrowView = calendarArrowView;
    this.calendarCaptionView = calendarCaptionView;
    this.calendarContainer = calendarContainer;
    this.calendarExpandablePanel = calendarExpandablePanel;
    this.marketOpensView = marketOpensView;
    this.newsArrowView = newsArrowView;
    this.newsCaptionView = newsCaptionView;
    this.newsContainer = newsContainer;
    this.newsExpandablePanel = newsExpandablePanel;
    this.signalArrowView = signalArrowView;
    this.signalCaptionView = signalCaptionView;
    this.signalContainer = signalContainer;
    this.signalExpandablePanel = signalExpandablePanel;
    this.specArrowView = specArrowView;
    this.specCaptionView = specCaptionView;
    this.specExpandablePanel = specExpandablePanel;
    this.toolbarView = toolbarView;
    this.tradingCalculatorView = tradingCalculatorView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityInstrumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstrumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater build layout params from
    // parent without attaching. Attaching is done by addView below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_instrument_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labelled block, and id always holds the id
   * being checked, so a break leaves it naming the first missing view. For example, if
   * calendarArrowView exists but calendarCaptionView does not, the second check breaks out and the
   * message names calendarCaptionView, even when later views are also absent.
   */
  @NonNull
  public static ActivityInstrumentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarArrowView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id.
      ImageView calendarArrowView = ViewBindings.findChildViewById(rootView, id);
      if (calendarArrowView == null) {
        break missingId;
      }

      id = R.id.calendarCaptionView;
      LinearLayout calendarCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (calendarCaptionView == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarExpandablePanel;
      ExpandableLayout calendarExpandablePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarExpandablePanel == null) {
        break missingId;
      }

      id = R.id.marketOpensView;
      TextView marketOpensView = ViewBindings.findChildViewById(rootView, id);
      if (marketOpensView == null) {
        break missingId;
      }

      id = R.id.newsArrowView;
      ImageView newsArrowView = ViewBindings.findChildViewById(rootView, id);
      if (newsArrowView == null) {
        break missingId;
      }

      id = R.id.newsCaptionView;
      LinearLayout newsCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (newsCaptionView == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.newsExpandablePanel;
      ExpandableLayout newsExpandablePanel = ViewBindings.findChildViewById(rootView, id);
      if (newsExpandablePanel == null) {
        break missingId;
      }

      id = R.id.signalArrowView;
      ImageView signalArrowView = ViewBindings.findChildViewById(rootView, id);
      if (signalArrowView == null) {
        break missingId;
      }

      id = R.id.signalCaptionView;
      LinearLayout signalCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (signalCaptionView == null) {
        break missingId;
      }

      id = R.id.signalContainer;
      FrameLayout signalContainer = ViewBindings.findChildViewById(rootView, id);
      if (signalContainer == null) {
        break missingId;
      }

      id = R.id.signalExpandablePanel;
      ExpandableLayout signalExpandablePanel = ViewBindings.findChildViewById(rootView, id);
      if (signalExpandablePanel == null) {
        break missingId;
      }

      id = R.id.specArrowView;
      ImageView specArrowView = ViewBindings.findChildViewById(rootView, id);
      if (specArrowView == null) {
        break missingId;
      }

      id = R.id.specCaptionView;
      LinearLayout specCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (specCaptionView == null) {
        break missingId;
      }

      id = R.id.specExpandablePanel;
      ExpandableLayout specExpandablePanel = ViewBindings.findChildViewById(rootView, id);
      if (specExpandablePanel == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tradingCalculatorView;
      TextView tradingCalculatorView = ViewBindings.findChildViewById(rootView, id);
      if (tradingCalculatorView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityInstrumentDetailsBinding((LinearLayout) rootView, calendarArrowView,
          calendarCaptionView, calendarContainer, calendarExpandablePanel, marketOpensView,
          newsArrowView, newsCaptionView, newsContainer, newsExpandablePanel, signalArrowView,
          signalCaptionView, signalContainer, signalExpandablePanel, specArrowView, specCaptionView,
          specExpandablePanel, toolbarView, tradingCalculatorView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
