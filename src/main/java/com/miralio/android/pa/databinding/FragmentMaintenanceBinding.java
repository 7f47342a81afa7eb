/*
 * Binds the maintenance fragment layout, which has no children looked up by id, so the holder
 * keeps only its LinearLayout root. inflate creates the tree from R.layout.fragment_maintenance
 * and passes it to bind.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentMaintenanceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
        // With no child lookups, the only check is on rootView itself. A null root throws a
        // NullPointerException with the message "rootView", and a root that is not a LinearLayout
        // fails the cast with ClassCastException.
        if (rootView != null) {
            return new FragmentMaintenanceBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
