/*
 * Binds the fragment_wrapper layout. Its root LinearLayout is exposed twice, as rootView and as
 * newAccountRoot, next to a single TextButton that is found by ID. inflate creates the tree and
 * passes it to bind. bind throws a NullPointerException naming the button's ID when the button is
 * absent.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.account.create.impl.R;

public final class FragmentWrapperBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root itself and not from
     * an ID lookup.
     */
    @NonNull
    public final LinearLayout newAccountRoot;

    @NonNull
    public final TextButton startView;

    public FragmentWrapperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newAccountRoot,
            @NonNull TextButton startView) {
        this.rootView = rootView;
        this.newAccountRoot = newAccountRoot;
        this.startView = startView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wrapper, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWrapperBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // This cast runs before any ID is assigned, so a root that is not a LinearLayout
            // throws ClassCastException here and never reaches the break.
            LinearLayout newAccountRoot = (LinearLayout) rootView;

            id = R.id.startView;
            TextButton startView = ViewBindings.findChildViewById(rootView, id);
            if (startView == null) {
                break missingId;
            }

            return new FragmentWrapperBinding((LinearLayout) rootView, newAccountRoot, startView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
