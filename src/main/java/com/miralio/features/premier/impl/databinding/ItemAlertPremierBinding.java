package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.features.premier.impl.R;

/**
 * Binding for item_alert_premier, whose whole layout is a single AlertView root.
 */
public final class ItemAlertPremierBinding implements ViewBinding {
    public final AlertView rootView;

    public ItemAlertPremierBinding(AlertView alertView) {
        this.rootView = alertView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AlertView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAlertPremierBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAlertPremierBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.item_alert_premier, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemAlertPremierBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast requires the root to be an AlertView.
            return new ItemAlertPremierBinding((AlertView) view);
        }
        // Reached only when view is null.
        throw new NullPointerException("rootView");
    }
}
