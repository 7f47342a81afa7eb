/*
 * Turns the activity_demo_invoice layout into an object with typed references to an amount label,
 * a status dot and status text, title, subtitle, top bar and two nested LinearLayouts. Both
 * inflate overloads route through bind. bind checks all eight children in a fixed order and throws
 * on the first one missing, so a constructed object never holds a null view.
 */
package com.miralio.features.payment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.payment.impl.R;

/**
 * The parentView and welcomePanelView fields are children looked up by ID, separate from rootView,
 * which is the layout's top LinearLayout.
 */
public final class ActivityTalvaVikBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView statusPointView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TopBarView toolbarView;

  @NonNull
  public final LinearLayout welcomePanelView;

  public ActivityTalvaVikBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
      @NonNull LinearLayout parentView, @NonNull ImageView statusPointView,
      @NonNull TextView statusView, @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull TopBarView toolbarView, @NonNull LinearLayout welcomePanelView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.parentView = parentView;
    this.statusPointView = statusPointView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbarView = toolbarView;
    this.welcomePanelView = welcomePanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalvaVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalvaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own attachment is suppressed here; attaching, if asked for, happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_demo_invoice, parent, false);
    // A true flag with a null parent fails on addView, so callers pass a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalvaVikBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // On each null lookup, break leaves id set to that child's ID. For example, if statusView is
    // missing, the subtitleView, titleView, toolbarView and welcomePanelView checks are skipped
    // and statusView's name goes into the message.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.statusPointView;
      ImageView statusPointView = ViewBindings.findChildViewById(rootView, id);
      if (statusPointView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.welcomePanelView;
      LinearLayout welcomePanelView = ViewBindings.findChildViewById(rootView, id);
      if (welcomePanelView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityTalvaVikBinding((LinearLayout) rootView, amountView, parentView,
          statusPointView, statusView, subtitleView, titleView, toolbarView, welcomePanelView);
    }
    // Only reached after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
