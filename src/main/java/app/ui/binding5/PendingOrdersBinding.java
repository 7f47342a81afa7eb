/*
 * Binds the fragment_pending_orders layout under a FrameLayout root: a content frame, an
 * empty-state scroll view, a more-instruments button, the pending orders list, a trade scroll view
 * and a Compose host. inflate inflates and optionally attaches the tree, and then looks up six ids
 * in a fixed order. The first null result breaks out of the labeled block and is reported through
 * a NullPointerException built from its resource name. Otherwise the constructor receives every
 * child and the cast root. getRoot returns that FrameLayout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;

public final class PendingOrdersBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public final NestedScrollView emptyLayout;

  public final TextButton moreInstrumentsButton;

  public final DelegateRecyclerView pendingOrdersListView;

  public final NestedScrollView tradeButton;

  public final ComposeView tradeButtonInstrument;

  public PendingOrdersBinding(FrameLayout rootView,
      FrameLayout contentLayout, NestedScrollView emptyLayout,
      TextButton moreInstrumentsButton,
      DelegateRecyclerView pendingOrdersListView, NestedScrollView tradeButton,
      ComposeView tradeButtonInstrument) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.moreInstrumentsButton = moreInstrumentsButton;
    this.pendingOrdersListView = pendingOrdersListView;
    this.tradeButton = tradeButton;
    this.tradeButtonInstrument = tradeButtonInstrument;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PendingOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView is called on parent only when attachToParent is true, and parent must be non-null in
    // that case.
    View rootView = inflater.inflate(R.layout.fragment_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      NestedScrollView emptyLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Resource ids more_instruments and trade_button_instrument use underscores while the fields
      // use camel case, so search for the id names, not the field names, when editing the layout.
      id = R.id.more_instruments;
      TextButton moreInstrumentsButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreInstrumentsButton == null) {
        break missingId;
      }

      id = R.id.pendingOrdersListView;
      DelegateRecyclerView pendingOrdersListView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersListView == null) {
        break missingId;
      }

      // tradeButton is typed as a NestedScrollView, so the layout element with this id must be
      // one, or the assignment throws a ClassCastException.
      id = R.id.tradeButton;
      NestedScrollView tradeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tradeButton == null) {
        break missingId;
      }

      id = R.id.trade_button_instrument;
      // The ComposeView is only located here. Its content is not set by this binding and is left
      // to the code that uses it.
      ComposeView tradeButtonInstrument = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tradeButtonInstrument == null) {
        break missingId;
      }

      // All six children have been found by this point. The remaining risk is the FrameLayout cast
      // of the root.
      return new PendingOrdersBinding((FrameLayout) rootView, contentLayout, emptyLayout,
          moreInstrumentsButton, pendingOrdersListView, tradeButton, tradeButtonInstrument);
    }
    // If both contentLayout and emptyLayout were absent, id would still be R.id.contentLayout
    // here, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
