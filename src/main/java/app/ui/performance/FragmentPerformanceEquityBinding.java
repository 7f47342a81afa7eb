package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#fragment_performance_equity}'.
 */
public final class FragmentPerformanceEquityBinding implements ViewBinding {

    /**
     *  The constraint layout root view of this view binding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView chartTitleView;

    /**
     * Filled from R.id.chartView; the field name differs from the ID.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ChipView directionChip;

    /**
     * Holds the result of ErrorStateBinding.bindRetryButton, not the raw view found under
     * R.id.errorLayout.
     */
    @NonNull
    public final ErrorStateBinding errorLayout;

    /**
     * Filled from R.id.infoView.
     */
    @NonNull
    public final IconButton infoButton;

    @NonNull
    public final TextView lastUpdateView;

    public FragmentPerformanceEquityBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView chartTitleView,
            @NonNull LineChart chart,
            @NonNull ConstraintLayout contentView,
            @NonNull ChipView directionChip,
            @NonNull ErrorStateBinding errorLayout,
            @NonNull IconButton infoButton,
            @NonNull TextView lastUpdateView) {
        this.root = root;
        this.chartTitleView = chartTitleView;
        this.chart = chart;
        this.contentView = contentView;
        this.directionChip = directionChip;
        this.errorLayout = errorLayout;
        this.infoButton = infoButton;
        this.lastUpdateView = lastUpdateView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of this view binding class from a layout inflater and a parent.
     *
     * The view is inflated with the layout parameters of the given parent and, if
     * {@code attachToParent} is true, added to it as a child.
     *
     * @param inflater Layout inflater to inflate this view
     * @param parent Parent view; must not be null when attachToParent is true
     * @param attachToParent Whether the newly created view is added to the given parent view
     *
     * @return Returns a new instance of this view binding class.
     * @throws NullPointerException if a required view is missing from the layout
     */
    @NonNull
    public static FragmentPerformanceEquityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_performance_equity, parent, false);
        // With attachToParent true, a null parent throws NullPointerException. The view is
        // attached before the lookups, so a missing ID still leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id is set before each lookup, so after a break it names the first missing view in this
        // order.
        missingId: {
            id = R.id.chartTitleView;
            TextView chartTitleView = ViewBindings.findChildViewById(root, R.id.chartTitleView);
            if (chartTitleView == null) {
                break missingId;
            }

            id = R.id.chartView;
            LineChart chart = ViewBindings.findChildViewById(root, R.id.chartView);
            if (chart == null) {
                break missingId;
            }

            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(root, R.id.contentView);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.directionChip;
            ChipView directionChip = ViewBindings.findChildViewById(root, R.id.directionChip);
            if (directionChip == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(root, R.id.errorLayout);
            if (errorLayout == null) {
                break missingId;
            }
            // Wrapping runs only after the null check, so bindRetryButton never receives null. It
            // runs before the remaining lookups, so it is called even when a later view turns out
            // to be missing.
            ErrorStateBinding errorLayoutBinding = ErrorStateBinding.bindRetryButton(errorLayout);

            id = R.id.infoView;
            IconButton infoButton = ViewBindings.findChildViewById(root, R.id.infoView);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.lastUpdateView;
            TextView lastUpdateView = ViewBindings.findChildViewById(root, R.id.lastUpdateView);
            if (lastUpdateView == null) {
                break missingId;
            }

            // titleIconBarrier and titleView are required but not stored; a layout lacking either
            // fails here.
            id = R.id.titleIconBarrier;
            Barrier titleIconBarrier = ViewBindings.findChildViewById(root, R.id.titleIconBarrier);
            if (titleIconBarrier == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(root, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            // errorLayoutBinding goes in where the constructor expects the error state.
            return new FragmentPerformanceEquityBinding((ConstraintLayout) root, chartTitleView, chart, contentView,
                    directionChip, errorLayoutBinding, infoButton, lastUpdateView);
        }
        // Reached only through a break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
