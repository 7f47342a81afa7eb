/*
 * Inflates the closed-order details dialog and binds its order view, scrolling content and loading
 * bar, failing with the name of the first child it can't find.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.widgets.ClosedOrderView;
import androidx.viewbinding.ViewBinding;

public final class ClosedOrderDetailsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ClosedOrderView closedOrderView;

  public final NestedScrollView contentView;

  public final ProgressBar progressBar;

  public ClosedOrderDetailsBinding(FrameLayout rootView,
      ClosedOrderView closedOrderView, NestedScrollView contentView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.closedOrderView = closedOrderView;
    this.contentView = contentView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ClosedOrderDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.dialog_closed_order_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in declaration order, and a break leaves id on the one that came back
    // null so the throw can name it.
    missingId: {
      id = R.id.closedOrderView;
      ClosedOrderView closedOrderView = ViewBindings.findChildViewById(rootView, R.id.closedOrderView);
      if (closedOrderView == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The field is named progressBar but its view is found under R.id.loadingView, so a rename
      // on either side must keep this id.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ClosedOrderDetailsBinding((FrameLayout) rootView, closedOrderView, contentView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
