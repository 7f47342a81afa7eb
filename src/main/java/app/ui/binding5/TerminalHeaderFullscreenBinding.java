/*
 * Binds the fullscreen terminal header: two icon buttons, an orders badge, a portfolio frame and
 * three fragment containers under a LinearLayout root. inflate requires all seven children but
 * hands the constructor only five of them, keeping shortNewOrderButtonsFragment and dropping the
 * account and instrument containers after their presence check. A null lookup stops the chain with
 * a NullPointerException naming the ID.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.android.uikit.widgets.buttons.IconButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TerminalHeaderFullscreenBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * minimizeButton and portfolioButton are both IconButton, so the constructor would accept them
   * swapped without complaint; inflate passes them in the declared order.
   */
  public final IconButton minimizeButton;

  /**
   * Badge view whose content is set by the owner; the binding stores only the reference.
   */
  public final BadgeView ordersCount;

  public final IconButton portfolioButton;

  public final FrameLayout portfolioLayout;

  /**
   * The one fragment container this binding keeps.
   */
  public final FragmentContainerView shortNewOrderButtonsFragment;

  public TerminalHeaderFullscreenBinding(LinearLayout root,
      IconButton minimizeButton, BadgeView ordersCount,
      IconButton portfolioButton, FrameLayout portfolioLayout,
      FragmentContainerView shortNewOrderButtonsFragment) {
    this.root = root;
    this.minimizeButton = minimizeButton;
    this.ordersCount = ordersCount;
    this.portfolioButton = portfolioButton;
    this.portfolioLayout = portfolioLayout;
    this.shortNewOrderButtonsFragment = shortNewOrderButtonsFragment;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TerminalHeaderFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout parameters. Attaching happens by hand, so
    // parent must be non-null if attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_terminal_header_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Checked first and only for presence. If it is absent, none of the buttons are looked up
      // and the message names accountFragment.
      id = R.id.accountFragment;
      FragmentContainerView accountFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.accountFragment);
      if (accountFragment == null) {
        break missingId;
      }

      // Also a presence-only check; no field keeps this container.
      id = R.id.instrumentFragment;
      FragmentContainerView instrumentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.instrumentFragment);
      if (instrumentFragment == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      IconButton minimizeButton = (IconButton) ViewBindings.findChildViewById(rootView, R.id.minimizeButton);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.ordersCount;
      BadgeView ordersCount = (BadgeView) ViewBindings.findChildViewById(rootView, R.id.ordersCount);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.portfolioButton;
      IconButton portfolioButton = (IconButton) ViewBindings.findChildViewById(rootView, R.id.portfolioButton);
      if (portfolioButton == null) {
        break missingId;
      }

      id = R.id.portfolioLayout;
      FrameLayout portfolioLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.portfolioLayout);
      if (portfolioLayout == null) {
        break missingId;
      }

      id = R.id.shortNewOrderButtonsFragment;
      FragmentContainerView shortNewOrderButtonsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.shortNewOrderButtonsFragment);
      if (shortNewOrderButtonsFragment == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after all seven lookups have succeeded.
      return new TerminalHeaderFullscreenBinding((LinearLayout) rootView, minimizeButton, ordersCount,
          portfolioButton, portfolioLayout, shortNewOrderButtonsFragment);
    }
    // id holds the last ID tried, turned into readable package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
