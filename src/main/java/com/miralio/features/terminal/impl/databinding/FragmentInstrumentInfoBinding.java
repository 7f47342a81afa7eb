/*
 * Binds the instrument info layout, a NestedScrollView holding a FragmentContainerView and three
 * sections, calendar, news and signal, each made of a LinearLayout caption view, a FrameLayout
 * container and an ExpandableLayout from the expandable-layout library. inflate builds the tree
 * and hands it to bind, which requires all ten children by id and returns them, with the root, as
 * final fields.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentInstrumentInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout calendarCaptionView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final ExpandableLayout calendarExpandablePanel;

  /**
   * Hosts a fragment inside the layout; this binding only holds the container view and does
   * nothing with its contents.
   */
  @NonNull
  public final FragmentContainerView instrumentChartFragment;

  @NonNull
  public final LinearLayout newsCaptionView;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final ExpandableLayout newsExpandablePanel;

  @NonNull
  public final LinearLayout signalCaptionView;

  @NonNull
  public final FrameLayout signalContainer;

  @NonNull
  public final ExpandableLayout signalExpandablePanel;

  /**
   * Takes every view directly with no checks; bind is the path that first confirms each one exists
   * under the root.
   */
  public FragmentInstrumentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout calendarCaptionView, @NonNull FrameLayout calendarContainer,
      @NonNull ExpandableLayout calendarExpandablePanel,
      @NonNull FragmentContainerView instrumentChartFragment,
      @NonNull LinearLayout newsCaptionView, @NonNull FrameLayout newsContainer,
      @NonNull ExpandableLayout newsExpandablePanel, @NonNull LinearLayout signalCaptionView,
      @NonNull FrameLayout signalContainer, @NonNull ExpandableLayout signalExpandablePanel) {
    this.rootView = rootView;
    this.calendarCaptionView = calendarCaptionView;
    this.calendarContainer = calendarContainer;
    this.calendarExpandablePanel = calendarExpandablePanel;
    this.instrumentChartFragment = instrumentChartFragment;
    this.newsCaptionView = newsCaptionView;
    this.newsContainer = newsContainer;
    this.newsExpandablePanel = newsExpandablePanel;
    this.signalCaptionView = signalCaptionView;
    this.signalContainer = signalContainer;
    this.signalExpandablePanel = signalExpandablePanel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_instrument_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order calendar, chart fragment, news, signal; the first null breaks
    // out with id set to that view. If the calendar views and instrumentChartFragment exist but
    // newsCaptionView does not, the five later lookups are skipped and the message names
    // newsCaptionView.
    missingId: {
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

      // The chart fragment container is checked between the calendar and news sections, so its
      // absence is reported before any news view is looked up.
      id = R.id.instrumentChartFragment;
      FragmentContainerView instrumentChartFragment = ViewBindings.findChildViewById(rootView, id);
      if (instrumentChartFragment == null) {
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

      // Signal views come last; a missing signalExpandablePanel is reported only once all nine
      // earlier views were found.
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

      // All ten children exist; the root must be a NestedScrollView, the type getRoot returns, for
      // this cast to succeed.
      return new FragmentInstrumentInfoBinding((NestedScrollView) rootView, calendarCaptionView,
          calendarContainer, calendarExpandablePanel, instrumentChartFragment, newsCaptionView,
          newsContainer, newsExpandablePanel, signalCaptionView, signalContainer,
          signalExpandablePanel);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, which the
    // message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
