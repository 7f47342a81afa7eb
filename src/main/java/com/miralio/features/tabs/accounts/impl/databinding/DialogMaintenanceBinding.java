/*
 * Binds the maintenance dialog layout: a ConstraintLayout holding a description and a title, a
 * HandleView, an OK Button and the ImageView waringView. inflate builds dialog_maintenance from
 * this module's resources and passes the root to bind. bind resolves the five children in order
 * and throws an exception naming the first one it cannot find. Views are assigned only in the
 * constructor, and the fields stay fixed afterward.
 */
package com.miralio.features.tabs.accounts.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.tabs.accounts.impl.R;

public final class DialogMaintenanceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionView;

    /**
     * HandleView is a custom widget. The lookup in bind casts the view carrying this id to that
     * class, so the layout must use it there, or a ClassCastException follows.
     */
    @NonNull
    public final HandleView handleView;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView waringView;

    /**
     * Stores its arguments without checks; bind is the path that checks them.
     */
    public DialogMaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionView,
            @NonNull HandleView handleView, @NonNull Button okButton, @NonNull TextView titleView,
            @NonNull ImageView waringView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.handleView = handleView;
        this.okButton = okButton;
        this.titleView = titleView;
        this.waringView = waringView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching is done only by the addView call
        // below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaintenanceBinding bind(@NonNull View rootView) {
        int id = R.id.descriptionView;
        // For example, with a layout lacking okButton, descriptionView and handleView are found,
        // then id is set to R.id.okButton. That lookup returns null, and control jumps past the
        // return to the throw.
        missing_id: {
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) break missing_id;
            id = R.id.handleView;
            HandleView handleView = ViewBindings.findChildViewById(rootView, id);
            if (handleView == null) break missing_id;
            id = R.id.okButton;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) break missing_id;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missing_id;
            id = R.id.waringView;
            ImageView waringView = ViewBindings.findChildViewById(rootView, id);
            if (waringView == null) break missing_id;
            // Reached only once all five views are found; the cast needs the root to be a
            // ConstraintLayout.
            return new DialogMaintenanceBinding((ConstraintLayout) rootView, descriptionView, handleView, okButton, titleView, waringView);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
