/*
 * References the views of the order settings inputs layout: a pending InputView with its label and
 * a clear ImageView, a volume InputView with its label, and deviation and margin TextViews. The
 * inflate overloads produce the layout root and hand it to bind. bind looks up the seven children
 * in alphabetical ID order and throws on the first absent one. PartControlOrderSettingsBinding
 * calls bind on its inputs section in the same way.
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
import com.miralio.terminal.presentation.trade.view.InputView;

public final class PartControlOrderSettingsInputsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearPendingView;

  @NonNull
  public final TextView deviationView;

  @NonNull
  public final TextView marginView;

  @NonNull
  public final TextView pendingLabelView;

  @NonNull
  public final InputView pendingView;

  @NonNull
  public final TextView volumeLabelView;

  @NonNull
  public final InputView volumeView;

  public PartControlOrderSettingsInputsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearPendingView, @NonNull TextView deviationView,
      @NonNull TextView marginView, @NonNull TextView pendingLabelView,
      @NonNull InputView pendingView, @NonNull TextView volumeLabelView,
      @NonNull InputView volumeView) {
    this.rootView = rootView;
    this.clearPendingView = clearPendingView;
    this.deviationView = deviationView;
    this.marginView = marginView;
    this.pendingLabelView = pendingLabelView;
    this.pendingView = pendingView;
    this.volumeLabelView = volumeLabelView;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartControlOrderSettingsInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartControlOrderSettingsInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_control_order_settings_inputs, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the inflated layout;
    // parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartControlOrderSettingsInputsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id set to that view's ID, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.clearPendingView;
      // findChildViewById searches only below rootView, so a root that itself carries this ID does
      // not satisfy the lookup.
      ImageView clearPendingView = ViewBindings.findChildViewById(rootView, id);
      if (clearPendingView == null) {
        break missingId;
      }

      id = R.id.deviationView;
      TextView deviationView = ViewBindings.findChildViewById(rootView, id);
      if (deviationView == null) {
        break missingId;
      }

      id = R.id.marginView;
      TextView marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.pendingLabelView;
      TextView pendingLabelView = ViewBindings.findChildViewById(rootView, id);
      if (pendingLabelView == null) {
        break missingId;
      }

      id = R.id.pendingView;
      InputView pendingView = ViewBindings.findChildViewById(rootView, id);
      if (pendingView == null) {
        break missingId;
      }

      id = R.id.volumeLabelView;
      TextView volumeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabelView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      InputView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Returns only after all seven lookups passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PartControlOrderSettingsInputsBinding((LinearLayout) rootView, clearPendingView,
          deviationView, marginView, pendingLabelView, pendingView, volumeLabelView, volumeView);
    }
    // Example: if volumeLabelView is missing, the first four lookups pass, id is
    // R.id.volumeLabelView, and volumeView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
