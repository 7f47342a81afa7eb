/*
 * Holds direct references to eleven views of a benefit header, whose root view is a
 * BenefitHeaderInformationView, so callers reach each child through a field. It has no inflate
 * method like the other bindings, so the constructor is its only way in.
 */
package app.ui.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.commons.ui.uikit.xml.widgets.EmptyStateView;
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.widgets.BenefitHeaderInformationView;

/**
 * A view binding class for a layout whose root is a {@link BenefitHeaderInformationView}.
 */
public final class BenefitHeaderBinding implements ViewBinding {

    /**
     *  The root view of this view binding.
     */
    @NonNull
    public final BenefitHeaderInformationView headerInformation;

    @NonNull
    public final ChipView statusChip;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * emptyView and emptyStateView share a type, so swapping their constructor arguments still
     * compiles but binds the wrong views; the same holds for the two ChipViews and the five
     * TextViews.
     */
    @NonNull
    public final EmptyStateView emptyView;

    @NonNull
    public final EmptyStateView emptyStateView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final ChipView valueChip;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView footerView;

    public BenefitHeaderBinding(
            @NonNull BenefitHeaderInformationView headerInformation,
            @NonNull ChipView statusChip,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull EmptyStateView emptyView,
            @NonNull EmptyStateView emptyStateView,
            @NonNull TextView valueView,
            @NonNull ChipView valueChip,
            @NonNull LinearLayout container,
            @NonNull TextView labelView,
            @NonNull TextView footerView) {
        this.headerInformation = headerInformation;
        this.statusChip = statusChip;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.emptyStateView = emptyStateView;
        this.valueView = valueView;
        this.valueChip = valueChip;
        this.container = container;
        this.labelView = labelView;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The header view is both the root and a bound field, so no separate root field exists.
        return headerInformation;
    }
}
