/*
 * Gives typed, final references to the chart screen's views. inflate builds the layout, optionally
 * attaches it, then looks up four children by ID in a fixed order. If every lookup succeeds the
 * constructor stores them; the first lookup that returns null ends in a NullPointerException
 * naming that ID.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.chart.CandleChart;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChartBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. inflate casts the inflated root to FrameLayout,
   * so a layout with any other root type fails with ClassCastException.
   */
  public final FrameLayout root;

  public final TextView analyticsDirectionView;

  public final CandleChart chart;

  public final LinearLayout emptyView;

  public final IconButton scrollButton;

  public ChartBinding(FrameLayout root, TextView analyticsDirectionView,
      CandleChart chart, LinearLayout emptyView,
      IconButton scrollButton) {
    this.root = root;
    this.analyticsDirectionView = analyticsDirectionView;
    this.chart = chart;
    this.emptyView = emptyView;
    this.scrollButton = scrollButton;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so it can supply layout parameters without the view being
    // attached. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if chart is found and emptyView is not, the message names emptyView and
    // scrollButton is never looked up.
    int id;
    missingId: {
      id = R.id.analyticsDirectionView;
      TextView analyticsDirectionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.analyticsDirectionView);
      if (analyticsDirectionView == null) {
        break missingId;
      }

      id = R.id.chart;
      CandleChart chart = (CandleChart) ViewBindings.findChildViewById(rootView, R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.scrollButton;
      IconButton scrollButton = (IconButton) ViewBindings.findChildViewById(rootView, R.id.scrollButton);
      if (scrollButton == null) {
        break missingId;
      }

      return new ChartBinding((FrameLayout) rootView, analyticsDirectionView, chart, emptyView,
          scrollButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
