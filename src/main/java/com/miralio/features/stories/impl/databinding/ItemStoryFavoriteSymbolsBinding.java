package com.miralio.features.stories.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.stories.impl.R;

/**
 * Holds the views of item_story_favorite_symbols.
 */
public final class ItemStoryFavoriteSymbolsBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView percentView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView symbolView;

    public ItemStoryFavoriteSymbolsBinding(@NonNull LinearLayout rootView, @NonNull TextView percentView, @NonNull ProgressBar progressView, @NonNull TextView symbolView) {
        this.rootView = rootView;
        this.percentView = percentView;
        this.progressView = progressView;
        this.symbolView = symbolView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryFavoriteSymbolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryFavoriteSymbolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_story_favorite_symbols, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryFavoriteSymbolsBinding bind(@NonNull View rootView) {
        int id;
        missing_id: {
            id = R.id.percentView;
            TextView percentView = ViewBindings.findChildViewById(rootView, id);
            if (percentView == null) break missing_id;
            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missing_id;
            id = R.id.symbolView;
            TextView symbolView = ViewBindings.findChildViewById(rootView, id);
            if (symbolView == null) break missing_id;
            return new ItemStoryFavoriteSymbolsBinding((LinearLayout) rootView, percentView, progressView, symbolView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
