/*
 * Binds the small trading-details row layout: a LinearLayout holding a name text view and a value
 * text view. inflate builds item_story_statistics_trading_details and passes the root to bind.
 * bind resolves the two children, nameView first, and throws if either one is absent.
 */
package com.miralio.features.stories.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.stories.impl.R;

public final class ItemStoryStatisticsTradingDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView valueView;

    /**
     * Stores the views as given; only bind checks them against the layout ids.
     */
    public ItemStoryStatisticsTradingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView, @NonNull TextView valueView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryStatisticsTradingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. The
     * parent is also passed to inflate so that layout params come from it.
     */
    @NonNull
    public static ItemStoryStatisticsTradingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_story_statistics_trading_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryStatisticsTradingDetailsBinding bind(@NonNull View rootView) {
        int id = R.id.nameView;
        // If nameView is absent, the block breaks with id still set to R.id.nameView, so valueView
        // is never searched and the message names nameView.
        missing_id: {
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) break missing_id;
            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) break missing_id;
            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new ItemStoryStatisticsTradingDetailsBinding((LinearLayout) rootView, nameView, valueView);
        }
        // The last id tried is turned into its full resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
