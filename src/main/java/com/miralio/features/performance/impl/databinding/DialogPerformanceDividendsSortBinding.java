/*
 * Binds the dialog_performance_dividends_sort layout, whose LinearLayout root holds a single
 * LazyLinearLayout of items. inflate() builds the tree detached, adds it to the parent on request
 * and passes it to bind(). bind() finds the items view by ID and throws with its resource name if
 * it is absent.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.performance.impl.R;

public final class DialogPerformanceDividendsSortBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final LazyLinearLayout items;

    public DialogPerformanceDividendsSortBinding(LinearLayout rootView,
            LazyLinearLayout items) {
        this.rootView = rootView;
        this.items = items;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPerformanceDividendsSortBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPerformanceDividendsSortBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so true requires a non-null parent,
        // and the root view, not the parent, goes to bind().
        View root = inflater.inflate(R.layout.dialog_performance_dividends_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPerformanceDividendsSortBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, id can only be R.id.items when the block is left early.
            id = R.id.items;
            LazyLinearLayout items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            return new DialogPerformanceDividendsSortBinding((LinearLayout) rootView, items);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
