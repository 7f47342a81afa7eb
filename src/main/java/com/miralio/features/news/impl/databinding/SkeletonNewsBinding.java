/*
 * Wraps the skeleton_news layout, whose root LinearLayout is exposed twice, as rootView and as
 * skeletonTradingAnalyticsView. Unlike the bindings with children, bind does no child lookup, so
 * it never fails for a missing ID. It only rejects a null root and needs a LinearLayout root.
 */
package com.miralio.features.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.news.impl.R;

public final class SkeletonNewsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout skeletonTradingAnalyticsView;

    public SkeletonNewsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout skeletonTradingAnalyticsView) {
        this.rootView = rootView;
        this.skeletonTradingAnalyticsView = skeletonTradingAnalyticsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonNewsBinding bind(@NonNull View rootView) {
        // Explicit null check, because the cast below would otherwise pass a null through into the
        // non-null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view as rootView; the cast throws ClassCastException for any root that is not a
        // LinearLayout.
        LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

        return new SkeletonNewsBinding((LinearLayout) rootView, skeletonTradingAnalyticsView);
    }
}
