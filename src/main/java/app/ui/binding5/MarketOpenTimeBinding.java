/*
 * Inflates the market-open-time fragment layout and binds its notify-me switch and text label,
 * throwing with the id name if either is missing.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import androidx.viewbinding.ViewBinding;

public final class MarketOpenTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView label;

  public final SwitchView notifyMeSwitch;

  /**
   * Parameters come in the order switch then label, the reverse of the field order, so callers
   * must pass notifyMeSwitch first.
   */
  public MarketOpenTimeBinding(ConstraintLayout rootView,
      SwitchView notifyMeSwitch, AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
    this.notifyMeSwitch = notifyMeSwitch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MarketOpenTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_market_open_time, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notifyMeView;
      // The switch is looked up first, so a layout lacking both views reports R.id.notifyMeView.
      SwitchView notifyMeSwitch = ViewBindings.findChildViewById(rootView, R.id.notifyMeView);
      if (notifyMeSwitch == null) {
        break missingId;
      }

      id = R.id.textView;
      // The label is found under the generic R.id.textView and must be an AppCompatTextView for
      // the assignment to hold.
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (label == null) {
        break missingId;
      }

      // Arguments are passed switch first, matching the constructor's parameter order; the root
      // must be a ConstraintLayout.
      return new MarketOpenTimeBinding((ConstraintLayout) rootView, notifyMeSwitch, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
