/*
 * Inflates the period selection layout and checks six children by ID, keeping the four
 * PerformancePeriodCheckView options as fields. The handle and title views must exist but are not
 * stored, so a layout without them still fails inflation. Missing views are reported through the
 * labeled-block pattern with their resource name.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;
import com.miralio.features.performance.impl.presentation.common.views.widgets.PerformancePeriodCheckView;

import androidx.viewbinding.ViewBindings;

public final class PerformanceSelectPeriodBinding implements ViewBinding {

    public final LinearLayout root;

    public final PerformancePeriodCheckView periodDays30;

    public final PerformancePeriodCheckView periodDays7;

    public final PerformancePeriodCheckView periodDays90;

    public final PerformancePeriodCheckView periodYear;

    /**
     * periodDays30 comes before periodDays7 in the parameter list, so positional callers must
     * follow this order, and inflate does.
     */
    public PerformanceSelectPeriodBinding(LinearLayout root,
            PerformancePeriodCheckView periodDays30,
            PerformancePeriodCheckView periodDays7,
            PerformancePeriodCheckView periodDays90,
            PerformancePeriodCheckView periodYear) {
        this.root = root;
        this.periodDays30 = periodDays30;
        this.periodDays7 = periodDays7;
        this.periodDays90 = periodDays90;
        this.periodYear = periodYear;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PerformanceSelectPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_performance_select_period, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            // handleView is checked for presence only; if it is absent, the NPE names handleView
            // before any period option is looked up.
            id = R.id.handleView;
            HandleView handleView = ViewBindings.findChildViewById(rootView, id);
            if (handleView == null) {
                break missingId;
            }
            id = R.id.periodDays30;
            PerformancePeriodCheckView periodDays30 = ViewBindings.findChildViewById(rootView, id);
            if (periodDays30 == null) {
                break missingId;
            }
            id = R.id.periodDays7;
            PerformancePeriodCheckView periodDays7 = ViewBindings.findChildViewById(rootView, id);
            if (periodDays7 == null) {
                break missingId;
            }
            id = R.id.periodDays90;
            PerformancePeriodCheckView periodDays90 = ViewBindings.findChildViewById(rootView, id);
            if (periodDays90 == null) {
                break missingId;
            }
            // periodTitle is checked between periodDays90 and periodYear. For example, with both
            // the title and the year view missing, the message names periodTitle, because the
            // block breaks there first.
            id = R.id.periodTitle;
            TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
            if (periodTitle == null) {
                break missingId;
            }
            id = R.id.periodYear;
            PerformancePeriodCheckView periodYear = ViewBindings.findChildViewById(rootView, id);
            if (periodYear == null) {
                break missingId;
            }

            // The LinearLayout cast on the root comes last, so a wrong root type shows up as
            // ClassCastException only once every ID has resolved.
            return new PerformanceSelectPeriodBinding((LinearLayout) rootView, periodDays30, periodDays7, periodDays90, periodYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
