/*
 * Binds the entry screen layout, a ConstraintLayout root with three TextButtons for help center,
 * sign in and sign up. inflate creates the tree from R.layout.fragment_entry and calls bind. bind
 * must find every button before it constructs the holder, whose fields give direct access to the
 * buttons.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;

public final class FragmentEntryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    @NonNull
    public final TextButton helpCenterView;
    @NonNull
    public final TextButton signInView;
    @NonNull
    public final TextButton signUpView;

    public FragmentEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextButton helpCenterView, @NonNull TextButton signInView, @NonNull TextButton signUpView) {
        this.rootView = rootView;
        this.helpCenterView = helpCenterView;
        this.signInView = signInView;
        this.signUpView = signUpView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEntryBinding bind(@NonNull View rootView) {
        // Buttons are sought as helpCenterView, signInView, then signUpView. The first null result
        // stops the chain, and the exception reports that id's resource name, so each call reports
        // at most one missing view.
        int id = R.id.helpCenterView;
        TextButton childById = ViewBindings.findChildViewById(rootView, id);
        if (childById != null) {
            id = R.id.signInView;
            TextButton childById2 = ViewBindings.findChildViewById(rootView, id);
            if (childById2 != null) {
                int i = R.id.signUpView;
                TextButton childById3 = ViewBindings.findChildViewById(rootView, i);
                if (childById3 != null) {
                    // rootView is cast to ConstraintLayout; a layout with a different root class
                    // throws ClassCastException here instead of the missing-view exception.
                    return new FragmentEntryBinding((ConstraintLayout) rootView, childById, childById2, childById3);
                }
                id = i;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_entry, parent, false);
        // When attachToParent is true, a null parent makes addView throw a NullPointerException,
        // so parent must be given whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
