/*
 * Binds the favorites story page layout to typed fields. inflate builds the view tree from
 * item_story_page_favorites and hands its root to bind, which looks up four required children by
 * id and stores them with the root. bind can also be called on its own for a tree inflated
 * elsewhere. All fields are final and are set only in the constructor, and each one refers to a
 * view inside the tree that getRoot returns.
 */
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

public final class ItemStoryPageFavoritesBinding implements ViewBinding {
    /**
     * Outermost view of the layout; the four child fields below all lie beneath it.
     */
    public final LinearLayout rootView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout symbolsLayout;

    @NonNull
    public final TextView titleView;

    public ItemStoryPageFavoritesBinding(@NonNull LinearLayout rootView, @NonNull TextView descView, @NonNull TextView subtitleView, @NonNull LinearLayout symbolsLayout, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.descView = descView;
        this.subtitleView = subtitleView;
        this.symbolsLayout = symbolsLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryPageFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryPageFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but false keeps
        // the view unattached. Attaching happens only through addView below, and that call needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_story_page_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryPageFavoritesBinding bind(@NonNull View rootView) {
        int id = R.id.descView;
        // Each step sets id before its search, so after a break id still holds the first child
        // that was not found, and the later children are never searched.
        missing_id: {
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) break missing_id;
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) break missing_id;
            id = R.id.symbolsLayout;
            LinearLayout symbolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (symbolsLayout == null) break missing_id;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missing_id;
            // Reached only when all four lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemStoryPageFavoritesBinding((LinearLayout) rootView, descView, subtitleView, symbolsLayout, titleView);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
