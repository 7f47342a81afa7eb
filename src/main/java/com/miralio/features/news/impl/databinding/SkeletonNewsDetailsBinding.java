/*
 * Wraps the skeleton_news_details layout, whose LinearLayout root serves as both rootView and
 * skeletonNewsView, so the binding has no separate children. inflate creates the view, and bind
 * only checks that it is non-null and casts it, so nothing here looks up views by ID.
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

public final class SkeletonNewsDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so changes made through either field affect the one
     * view.
     */
    @NonNull
    public final LinearLayout skeletonNewsView;

    public SkeletonNewsDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout skeletonNewsView) {
        this.rootView = rootView;
        this.skeletonNewsView = skeletonNewsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonNewsDetailsBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a null root from landing in the
        // non-null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout skeletonNewsView = (LinearLayout) rootView;

        return new SkeletonNewsDetailsBinding((LinearLayout) rootView, skeletonNewsView);
    }
}
