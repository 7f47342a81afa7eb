/*
 * Binds the fragment_trading_analytics_cards layout: a FrameLayout root with a LinearLayout
 * emptyView, a DelegateRecyclerView listView and a TextView refreshButton. inflate builds the tree
 * and calls bind. bind looks up the three children by id and throws, naming the first one not
 * found.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.signals.impl.R;

public final class FragmentTradingAnalyticsCardsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final DelegateRecyclerView listView;

    @NonNull
    public final TextView refreshButton;

    public FragmentTradingAnalyticsCardsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
            @NonNull DelegateRecyclerView listView, @NonNull TextView refreshButton) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshButton = refreshButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradingAnalyticsCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingAnalyticsCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_trading_analytics_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradingAnalyticsCardsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            // Lookups go emptyView, listView, refreshButton. With both listView and refreshButton
            // absent, the error names listView, because the first failure ends the search.
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.listView;
            DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refreshButton;
            // The variable type makes the result a TextView, so any TextView subclass with this id
            // is accepted, while another view class throws ClassCastException.
            TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            // Only the root is cast without a lookup, and it must be a FrameLayout.
            return new FragmentTradingAnalyticsCardsBinding((FrameLayout) rootView, emptyView, listView,
                    refreshButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
