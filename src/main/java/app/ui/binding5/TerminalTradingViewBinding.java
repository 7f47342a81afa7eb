/*
 * Binds the trading view layout, exposing only its ConstraintLayout root. inflate still requires a
 * chartFragment container before it builds the binding.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TerminalTradingViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public TerminalTradingViewBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TerminalTradingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can set layout parameters; parent must be non-null if
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_terminal_trading_view, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The only check in this method. The container is not stored, so its absence is the sole way
      // inflate can fail here apart from the root cast.
      id = R.id.chartFragment;
      FragmentContainerView chartFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.chartFragment);
      if (chartFragment == null) {
        break missingId;
      }

      // Only the root is kept, so callers reach the chart container through getRoot.
      return new TerminalTradingViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
