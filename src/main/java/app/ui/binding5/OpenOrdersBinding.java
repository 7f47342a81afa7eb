/*
 * Inflates the open-orders fragment layout and binds its content and empty-state containers, the
 * orders list, the profit row, the swap info and more-instruments buttons, and the trade button
 * area with its Compose-hosting view. inflate looks up nine children in order and keeps all nine,
 * so every field is set on a returned binding. It throws with the name of the first child that is
 * missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import androidx.viewbinding.ViewBinding;

public final class OpenOrdersBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentLayout;

  public final NestedScrollView emptyLayout;

  public final TextButton moreInstrumentsButton;

  public final RecyclerView openOrdersList;

  public final LinearLayout profitLayout;

  public final TextView profitView;

  public final IconButton swapInfoButton;

  /**
   * This is a NestedScrollView found under R.id.tradeButton, not a button widget.
   */
  public final NestedScrollView tradeButtonView;

  /**
   * A ComposeView, so its content is supplied through Compose rather than through child views of
   * this layout.
   */
  public final ComposeView tradeButtonInstrument;

  public OpenOrdersBinding(FrameLayout rootView, FrameLayout contentLayout,
      NestedScrollView emptyLayout, TextButton moreInstrumentsButton,
      RecyclerView openOrdersList, LinearLayout profitLayout,
      TextView profitView, IconButton swapInfoButton,
      NestedScrollView tradeButtonView, ComposeView tradeButtonInstrument) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.moreInstrumentsButton = moreInstrumentsButton;
    this.openOrdersList = openOrdersList;
    this.profitLayout = profitLayout;
    this.profitView = profitView;
    this.swapInfoButton = swapInfoButton;
    this.tradeButtonView = tradeButtonView;
    this.tradeButtonInstrument = tradeButtonInstrument;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OpenOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_open_orders, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      // The ids more_instruments and trade_button_instrument use underscores while the others use
      // camel case; each lookup must use the exact resource name.
      id = R.id.more_instruments;
      TextButton moreInstrumentsButton = ViewBindings.findChildViewById(rootView, R.id.more_instruments);
      if (moreInstrumentsButton == null) {
        break missingId;
      }

      id = R.id.openOrdersListView;
      // The field openOrdersList is filled from the id openOrdersListView.
      RecyclerView openOrdersList = ViewBindings.findChildViewById(rootView, R.id.openOrdersListView);
      if (openOrdersList == null) {
        break missingId;
      }

      id = R.id.profitLayout;
      LinearLayout profitLayout = ViewBindings.findChildViewById(rootView, R.id.profitLayout);
      if (profitLayout == null) {
        break missingId;
      }

      // profitView is looked up after profitLayout, so if both are missing the message names
      // R.id.profitLayout.
      id = R.id.profitView;
      TextView profitView = ViewBindings.findChildViewById(rootView, R.id.profitView);
      if (profitView == null) {
        break missingId;
      }

      id = R.id.swapInfoButton;
      IconButton swapInfoButton = ViewBindings.findChildViewById(rootView, R.id.swapInfoButton);
      if (swapInfoButton == null) {
        break missingId;
      }

      id = R.id.tradeButton;
      NestedScrollView tradeButtonView = ViewBindings.findChildViewById(rootView, R.id.tradeButton);
      if (tradeButtonView == null) {
        break missingId;
      }

      id = R.id.trade_button_instrument;
      ComposeView tradeButtonInstrument = ViewBindings.findChildViewById(rootView, R.id.trade_button_instrument);
      if (tradeButtonInstrument == null) {
        break missingId;
      }

      // Arguments follow the field declaration order, and the root must be a FrameLayout.
      return new OpenOrdersBinding((FrameLayout) rootView, contentLayout, emptyLayout,
          moreInstrumentsButton, openOrdersList, profitLayout, profitView, swapInfoButton,
          tradeButtonView, tradeButtonInstrument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
