/*
 * Binds the ConstraintLayout root of layout_stop_out_summary_audit_event and its seven required
 * children: three TextViews, one ImageView and three plain Views. bind resolves the children one
 * by one in alphabetical id order inside a labeled block. Each id is recorded before its lookup,
 * so the first failure can report which child is absent. inflate builds the view detached, adds it
 * to the parent only when asked, and returns the result of bind.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.cymenex.impl.R;

public final class LayoutVellaToAuditEventBinding implements ViewBinding {

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final View eventCircle;

    @NonNull
    public final ImageView info;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topLine;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Assigns the resolved views without checks; the non-null guarantee on each field comes from
     * bind, not from this constructor.
     */
    public LayoutVellaToAuditEventBinding(@NonNull ConstraintLayout rootView,
        @NonNull View bottomLine, @NonNull TextView date, @NonNull TextView description,
        @NonNull View eventCircle, @NonNull ImageView info, @NonNull TextView title, @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.date = date;
        this.description = description;
        this.eventCircle = eventCircle;
        this.info = info;
        this.title = title;
        this.topLine = topLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVellaToAuditEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVellaToAuditEventBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent only informs layout params here. The addView below does the attaching and needs
        // parent to be non-null.
        final View root = inflater.inflate(R.layout.layout_stop_out_summary_audit_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVellaToAuditEventBinding bind(@NonNull final View rootView) {
        // Holds the id of the lookup in progress; it is read only after a break out of missingId.
        int id;
        missingId:
        {
            id = R.id.bottomLine;
            // bottomLine, eventCircle and topLine are kept as plain View, so a view of any class
            // with these ids is accepted.
            final View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.date;
            final TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.eventCircle;
            final View eventCircle = ViewBindings.findChildViewById(rootView, id);
            if (eventCircle == null) {
                break missingId;
            }

            id = R.id.info;
            // The cast precedes the null check, so an info view that is not an ImageView throws
            // ClassCastException rather than the missing-id message.
            final ImageView info = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topLine;
            final View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new LayoutVellaToAuditEventBinding((ConstraintLayout) rootView, bottomLine, date,
                description, eventCircle, info, title, topLine);
        }
        // For example, with title absent, the checks pass through info and id is left as
        // R.id.title. getResourceName then turns that id into the full resource name used in the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
