/*
 * Wraps the fragment_news_details layout, whose NestedScrollView root holds nine required
 * children: text views for author, by, date, description and title, a divider, an image, an
 * instrument fragment container and a link button. inflate builds the tree and passes it to bind.
 * bind checks each child in the order the fields are declared and either returns the complete
 * binding or throws, naming the first missing ID. Fields are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.miralio.features.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.features.news.impl.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView byView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final DividerView divider;

    @NonNull
    public final ImageView imageView;

    /**
     * Only the container view is held here; nothing in this class places a fragment in it.
     */
    @NonNull
    public final FragmentContainerView instrumentFragment;

    @NonNull
    public final TextButton linkView;

    @NonNull
    public final TextView titleView;

    public FragmentNewsDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView authorView, @NonNull TextView byView, @NonNull TextView dateView,
            @NonNull TextView descView, @NonNull DividerView divider, @NonNull ImageView imageView,
            @NonNull FragmentContainerView instrumentFragment, @NonNull TextButton linkView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.authorView = authorView;
        this.byView = byView;
        this.dateView = dateView;
        this.descView = descView;
        this.divider = divider;
        this.imageView = imageView;
        this.instrumentFragment = instrumentFragment;
        this.linkView = linkView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; callers that need the view attached use the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent, and
        // bind needs that root to cast it to NestedScrollView.
        View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below writes id before searching, so after a break id names the failing
        // view. With nine lookups, a missing titleView is detected only after the eight before it
        // succeed.
        missingId: {
            id = R.id.authorView;
            TextView authorView = ViewBindings.findChildViewById(rootView, id);
            if (authorView == null) {
                break missingId;
            }

            id = R.id.byView;
            TextView byView = ViewBindings.findChildViewById(rootView, id);
            if (byView == null) {
                break missingId;
            }

            id = R.id.dateView;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.descView;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = R.id.divider;
            DividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.instrumentFragment;
            FragmentContainerView instrumentFragment = ViewBindings.findChildViewById(rootView, id);
            if (instrumentFragment == null) {
                break missingId;
            }

            id = R.id.linkView;
            TextButton linkView = ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView. Any other root type
            // throws ClassCastException instead of the NullPointerException used for missing
            // children.
            return new FragmentNewsDetailsBinding((NestedScrollView) rootView, authorView, byView,
                    dateView, descView, divider, imageView, instrumentFragment, linkView,
                    titleView);
        }
        // Reached only through a break. getResourceName resolves the ID to its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
