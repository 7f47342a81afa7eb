/*
 * Binds the activity_demo_invoice layout to typed fields. The LinearLayout root contains nested
 * panels, a status dot, amount, status, title and subtitle texts, and a top bar. inflate creates
 * the tree and bind looks up all eight children by id in a fixed order. A binding is returned only
 * when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivityTalvaVikBinding implements ViewBinding {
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

  public ActivityTalvaVikBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull LinearLayout parentView,
      @NonNull ImageView statusPointView, @NonNull TextView statusView,
      @NonNull TextView subtitleView, @NonNull TextView titleView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalvaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is activity_demo_invoice. Attaching is done manually so the
    // inflater returns the new root for bind. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_demo_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalvaVikBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and the first null leaves the block. For example, if
    // every view except welcomePanelView is present, seven lookups succeed and the exception then
    // names welcomePanelView. Renaming or removing any of these ids in the layout makes every bind
    // call throw.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.parentView;
      // parentView and welcomePanelView are both LinearLayouts found below the root, separate from
      // rootView itself.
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

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityTalvaVikBinding((LinearLayout) rootView, amountView, parentView,
          statusPointView, statusView, subtitleView, titleView, toolbarView, welcomePanelView);
    }
    // getResourceName converts the failing id to its package:type/entry form for the message, and
    // it throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
