/*
 * Wraps the events screen layout, whose single root element is a CymeNexEventsView, in a typed
 * binding. inflate creates the view and passes it to bind, which only checks for null and casts
 * the root.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.cymenex.impl.R;
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView;

/**
 * View binding whose layout root is itself a CymeNexEventsView, so there are no child views to
 * look up.
 */
public final class FragmentCymeNexEventsBinding implements ViewBinding {
  /**
   * The whole layout, and also the value getRoot() returns.
   */
  @NonNull
  public final CymeNexEventsView rootView;

  public FragmentCymeNexEventsBinding(@NonNull CymeNexEventsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CymeNexEventsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCymeNexEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCymeNexEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches the view. Attaching happens
    // explicitly below, at most once.
    View root = inflater.inflate(R.layout.fragment_stop_out_events, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCymeNexEventsBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException even though the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CymeNexEventsView.
    return new FragmentCymeNexEventsBinding((CymeNexEventsView) rootView);
  }
}
