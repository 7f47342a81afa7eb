/*
 * Inflates the open order details dialog, which has a FrameLayout root, and exposes eighteen of
 * its parts. These are plain views, two fragment containers, a tab strip with its divider, a
 * progress bar, and two nested bindings built on sub-layouts. The inflate factory walks twenty-one
 * ids in a fixed order; three of them, orderParamsFragment, scrollView and swapLabelView, are
 * checked only for presence. Two found views are not stored directly but passed to
 * PositionItemBinding.bind and WidgetViewBinding.bind, and the results become fields. The first id
 * that cannot be found is reported in a NullPointerException.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.core.widget.HandleView;
import com.google.android.material.tabs.TabLayout;

import app.positions.PositionItemBinding;
import androidx.viewbinding.ViewBindings;
import ui.viewbinding.WidgetViewBinding;

public final class OpenOrderDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView commissionLabelView;
    @NonNull
    public final LinearLayout commissionLayout;
    @NonNull
    public final TextView commissionView;
    /**
     * Holds the view found under id R.id.contentView; the field name and the id differ, so
     * searching the layout for an id named contentLayout will not match this view.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final HandleView handleView;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * A nested binding built in inflate by PositionItemBinding.bind from the view with id
     * R.id.instrumentLayout, rather than that view itself.
     */
    @NonNull
    public final PositionItemBinding instrumentBinding;
    @NonNull
    public final TextView marketClosedView;
    @NonNull
    public final LinearLayout modifyLayout;
    /**
     * Likewise built by WidgetViewBinding.bind from the view with id R.id.navigationLayout.
     */
    @NonNull
    public final WidgetViewBinding navigationBinding;
    @NonNull
    public final TextView openTimeView;
    @NonNull
    public final FragmentContainerView oppositeOrdersFragment;
    @NonNull
    public final FragmentContainerView partialCloseFragment;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final LinearLayout swapLayout;
    @NonNull
    public final TextView swapView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DividerView tabsDividerView;

    /**
     * Takes nineteen arguments in field declaration order; the two nested bindings arrive already
     * built, so a caller constructing this directly must bind those sub-layouts itself.
     */
    public OpenOrderDetailsBinding(@NonNull FrameLayout root, @NonNull TextView commissionLabelView, @NonNull LinearLayout commissionLayout, @NonNull TextView commissionView, @NonNull LinearLayout contentLayout, @NonNull HandleView handleView, @NonNull LinearLayout headerLayout, @NonNull PositionItemBinding instrumentBinding, @NonNull TextView marketClosedView, @NonNull LinearLayout modifyLayout, @NonNull WidgetViewBinding navigationBinding, @NonNull TextView openTimeView, @NonNull FragmentContainerView oppositeOrdersFragment, @NonNull FragmentContainerView partialCloseFragment, @NonNull ProgressBar progressView, @NonNull LinearLayout swapLayout, @NonNull TextView swapView, @NonNull TabLayout tabLayout, @NonNull DividerView tabsDividerView) {
        this.root = root;
        this.commissionLabelView = commissionLabelView;
        this.commissionLayout = commissionLayout;
        this.commissionView = commissionView;
        this.contentLayout = contentLayout;
        this.handleView = handleView;
        this.headerLayout = headerLayout;
        this.instrumentBinding = instrumentBinding;
        this.marketClosedView = marketClosedView;
        this.modifyLayout = modifyLayout;
        this.navigationBinding = navigationBinding;
        this.openTimeView = openTimeView;
        this.oppositeOrdersFragment = oppositeOrdersFragment;
        this.partialCloseFragment = partialCloseFragment;
        this.progressView = progressView;
        this.swapLayout = swapLayout;
        this.swapView = swapView;
        this.tabLayout = tabLayout;
        this.tabsDividerView = tabsDividerView;
    }

    /**
     * Returns the FrameLayout root typed as View, as the ViewBinding interface requires; code that
     * needs FrameLayout methods can read the root field instead.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static OpenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent only for its layout parameters. The explicit addView,
        // when attachToParent is true, happens before the lookups, so a failing lookup throws
        // after the root has already been added.
        View root = inflater.inflate(R.layout.dialog_open_order_details, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Tracks the id under test. The nested ifs run in sequence, so when one lookup returns
        // null, control drops out of the labeled block with id still set to that view; for
        // example, if handleView and tabLayout are both absent, the message names handleView.
        int id;
        missingId:
        {
            // Lookups start with the commission row; the order here, not the field order, decides
            // which id gets reported.
            id = R.id.commissionLabelView;
            TextView commissionLabelView = ViewBindings.findChildViewById(root, id);
            if (commissionLabelView != null) {
                id = R.id.commissionLayout;
                LinearLayout commissionLayout = ViewBindings.findChildViewById(root, id);
                if (commissionLayout != null) {
                    id = R.id.commissionView;
                    TextView commissionView = ViewBindings.findChildViewById(root, id);
                    if (commissionView != null) {
                        // The id is R.id.contentView while the variable and the field are named
                        // contentLayout; if this view is missing, the error message shows
                        // contentView.
                        id = R.id.contentView;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
                        if (contentLayout != null) {
                            id = R.id.handleView;
                            HandleView handleView = ViewBindings.findChildViewById(root, id);
                            if (handleView != null) {
                                id = R.id.headerLayout;
                                LinearLayout headerLayout = ViewBindings.findChildViewById(root, id);
                                if (headerLayout != null) {
                                    id = R.id.instrumentLayout;
                                    // Looked up as a plain View and handed straight to
                                    // PositionItemBinding.bind; only the bound result is kept.
                                    View instrumentLayout = ViewBindings.findChildViewById(root, id);
                                    if (instrumentLayout != null) {
                                        // bind runs as soon as instrumentLayout is found, so it
                                        // executes even when a later lookup fails and inflate
                                        // throws.
                                        PositionItemBinding instrumentBinding = PositionItemBinding.bind(instrumentLayout);
                                        id = R.id.marketClosedView;
                                        TextView marketClosedView = ViewBindings.findChildViewById(root, id);
                                        if (marketClosedView != null) {
                                            id = R.id.modifyLayout;
                                            LinearLayout modifyLayout = ViewBindings.findChildViewById(root, id);
                                            if (modifyLayout != null) {
                                                id = R.id.navigationLayout;
                                                View navigationLayout = ViewBindings.findChildViewById(root, id);
                                                if (navigationLayout != null) {
                                                    // The same pattern applies to the navigation area:
                                                    // the bound result, not navigationLayout, goes to
                                                    // the constructor.
                                                    WidgetViewBinding navigationBinding = WidgetViewBinding.bind(navigationLayout);
                                                    id = R.id.openTimeView;
                                                    TextView openTimeView = ViewBindings.findChildViewById(root, id);
                                                    if (openTimeView != null) {
                                                        id = R.id.oppositeOrdersFragment;
                                                        FragmentContainerView oppositeOrdersFragment = ViewBindings.findChildViewById(root, id);
                                                        if (oppositeOrdersFragment != null) {
                                                            id = R.id.orderParamsFragment;
                                                            // orderParamsFragment is a presence-only check; it
                                                            // must exist for inflate to succeed, but no field
                                                            // holds it.
                                                            FragmentContainerView orderParamsFragment = ViewBindings.findChildViewById(root, id);
                                                            if (orderParamsFragment != null) {
                                                                id = R.id.partialCloseFragment;
                                                                FragmentContainerView partialCloseFragment = ViewBindings.findChildViewById(root, id);
                                                                if (partialCloseFragment != null) {
                                                                    id = R.id.progressView;
                                                                    ProgressBar progressView = ViewBindings.findChildViewById(root, id);
                                                                    if (progressView != null) {
                                                                        id = R.id.scrollView;
                                                                        // scrollView and the following swapLabelView are
                                                                        // also required but not kept; a layout without
                                                                        // either of them still fails inflation.
                                                                        NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
                                                                        if (scrollView != null) {
                                                                            id = R.id.swapLabelView;
                                                                            TextView swapLabelView = ViewBindings.findChildViewById(root, id);
                                                                            if (swapLabelView != null) {
                                                                                id = R.id.swapLayout;
                                                                                LinearLayout swapLayout = ViewBindings.findChildViewById(root, id);
                                                                                if (swapLayout != null) {
                                                                                    id = R.id.swapView;
                                                                                    TextView swapView = ViewBindings.findChildViewById(root, id);
                                                                                    if (swapView != null) {
                                                                                        id = R.id.tabLayout;
                                                                                        // tabLayout and tabsDividerView are checked last, so
                                                                                        // their absence is detected only after both nested
                                                                                        // binds have already run.
                                                                                        TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
                                                                                        if (tabLayout != null) {
                                                                                            id = R.id.tabsDividerView;
                                                                                            DividerView tabsDividerView = ViewBindings.findChildViewById(root, id);
                                                                                            if (tabsDividerView != null) {
                                                                                                // The FrameLayout cast is the last step, so a root
                                                                                                // of another type throws ClassCastException only
                                                                                                // after all twenty-one lookups and both nested binds
                                                                                                // have run.
                                                                                                return new OpenOrderDetailsBinding((FrameLayout) root, commissionLabelView, commissionLayout, commissionView, contentLayout, handleView, headerLayout, instrumentBinding, marketClosedView, modifyLayout, navigationBinding, openTimeView, oppositeOrdersFragment, partialCloseFragment, progressView, swapLayout, swapView, tabLayout, tabsDividerView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id of the first missing view into its resource name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        // inflate never returns null; it returns a complete binding or throws this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
