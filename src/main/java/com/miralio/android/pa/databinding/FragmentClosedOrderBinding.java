/*
 * Binds the closed-order fragment layout. Its LinearLayout root holds three included sub-layouts
 * for order info, prices and profit, and each one is wrapped in its own nested binding. The
 * inflate overloads build the view tree from R.layout.fragment_closed_order and pass it to bind.
 * bind finds each child by id, binds it, and builds the holder, whose getRoot returns that root
 * for display.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentClosedOrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final LayoutClosedOrderInfoBinding orderInfo;
    @NonNull
    public final LayoutClosedOrderPricesBinding orderPrices;
    @NonNull
    public final LayoutClosedOrderProfitBinding orderProfit;

    public FragmentClosedOrderBinding(@NonNull LinearLayout rootView, @NonNull LayoutClosedOrderInfoBinding orderInfo, @NonNull LayoutClosedOrderPricesBinding orderPrices, @NonNull LayoutClosedOrderProfitBinding orderProfit) {
        this.rootView = rootView;
        this.orderInfo = orderInfo;
        this.orderPrices = orderPrices;
        this.orderProfit = orderProfit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentClosedOrderBinding bind(@NonNull View rootView) {
        // Lookups run in the order orderInfo, orderPrices, orderProfit, and id always holds the id
        // being sought, so the exception names the first missing child. For example, with
        // orderInfo and orderPrices present but orderProfit absent, id becomes R.id.orderProfit
        // and the message names it.
        int id = R.id.orderInfo;
        View childById = ViewBindings.findChildViewById(rootView, id);
        if (childById != null) {
            LayoutClosedOrderInfoBinding orderInfo = LayoutClosedOrderInfoBinding.bind(childById);
            id = R.id.orderPrices;
            View childById2 = ViewBindings.findChildViewById(rootView, id);
            if (childById2 != null) {
                LayoutClosedOrderPricesBinding orderPrices = LayoutClosedOrderPricesBinding.bind(childById2);
                int i = R.id.orderProfit;
                View childById3 = ViewBindings.findChildViewById(rootView, i);
                if (childById3 != null) {
                    // The cast assumes the layout root is a LinearLayout; any other root class
                    // fails here with a ClassCastException.
                    return new FragmentClosedOrderBinding((LinearLayout) rootView, orderInfo, orderPrices, LayoutClosedOrderProfitBinding.bind(childById3));
                }
                id = i;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentClosedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClosedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_closed_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
