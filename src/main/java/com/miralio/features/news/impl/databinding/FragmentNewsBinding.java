/*
 * Wraps the fragment_news layout, a FrameLayout root holding addInstrumentButton,
 * emptyFavoritesLayout, emptyView and listView, and exposes each as a non-null typed field.
 * Construction runs from inflate to bind to the constructor, and bind can also be used on an
 * already inflated view of this layout. Any required child that is not found makes bind throw
 * instead of returning a partial binding.
 */
package com.miralio.features.news.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;
import com.miralio.features.news.impl.R;

public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextButton addInstrumentButton;

    @NonNull
    public final LinearLayout emptyFavoritesLayout;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final DelegateRecyclerView listView;

    public FragmentNewsBinding(@NonNull FrameLayout rootView,
            @NonNull TextButton addInstrumentButton,
            @NonNull LinearLayout emptyFavoritesLayout, @NonNull LinearLayout emptyView,
            @NonNull DelegateRecyclerView listView) {
        this.rootView = rootView;
        this.addInstrumentButton = addInstrumentButton;
        this.emptyFavoritesLayout = emptyFavoritesLayout;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        // When this is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in field order, and each failure breaks here with id still set. For
        // example, a layout lacking only emptyView reaches the throw with id equal to the
        // emptyView ID, after addInstrumentButton and emptyFavoritesLayout were already found.
        missingId: {
            id = R.id.addInstrumentButton;
            TextButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
            if (addInstrumentButton == null) {
                break missingId;
            }

            id = R.id.emptyFavoritesLayout;
            LinearLayout emptyFavoritesLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyFavoritesLayout == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.listView;
            DelegateRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, so bind accepts
            // only roots of that type.
            return new FragmentNewsBinding((FrameLayout) rootView, addInstrumentButton,
                    emptyFavoritesLayout, emptyView, listView);
        }
        // getResourceName gives the full package:type/entry name of the missing ID, so the message
        // points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
