/*
 * Wraps the document list item layout, whose root is itself a TextView. There are no child views
 * to look up, so bind only checks the root for null and casts it. inflate still lets the parent
 * supply layout parameters and attaches the root by hand when asked.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.tabs.profile.impl.R;

public final class ListItemDocumentBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ListItemDocumentBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDocumentBinding bind(@NonNull View rootView) {
        // The @NonNull mark is not enforced, so this explicit check turns a null argument into a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new ListItemDocumentBinding((TextView) rootView);
    }
}
