/*
 * Wraps the list_item_news layout, a MaterialCardView root with changesView, dateView, imageView,
 * instrumentView and titleView children, as typed non-null fields. The three-argument inflate
 * takes the parent so the card gets layout params from it. bind then resolves the five children in
 * turn and throws on the first one missing. A built binding keeps direct references, so later code
 * can reach the children without searching again.
 */
package com.miralio.features.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.news.impl.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemNewsBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView changesView;

    @NonNull
    public final TextView dateView;

    /**
     * Typed as ShapeableImageView, so bind requires the view with this ID to be that class or a
     * subclass, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final TextView instrumentView;

    @NonNull
    public final TextView titleView;

    public ListItemNewsBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView changesView, @NonNull TextView dateView,
            @NonNull ShapeableImageView imageView, @NonNull TextView instrumentView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.changesView = changesView;
        this.dateView = dateView;
        this.imageView = imageView;
        this.instrumentView = instrumentView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this call returns the card itself; attaching the card to a
        // parent is left to the check below.
        View root = inflater.inflate(R.layout.list_item_news, parent, false);
        // When true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNewsBinding bind(@NonNull View rootView) {
        int id;
        // A failure at any of the five lookups jumps past the return with id left on that lookup.
        // For example, a card missing both instrumentView and titleView reports instrumentView,
        // since it is checked first.
        missingId: {
            id = R.id.changesView;
            TextView changesView = ViewBindings.findChildViewById(rootView, id);
            if (changesView == null) {
                break missingId;
            }

            id = R.id.dateView;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.instrumentView;
            TextView instrumentView = ViewBindings.findChildViewById(rootView, id);
            if (instrumentView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ListItemNewsBinding((MaterialCardView) rootView, changesView, dateView,
                    imageView, instrumentView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
