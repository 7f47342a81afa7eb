/*
 * Binds the activity_trading_events layout, a ConstraintLayout root holding one
 * FragmentContainerView, into typed final fields. Callers either go through inflate, which ends in
 * bind, or hand an already inflated root straight to bind. Both paths throw a NullPointerException
 * naming the view ID when the container is absent.
 */
package com.miralio.features.jalnetra.ui.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.jalnetra.ui.impl.R;

public final class ActivityTradingEventsBinding implements ViewBinding {

    /**
     * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView tradingEventsFragment;

    public ActivityTradingEventsBinding(ConstraintLayout rootView, FragmentContainerView tradingEventsFragment) {
        this.rootView = rootView;
        this.tradingEventsFragment = tradingEventsFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradingEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradingEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout parameters, and
        // attaching is done separately below; a true flag with a null parent fails at addView with
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_trading_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradingEventsBinding bind(@NonNull View rootView) {
        int id = R.id.tradingEventsFragment;
        FragmentContainerView tradingEventsFragment = ViewBindings.findChildViewById(rootView, id);
        // A null result means the layout lacks the container, and getResourceName turns the
        // numeric ID back into its resource name for the message.
        if (tradingEventsFragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the root to be a ConstraintLayout; any other root type raises
        // ClassCastException here, even though the child lookup succeeded.
        return new ActivityTradingEventsBinding((ConstraintLayout) rootView, tradingEventsFragment);
    }
}
