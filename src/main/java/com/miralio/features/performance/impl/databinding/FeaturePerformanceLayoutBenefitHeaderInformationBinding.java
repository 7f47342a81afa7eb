/*
 * Binds the feature_performance_layout_benefit_header_information layout, which is inflated
 * straight into a caller-supplied parent, so the parent itself becomes the binding's root. The
 * binding gathers ten child views: the accountView and percentOfTotal chips, the amount and times
 * title and description texts, a label, the emptyLayout and errorLayout states and savingsLayout.
 * bind() resolves them by ID in a fixed order and throws, naming the first absent ID, instead of
 * returning a partial binding. Unlike the dialog bindings in this package, it offers no detached
 * inflate variant and does not cast the root.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.R;

public final class FeaturePerformanceLayoutBenefitHeaderInformationBinding implements ViewBinding {
    /**
     * Held as a plain View because it is whatever parent the layout was inflated into, not an
     * element of this layout.
     */
    public final View rootView;

    @NonNull
    public final ChipView accountView;

    @NonNull
    public final TextView amountDescription;

    @NonNull
    public final TextView amountTitle;

    @NonNull
    public final EmptyStateView emptyLayout;

    @NonNull
    public final EmptyStateView errorLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final ChipView percentOfTotal;

    @NonNull
    public final LinearLayout savingsLayout;

    @NonNull
    public final TextView timesDescription;

    @NonNull
    public final TextView timesTitle;

    public FeaturePerformanceLayoutBenefitHeaderInformationBinding(View rootView,
            ChipView accountView, TextView amountDescription,
            TextView amountTitle, EmptyStateView emptyLayout,
            EmptyStateView errorLayout, TextView label,
            ChipView percentOfTotal, LinearLayout savingsLayout,
            TextView timesDescription, TextView timesTitle) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.amountDescription = amountDescription;
        this.amountTitle = amountTitle;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.label = label;
        this.percentOfTotal = percentOfTotal;
        this.savingsLayout = savingsLayout;
        this.timesDescription = timesDescription;
        this.timesTitle = timesTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturePerformanceLayoutBenefitHeaderInformationBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly because the NonNull marker does not stop a null at runtime. The
        // layout is added to this parent and then used as the root, so a null would leave nothing
        // to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate attaches the inflated content to
        // parent, and bind() is then run on parent itself.
        inflater.inflate(R.layout.feature_performance_layout_benefit_header_information, parent);
        return bind(parent);
    }

    @NonNull
    public static FeaturePerformanceLayoutBenefitHeaderInformationBinding bind(
            @NonNull View rootView) {
        int id;
        // Ten lookups run in field order, and a null at any step breaks out with id still naming
        // that view. For example, a layout lacking errorLayout fails after accountView through
        // emptyLayout were found, and the message reports errorLayout.
        missingId: {
            id = R.id.accountView;
            ChipView accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.amountDescription;
            TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
            if (amountDescription == null) {
                break missingId;
            }

            id = R.id.amountTitle;
            TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountTitle == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            EmptyStateView emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            EmptyStateView errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.percentOfTotal;
            ChipView percentOfTotal = ViewBindings.findChildViewById(rootView, id);
            if (percentOfTotal == null) {
                break missingId;
            }

            id = R.id.savingsLayout;
            LinearLayout savingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (savingsLayout == null) {
                break missingId;
            }

            id = R.id.timesDescription;
            TextView timesDescription = ViewBindings.findChildViewById(rootView, id);
            if (timesDescription == null) {
                break missingId;
            }

            id = R.id.timesTitle;
            TextView timesTitle = ViewBindings.findChildViewById(rootView, id);
            if (timesTitle == null) {
                break missingId;
            }

            return new FeaturePerformanceLayoutBenefitHeaderInformationBinding(rootView, accountView,
                    amountDescription, amountTitle, emptyLayout, errorLayout, label, percentOfTotal,
                    savingsLayout, timesDescription, timesTitle);
        }
        // Reached only through a break, so id holds the failed lookup's ID. The
        // NullPointerException stops callers from receiving a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
