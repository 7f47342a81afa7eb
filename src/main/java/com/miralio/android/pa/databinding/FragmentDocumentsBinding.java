/*
 * Binds the documents fragment layout: a LinearLayout root holding a top bar, a RecyclerView list
 * and a bottom text label. inflate builds the tree from R.layout.fragment_documents and passes it
 * to bind. bind requires all three children and keeps direct references to them, so callers avoid
 * repeated lookups.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class FragmentDocumentsBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final TextView bottomLabelView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TopBarView toolbarView;

    public FragmentDocumentsBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomLabelView, @NonNull RecyclerView listView, @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.bottomLabelView = bottomLabelView;
        this.listView = listView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDocumentsBinding bind(@NonNull View rootView) {
        // Children are checked as bottomLabelView, listView, then toolbarView, and id tracks
        // whichever one is being sought. A missing listView therefore leaves id at R.id.listView,
        // and the message names it through getResourceName.
        int id = R.id.bottomLabelView;
        TextView childById = ViewBindings.findChildViewById(rootView, id);
        if (childById != null) {
            id = R.id.listView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                int id2 = R.id.toolbarView;
                TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id2);
                if (toolbarView != null) {
                    return new FragmentDocumentsBinding((LinearLayout) rootView, childById, recyclerView, toolbarView);
                }
                // Copying id2 back into id is what lets the shared throw below name toolbarView
                // when it is the only one missing.
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than parent, so bind
        // receives the layout's own root; parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
