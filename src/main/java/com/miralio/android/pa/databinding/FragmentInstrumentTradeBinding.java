/*
 * Binds the instrument trade layout: a LinearLayout root holding a buy button and a sell button,
 * each paired with a SentimentView. inflate creates the tree from
 * R.layout.fragment_instrument_trade and passes it to bind. bind must find all four views before
 * it builds the holder, whose fields and getRoot callers then use.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.terminal.presentation.widget.SentimentView;

public final class FragmentInstrumentTradeBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final SentimentView buySentimentView;
    @NonNull
    public final Button buyView;
    @NonNull
    public final SentimentView sellSentimentView;
    @NonNull
    public final Button sellView;

    public FragmentInstrumentTradeBinding(@NonNull LinearLayout rootView, @NonNull SentimentView buySentimentView, @NonNull Button buyView, @NonNull SentimentView sellSentimentView, @NonNull Button sellView) {
        this.rootView = rootView;
        this.buySentimentView = buySentimentView;
        this.buyView = buyView;
        this.sellSentimentView = sellSentimentView;
        this.sellView = sellView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInstrumentTradeBinding bind(@NonNull View rootView) {
        // Lookups run buySentimentView, buyView, sellSentimentView, then sellView. id is updated
        // before each lookup except the last, whose id sits in i and is copied to id only after it
        // fails. For example, with only sellView missing, the message names R.id.sellView.
        int id = R.id.buySentimentView;
        // The explicit casts rely on each id naming a view of exactly this class; a view of
        // another type throws ClassCastException rather than being reported as missing.
        SentimentView buySentimentView = (SentimentView) ViewBindings.findChildViewById(rootView, id);
        if (buySentimentView != null) {
            id = R.id.buyView;
            Button buyView = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyView != null) {
                id = R.id.sellSentimentView;
                SentimentView sellSentimentView = (SentimentView) ViewBindings.findChildViewById(rootView, id);
                if (sellSentimentView != null) {
                    int i = R.id.sellView;
                    Button sellView = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (sellView != null) {
                        return new FragmentInstrumentTradeBinding((LinearLayout) rootView, buySentimentView, buyView, sellSentimentView, sellView);
                    }
                    id = i;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentInstrumentTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstrumentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, which bind casts to LinearLayout;
        // attaching is a separate addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_instrument_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
