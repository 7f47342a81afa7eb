/*
 * Binds the list_item_orders_show_more layout, a ConstraintLayout row holding a period label, a
 * progress bar and a show-more text button. inflate inflates the row, optionally attaches it to a
 * parent, and returns what bind gives back. bind resolves the three children in order and throws
 * naming the first missing ID.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class ListItemOrdersShowMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextButton showMoreButton;

  public ListItemOrdersShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView periodView, @NonNull ProgressBar progressView,
      @NonNull TextButton showMoreButton) {
    this.rootView = rootView;
    this.periodView = periodView;
    this.progressView = progressView;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrdersShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to resolve the root's layout attributes
    // against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrdersShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_orders_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrdersShowMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.periodView;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      TextButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied view to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new ListItemOrdersShowMoreBinding((ConstraintLayout) rootView, periodView,
          progressView, showMoreButton);
    }
    // Only a break reaches here; for example, if progressView is absent, periodView was already
    // found and the message names progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
