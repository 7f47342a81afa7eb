/*
 * Binds the fragment_instrument_chart layout: a LinearLayout root holding an empty-state text
 * view, a SegmentedControlView for the period and a SparkLineView. inflate requires all three
 * children and throws a NullPointerException naming the first one missing, so every field of a
 * returned binding is non-null.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView;
import com.miralio.instrument.widget.SparkLineView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InstrumentChartBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView emptyView;

    public final SegmentedControlView periodView;

    public final SparkLineView sparkLine;

    public InstrumentChartBinding(LinearLayout rootView, TextView emptyView,
            SegmentedControlView periodView, SparkLineView sparkLine) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.periodView = periodView;
        this.sparkLine = sparkLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InstrumentChartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's root view, which is what gets cast to
        // LinearLayout; the manual addView needs parent to be non-null when attaching.
        View root = inflater.inflate(R.layout.fragment_instrument_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = (TextView) ViewBindings.findChildViewById(root, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.periodView;
            // Each lookup casts to the expected widget type at once, so an id found on a view of
            // another type throws ClassCastException instead of the missing-view message.
            SegmentedControlView periodView = (SegmentedControlView) ViewBindings.findChildViewById(root, id);
            if (periodView == null) {
                break missingId;
            }

            // sparkLine is searched last, so if several children are missing the message names the
            // earliest in the order emptyView, periodView, sparkLine.
            id = R.id.sparkLine;
            SparkLineView sparkLine = (SparkLineView) ViewBindings.findChildViewById(root, id);
            if (sparkLine == null) {
                break missingId;
            }

            return new InstrumentChartBinding((LinearLayout) root, emptyView, periodView,
                    sparkLine);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
