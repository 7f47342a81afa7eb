/*
 * Inflates the dialog_hmr_details layout, or wraps a view already inflated from it, and keeps
 * direct references to its LinearLayout root and three TextViews so callers do not repeat lookups.
 * Both inflate overloads end in bind. bind resolves each required child by ID and then either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class DialogHmrDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView maxLeverageView;

  @NonNull
  public final TextView periodTitleView;

  @NonNull
  public final TextView periodView;

  public DialogHmrDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maxLeverageView, @NonNull TextView periodTitleView,
      @NonNull TextView periodView) {
    this.rootView = rootView;
    this.maxLeverageView = maxLeverageView;
    this.periodTitleView = periodTitleView;
    this.periodView = periodView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHmrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHmrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater always returns the new root and never the
    // parent, which is what bind needs. Attaching is then done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hmr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHmrDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run in field-name order, and id is set before each lookup. A break therefore
    // leaves id on the first missing view. For example, if periodTitleView and periodView are both
    // absent, only periodTitleView is reported.
    missingId: {
      id = R.id.maxLeverageView;
      TextView maxLeverageView = ViewBindings.findChildViewById(rootView, id);
      if (maxLeverageView == null) {
        break missingId;
      }

      id = R.id.periodTitleView;
      TextView periodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleView == null) {
        break missingId;
      }

      id = R.id.periodView;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      return new DialogHmrDetailsBinding((LinearLayout) rootView, maxLeverageView, periodTitleView,
          periodView);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so a missing
    // maxLeverageView gives a message ending in id/maxLeverageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
