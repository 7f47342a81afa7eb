package com.miralio.features.stories.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.multiprogressbar.MultiProgressBar;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.stories.impl.R;

/**
 * Holds the views of fragment_story.
 */
public final class FragmentStoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Button button;

    @NonNull
    public final View next;

    @NonNull
    public final FrameLayout pageContainer;

    @NonNull
    public final View previous;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final MultiProgressBar storiesProgressView;

    @NonNull
    public final TopBarView topBar;

    public FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull Button button, @NonNull View next, @NonNull FrameLayout pageContainer, @NonNull View previous, @NonNull ProgressBar progressView, @NonNull MultiProgressBar storiesProgressView, @NonNull TopBarView topBar) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.button = button;
        this.next = next;
        this.pageContainer = pageContainer;
        this.previous = previous;
        this.progressView = progressView;
        this.storiesProgressView = storiesProgressView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryBinding bind(@NonNull View rootView) {
        int id;
        missing_id: {
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) break missing_id;
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missing_id;
            id = R.id.next;
            View next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) break missing_id;
            id = R.id.pageContainer;
            FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContainer == null) break missing_id;
            id = R.id.previous;
            View previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) break missing_id;
            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missing_id;
            id = R.id.storiesProgressView;
            MultiProgressBar storiesProgressView = ViewBindings.findChildViewById(rootView, id);
            if (storiesProgressView == null) break missing_id;
            id = R.id.topBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) break missing_id;
            return new FragmentStoryBinding((FrameLayout) rootView, backgroundImage, button, next, pageContainer, previous, progressView, storiesProgressView, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
