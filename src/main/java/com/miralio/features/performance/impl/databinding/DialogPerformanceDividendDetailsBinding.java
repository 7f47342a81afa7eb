/*
 * Binds the dialog_performance_dividend_details layout to typed fields for the amount, position
 * and lotsInfo texts, the symbolIcon flag and the details container. inflate() builds the views
 * detached, attaches them to the parent only when asked, and then calls bind(). bind() finds each
 * child by ID in a fixed order and builds the binding only if all five are present. The root must
 * be a LinearLayout because bind() casts it.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.impl.R;
import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public final class DialogPerformanceDividendDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Each field is assigned once in the constructor, and bind() passes only non-null views, which
     * is what the NonNull markers rely on.
     */
    @NonNull
    public final TextView amount;

    @NonNull
    public final LazyLinearLayout details;

    @NonNull
    public final TextView lotsInfo;

    @NonNull
    public final TextView position;

    @NonNull
    public final InstrumentFlagView symbolIcon;

    public DialogPerformanceDividendDetailsBinding(LinearLayout rootView,
            TextView amount, LazyLinearLayout details,
            TextView lotsInfo, TextView position,
            InstrumentFlagView symbolIcon) {
        this.rootView = rootView;
        this.amount = amount;
        this.details = details;
        this.lotsInfo = lotsInfo;
        this.position = position;
        this.symbolIcon = symbolIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPerformanceDividendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPerformanceDividendDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Adding the root by hand keeps the returned View
        // the layout root rather than the parent, so bind() receives the right view.
        View root = inflater.inflate(R.layout.dialog_performance_dividend_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPerformanceDividendDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order amount, details, lotsInfo, position, symbolIcon. The first null
        // breaks out with id left at that view, so only the first absent view is reported even if
        // several are missing.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.details;
            LazyLinearLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.lotsInfo;
            TextView lotsInfo = ViewBindings.findChildViewById(rootView, id);
            if (lotsInfo == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.symbolIcon;
            InstrumentFlagView symbolIcon = ViewBindings.findChildViewById(rootView, id);
            if (symbolIcon == null) {
                break missingId;
            }

            return new DialogPerformanceDividendDetailsBinding((LinearLayout) rootView, amount,
                    details, lotsInfo, position, symbolIcon);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
