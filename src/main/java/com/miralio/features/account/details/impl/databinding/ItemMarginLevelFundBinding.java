/*
 * Wraps the card at the root of the item_margin_level_fund layout and keeps typed references to
 * its margin-call alert, shimmer, title and badge value children. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated card to bind, and both
 * paths end in bind, which finds each child by ID and fails at once if any is absent. The fields
 * are final and set once in the constructor, so an instance always points at the same view tree.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.account.details.impl.R;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemMarginLevelFundBinding implements ViewBinding {

    public final MaterialCardView root;
    @NonNull
    public final AlertView marginCallView;
    @NonNull
    public final ShimmerLayout shimmer;
    @NonNull
    public final TextView title;
    @NonNull
    public final BadgeView value;

    public ItemMarginLevelFundBinding(
            MaterialCardView root,
            AlertView marginCallView,
            ShimmerLayout shimmer,
            TextView title,
            BadgeView value
    ) {
        this.root = root;
        this.marginCallView = marginCallView;
        this.shimmer = shimmer;
        this.title = title;
        this.value = value;
    }

    /**
     * Looks the four children up in a fixed order, setting id before each lookup so that the
     * exception names the first view that came back null. For example, a layout with no title view
     * fails with the resource name of R.id.title, and the value view is never looked up. rootView
     * itself is cast to MaterialCardView, so a root of any other type throws ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static ItemMarginLevelFundBinding bind(@NonNull View rootView) {
        int id = R.id.marginCallView;
        AlertView marginCallView = (AlertView) ViewBindings.findChildViewById(rootView, id);
        if (marginCallView != null) {
            id = R.id.shimmer;
            ShimmerLayout shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.value;
                    BadgeView value = (BadgeView) ViewBindings.findChildViewById(
                            rootView,
                            id
                    );
                    if (value != null) {
                        return new ItemMarginLevelFundBinding(
                                (MaterialCardView) rootView,
                                marginCallView,
                                shimmer,
                                title,
                                value
                        );
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                )
        );
    }

    @NonNull
    public static ItemMarginLevelFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the new root can get layout params
     * suited to that parent without being added to it. It is then added by hand only when asked.
     * With attachToParent true, parent must be non-null or addView throws.
     */
    @NonNull
    public static ItemMarginLevelFundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_margin_level_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

}
