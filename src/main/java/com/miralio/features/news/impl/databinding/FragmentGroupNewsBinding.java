/*
 * Wraps the fragment_group_news layout, whose root is an OnlyVerticalSwipeRefreshLayout, and
 * exposes that root with the divider, newsFragmentContainer and tabLayout children as typed
 * fields. inflate creates the view tree and hands it to bind. bind looks up each child by ID in a
 * fixed order and stops at the first one absent, throwing with that ID's resource name. The root
 * appears twice, as rootView and as groupNewsRefreshLayout, so both fields refer to one view
 * object.
 */
package com.miralio.features.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.core.widget.GroupInstrumentsTabLayout;
import com.miralio.core.widget.OnlyVerticalSwipeRefreshLayout;
import com.miralio.features.news.impl.R;

public final class FragmentGroupNewsBinding implements ViewBinding {
    @NonNull
    public final OnlyVerticalSwipeRefreshLayout rootView;

    @NonNull
    public final DividerView divider;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final OnlyVerticalSwipeRefreshLayout groupNewsRefreshLayout;

    @NonNull
    public final FragmentContainerView newsFragmentContainer;

    @NonNull
    public final GroupInstrumentsTabLayout tabLayout;

    public FragmentGroupNewsBinding(
            @NonNull OnlyVerticalSwipeRefreshLayout rootView, @NonNull DividerView divider,
            @NonNull OnlyVerticalSwipeRefreshLayout groupNewsRefreshLayout,
            @NonNull FragmentContainerView newsFragmentContainer,
            @NonNull GroupInstrumentsTabLayout tabLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupNewsRefreshLayout = groupNewsRefreshLayout;
        this.newsFragmentContainer = newsFragmentContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public OnlyVerticalSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_group_news, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because the inflate call above used it only for layout
            // params and did not attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupNewsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run divider, newsFragmentContainer, tabLayout, and id holds the current one. If
        // divider is found but newsFragmentContainer is not, the message names
        // newsFragmentContainer.
        missingId: {
            id = R.id.divider;
            DividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches below the root, not the root itself, so the
            // root's own view is taken by a cast. The cast throws ClassCastException if the layout
            // root is another type.
            OnlyVerticalSwipeRefreshLayout groupNewsRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

            id = R.id.newsFragmentContainer;
            FragmentContainerView newsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsFragmentContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            GroupInstrumentsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new FragmentGroupNewsBinding((OnlyVerticalSwipeRefreshLayout) rootView, divider,
                    groupNewsRefreshLayout, newsFragmentContainer, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
