/*
 * Binds the RecyclerView from layout_stop_out_events, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. That is why the only inflate
 * overload requires a non-null parent. It is also why rootView is the parent itself, so getRoot
 * returns a view this binding did not create.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.cymenex.impl.R;

public final class LayoutCymeNexEventsBinding implements ViewBinding {

    @NonNull
    public final RecyclerView cymeNexEvents;

    /**
     * Holds whatever view bind received; when bind is reached through inflate, that is the parent
     * passed in.
     */
    @NonNull
    public final View rootView;

    public LayoutCymeNexEventsBinding(@NonNull View rootView, @NonNull RecyclerView cymeNexEvents) {
        this.rootView = rootView;
        this.cymeNexEvents = cymeNexEvents;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCymeNexEventsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Each call adds another copy of the views to parent. bind then takes the first
        // cymeNexEvents found in child order.
        inflater.inflate(R.layout.layout_stop_out_events, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCymeNexEventsBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.cymeNexEvents;
            // The cast runs before the null check. A view of another type with this id throws
            // ClassCastException, while an absent one falls through to the missing-id message.
            final RecyclerView cymeNexEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cymeNexEvents == null) {
                break missingId;
            }

            return new LayoutCymeNexEventsBinding(rootView, cymeNexEvents);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
