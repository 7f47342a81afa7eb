/*
 * Binds the dialog_performance_accounts layout to typed fields. inflate() creates the view tree
 * detached, adds it to a parent only when asked, and then hands it to bind(). bind() looks up the
 * lineView, listView and tabs views by ID, checking each lookup in turn. At the first absent view
 * it throws with that view's resource name instead of returning a partial binding. bind() casts
 * the root to ConstraintLayout, so the layout's top element must be one.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.performance.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogPerformanceAccountsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final HandleView lineView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TabLayout tabs;

    public DialogPerformanceAccountsBinding(ConstraintLayout rootView,
            HandleView lineView, RecyclerView listView,
            TabLayout tabs) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.listView = listView;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPerformanceAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build LayoutParams
        // from, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPerformanceAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent to build the root's LayoutParams,
        // and attaching is then done by hand below. This is why attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_performance_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPerformanceAccountsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor call. id then still
        // holds the ID that failed, for example R.id.listView when the list is absent.
        missingId: {
            id = R.id.lineView;
            HandleView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            return new DialogPerformanceAccountsBinding((ConstraintLayout) rootView, lineView,
                    listView, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
