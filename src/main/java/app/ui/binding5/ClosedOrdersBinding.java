/*
 * Binds the closed-orders layout, a FrameLayout root with a RecyclerView and a FrameLayout below
 * it. inflate requires both children before it builds the binding.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClosedOrdersBinding implements ViewBinding {
  public final FrameLayout root;

  public final RecyclerView closedOrdersListView;

  public final FrameLayout contentLayout;

  public ClosedOrdersBinding(FrameLayout root,
      RecyclerView closedOrdersListView, FrameLayout contentLayout) {
    this.root = root;
    this.closedOrdersListView = closedOrdersListView;
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ClosedOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_closed_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Checks run list first, then content layout. When both are absent, the exception names
      // closedOrdersListView because the first break wins.
      id = R.id.closedOrdersListView;
      RecyclerView closedOrdersListView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.closedOrdersListView);
      if (closedOrdersListView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // surfaces only once every child has been found.
      return new ClosedOrdersBinding((FrameLayout) rootView, closedOrdersListView, contentLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name text, so the message shows
    // the readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
