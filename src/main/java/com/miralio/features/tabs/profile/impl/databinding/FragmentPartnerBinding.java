/*
 * Binds the partner layout, whose root is a LinearLayout, to typed references for ten views inside
 * it so callers avoid repeated findViewById calls. Both inflate methods end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind resolves every id before building the
 * object, so an instance never holds a null view. The first id that is not found ends binding with
 * a NullPointerException naming it.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.tabs.profile.impl.R;

public final class FragmentPartnerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView balanceLabelView;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView clientsLabelView;

    @NonNull
    public final TextView clientsView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout partnerPanelView;

    /**
     * A ConstraintLayout Group passes its visibility to every view it references, so one call on
     * this field can show or hide several views together.
     */
    @NonNull
    public final Group partnerWithClientsGroup;

    @NonNull
    public final TextView partnerWithoutClientsView;

    @NonNull
    public final TextView totalView;

    public FragmentPartnerBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceLabelView,
            @NonNull TextView balanceView, @NonNull CardView cardView,
            @NonNull TextView clientsLabelView, @NonNull TextView clientsView,
            @NonNull ImageView imageView, @NonNull ConstraintLayout partnerPanelView,
            @NonNull Group partnerWithClientsGroup, @NonNull TextView partnerWithoutClientsView,
            @NonNull TextView totalView) {
        this.rootView = rootView;
        this.balanceLabelView = balanceLabelView;
        this.balanceView = balanceView;
        this.cardView = cardView;
        this.clientsLabelView = clientsLabelView;
        this.clientsView = clientsView;
        this.imageView = imageView;
        this.partnerPanelView = partnerPanelView;
        this.partnerWithClientsGroup = partnerWithClientsGroup;
        this.partnerWithoutClientsView = partnerWithoutClientsView;
        this.totalView = totalView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attachment was requested. The parent still supplies
        // layout parameters for the root, and adding the root by hand below keeps the return value
        // the layout root instead of the parent.
        View root = inflater.inflate(R.layout.fragment_partner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartnerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup and breaks out of this labelled block on null.
        // After the block, id therefore holds the first missing id, and lookups after a failure
        // never run.
        missingId: {
            id = R.id.balanceLabelView;
            // findChildViewById searches the views inside rootView and returns a generic type, so
            // the result is assigned to TextView without a cast.
            TextView balanceLabelView = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabelView == null) {
                break missingId;
            }

            id = R.id.balanceView;
            TextView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.clientsLabelView;
            TextView clientsLabelView = ViewBindings.findChildViewById(rootView, id);
            if (clientsLabelView == null) {
                break missingId;
            }

            id = R.id.clientsView;
            TextView clientsView = ViewBindings.findChildViewById(rootView, id);
            if (clientsView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.partnerPanelView;
            ConstraintLayout partnerPanelView = ViewBindings.findChildViewById(rootView, id);
            if (partnerPanelView == null) {
                break missingId;
            }

            id = R.id.partnerWithClientsGroup;
            Group partnerWithClientsGroup = ViewBindings.findChildViewById(rootView, id);
            if (partnerWithClientsGroup == null) {
                break missingId;
            }

            id = R.id.partnerWithoutClientsView;
            TextView partnerWithoutClientsView = ViewBindings.findChildViewById(rootView, id);
            if (partnerWithoutClientsView == null) {
                break missingId;
            }

            id = R.id.totalView;
            TextView totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout. Any other root type throws ClassCastException
            // here, even after all ten lookups succeeded.
            return new FragmentPartnerBinding((LinearLayout) rootView, balanceLabelView,
                    balanceView, cardView, clientsLabelView, clientsView, imageView,
                    partnerPanelView, partnerWithClientsGroup, partnerWithoutClientsView,
                    totalView);
        }
        // Example: if balanceLabelView is found but balanceView is not, id is still
        // R.id.balanceView. The message then ends with that id's full resource name in the
        // package:id/balanceView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
