package com.miralio.features.stories.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.stories.impl.R;

/**
 * Holds the views of fragment_stories.
 */
public final class FragmentStoriesBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView listView;

    public FragmentStoriesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View rootView) {
        int id;
        missing_id: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) break missing_id;
            return new FragmentStoriesBinding((FrameLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
