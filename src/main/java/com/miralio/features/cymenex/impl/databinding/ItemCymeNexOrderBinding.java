/*
 * Binds the ConstraintLayout row from item_stop_out_order and the nine child views it shows, three
 * of them BadgeView fields named slView, soView and tpView. bind looks up each required child by
 * id in a fixed order inside a labeled block. The first miss breaks out with id still holding that
 * child's id, which becomes a resource name in the exception. containerLayout is not looked up,
 * because it is the root itself.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.cymenex.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class ItemCymeNexOrderBinding implements ViewBinding {

    @NonNull
    public final TextView amountView;

    /**
     * Same object as rootView; bind fills both from the one cast root.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final InstrumentFlagView flagView;

    @NonNull
    public final TextView quoteView;

    @NonNull
    public final BadgeView slView;

    @NonNull
    public final BadgeView soView;

    @NonNull
    public final TextView symbolView;

    @NonNull
    public final BadgeView tpView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Takes views that are already resolved and checks nothing. Any caller other than bind must
     * pass views from the same row.
     */
    public ItemCymeNexOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountView,
        @NonNull ConstraintLayout containerLayout, @NonNull View divider, @NonNull InstrumentFlagView flagView,
        @NonNull TextView quoteView, @NonNull BadgeView slView, @NonNull BadgeView soView,
        @NonNull TextView symbolView, @NonNull BadgeView tpView, @NonNull TextView typeView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.flagView = flagView;
        this.quoteView = quoteView;
        this.slView = slView;
        this.soView = soView;
        this.symbolView = symbolView;
        this.tpView = tpView;
        this.typeView = typeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCymeNexOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCymeNexOrderBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated detached and only optionally added, so bind always receives the
        // row's own root rather than the parent.
        final View root = inflater.inflate(R.layout.item_stop_out_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCymeNexOrderBinding bind(@NonNull final View rootView) {
        // id is assigned before each lookup so that, after a break, it names the child that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.amountView;
            // The cast runs before the null check. A view of the wrong type with this id therefore
            // fails with ClassCastException rather than the missing-id message.
            final TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            // No lookup is made, because the container is the root. This cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            final ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.divider;
            // Kept as a plain View, so a view of any class with this id is accepted.
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flagView;
            final InstrumentFlagView flagView = (InstrumentFlagView) ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.quoteView;
            final TextView quoteView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quoteView == null) {
                break missingId;
            }

            id = R.id.slView;
            final BadgeView slView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (slView == null) {
                break missingId;
            }

            id = R.id.soView;
            final BadgeView soView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (soView == null) {
                break missingId;
            }

            id = R.id.symbolView;
            final TextView symbolView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (symbolView == null) {
                break missingId;
            }

            id = R.id.tpView;
            final BadgeView tpView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (tpView == null) {
                break missingId;
            }

            id = R.id.typeView;
            final TextView typeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new ItemCymeNexOrderBinding((ConstraintLayout) rootView, amountView, containerLayout, divider,
                flagView, quoteView, slView, soView, symbolView, tpView, typeView);
        }
        // For example, if slView is absent, the checks succeed through quoteView and id is left as
        // R.id.slView. Its full resource name then goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
