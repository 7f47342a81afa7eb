/*
 * Binds the pending order details dialog. Most children are plain views, but two included layouts
 * are wrapped in their own bindings: PositionItemBinding for the instrument row and
 * WidgetViewBinding for navigation. inflate checks nine children in a fixed order and throws a
 * NullPointerException naming the first one not found. orderParamsFragment is one of the required
 * children, but only its presence is checked; no field keeps it.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

import app.positions.PositionItemBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import ui.viewbinding.WidgetViewBinding;

public final class PendingOrderDetailsBinding implements ViewBinding {
  public final FrameLayout root;

  public final HandleView handleView;

  public final LinearLayout headerLayout;

  /**
   * A nested binding, not a view, created by PositionItemBinding.bind from the view found under
   * instrumentLayout.
   */
  public final PositionItemBinding instrumentLayout;

  public final TextView marketClosedView;

  /**
   * A nested binding built by WidgetViewBinding.bind from the view found under navigationLayout.
   */
  public final WidgetViewBinding navigationLayout;

  public final TextView openTimeView;

  /**
   * Progress indicator shown by the owner; this binding only holds the reference.
   */
  public final ProgressBar progressView;

  public final NestedScrollView scrollView;

  public PendingOrderDetailsBinding(FrameLayout root, HandleView handleView,
      LinearLayout headerLayout, PositionItemBinding instrumentLayout,
      TextView marketClosedView, WidgetViewBinding navigationLayout,
      TextView openTimeView, ProgressBar progressView,
      NestedScrollView scrollView) {
    this.root = root;
    this.handleView = handleView;
    this.headerLayout = headerLayout;
    this.instrumentLayout = instrumentLayout;
    this.marketClosedView = marketClosedView;
    this.navigationLayout = navigationLayout;
    this.openTimeView = openTimeView;
    this.progressView = progressView;
    this.scrollView = scrollView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static PendingOrderDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_pending_order_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.handleView;
      HandleView handleView = (HandleView) ViewBindings.findChildViewById(rootView, R.id.handleView);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.instrumentLayout;
      // Found as a plain View because its binding class, not a cast, gives typed access. The null
      // check runs first, so bind is only ever called with a real view.
      View instrumentLayout_ = ViewBindings.findChildViewById(rootView, R.id.instrumentLayout);
      if (instrumentLayout_ == null) {
        break missingId;
      }
      PositionItemBinding instrumentLayout = PositionItemBinding.bind(instrumentLayout_);

      id = R.id.marketClosedView;
      TextView marketClosedView = (TextView) ViewBindings.findChildViewById(rootView, R.id.marketClosedView);
      if (marketClosedView == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // Same pattern as instrumentLayout: look up the raw view, break on null, then wrap it with
      // WidgetViewBinding.bind.
      View navigationLayout_ = ViewBindings.findChildViewById(rootView, R.id.navigationLayout);
      if (navigationLayout_ == null) {
        break missingId;
      }
      WidgetViewBinding navigationLayout = WidgetViewBinding.bind(navigationLayout_);

      id = R.id.openTimeView;
      TextView openTimeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.openTimeView);
      if (openTimeView == null) {
        break missingId;
      }

      // The fragment container must exist or inflate throws, but the constructor has no parameter
      // for it, so the lookup acts only as a presence check.
      id = R.id.orderParamsFragment;
      FragmentContainerView orderParamsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.orderParamsFragment);
      if (orderParamsFragment == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all nine lookups and both nested bind calls
      // have completed.
      return new PendingOrderDetailsBinding((FrameLayout) rootView, handleView, headerLayout,
          instrumentLayout, marketClosedView, navigationLayout, openTimeView, progressView,
          scrollView);
    }
    // id holds whichever of the nine IDs broke out last, and getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
