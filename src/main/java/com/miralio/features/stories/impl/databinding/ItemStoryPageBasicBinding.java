package com.miralio.features.stories.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.stories.impl.R;

/**
 * Holds the views of item_story_page_basic.
 */
public final class ItemStoryPageBasicBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyContainer;

    @NonNull
    public final TextView titleView;

    public ItemStoryPageBasicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyContainer, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.bodyContainer = bodyContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryPageBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryPageBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_story_page_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryPageBasicBinding bind(@NonNull View rootView) {
        int id;
        missing_id: {
            id = R.id.bodyContainer;
            LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bodyContainer == null) break missing_id;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missing_id;
            return new ItemStoryPageBasicBinding((LinearLayout) rootView, bodyContainer, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
