/*
 * Binds the support section layout, a LinearLayout root, to typed fields for twenty-three views
 * inside it. These are a card, an entity text view, and seven groups of a ConstraintLayout, an
 * ImageView and a TextView that share a name prefix. The two inflate methods inflate the layout
 * and pass the root to bind, which can also wrap a root inflated elsewhere. bind resolves every id
 * in field order before constructing anything, so a returned binding has no null field. On the
 * first absent id it throws a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.tabs.profile.impl.R;

public final class FragmentProfileSupportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The card is bound as CardView so its card-specific setters are reachable without a cast.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Each group is a ConstraintLayout field with an ImageView and a TextView of the same prefix.
     * The fields are ordered alphabetically by id, which is also the order in which bind checks
     * them.
     */
    @NonNull
    public final ConstraintLayout caseManagementButton;

    @NonNull
    public final ImageView caseManagementImageView;

    @NonNull
    public final TextView caseManagementTitleView;

    @NonNull
    public final ConstraintLayout chatButton;

    @NonNull
    public final ImageView chatImageView;

    @NonNull
    public final TextView chatTitleView;

    /**
     * entityView stands alone: it is the only TextView whose prefix has no ImageView or
     * ConstraintLayout alongside it.
     */
    @NonNull
    public final TextView entityView;

    @NonNull
    public final ConstraintLayout helpCenterButton;

    @NonNull
    public final ImageView helpCenterImageView;

    @NonNull
    public final TextView helpCenterTitleView;

    @NonNull
    public final ConstraintLayout rateButton;

    @NonNull
    public final ImageView rateImageView;

    @NonNull
    public final TextView rateTitleView;

    @NonNull
    public final ConstraintLayout termsButton;

    @NonNull
    public final ImageView termsImageView;

    @NonNull
    public final TextView termsTitleView;

    @NonNull
    public final ConstraintLayout updateButton;

    @NonNull
    public final ImageView updateImageView;

    @NonNull
    public final TextView updateTitleView;

    /**
     * This group's ConstraintLayout uses the userVoice prefix while its ImageView and TextView use
     * voice. bind reads each of the three under the id of the same name, so the layout must keep
     * these mixed prefixes.
     */
    @NonNull
    public final ConstraintLayout userVoiceButton;

    @NonNull
    public final ImageView voiceImageView;

    @NonNull
    public final TextView voiceTitleView;

    public FragmentProfileSupportBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull ConstraintLayout caseManagementButton,
            @NonNull ImageView caseManagementImageView, @NonNull TextView caseManagementTitleView,
            @NonNull ConstraintLayout chatButton, @NonNull ImageView chatImageView,
            @NonNull TextView chatTitleView, @NonNull TextView entityView,
            @NonNull ConstraintLayout helpCenterButton, @NonNull ImageView helpCenterImageView,
            @NonNull TextView helpCenterTitleView, @NonNull ConstraintLayout rateButton,
            @NonNull ImageView rateImageView, @NonNull TextView rateTitleView,
            @NonNull ConstraintLayout termsButton, @NonNull ImageView termsImageView,
            @NonNull TextView termsTitleView, @NonNull ConstraintLayout updateButton,
            @NonNull ImageView updateImageView, @NonNull TextView updateTitleView,
            @NonNull ConstraintLayout userVoiceButton, @NonNull ImageView voiceImageView,
            @NonNull TextView voiceTitleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.caseManagementButton = caseManagementButton;
        this.caseManagementImageView = caseManagementImageView;
        this.caseManagementTitleView = caseManagementTitleView;
        this.chatButton = chatButton;
        this.chatImageView = chatImageView;
        this.chatTitleView = chatTitleView;
        this.entityView = entityView;
        this.helpCenterButton = helpCenterButton;
        this.helpCenterImageView = helpCenterImageView;
        this.helpCenterTitleView = helpCenterTitleView;
        this.rateButton = rateButton;
        this.rateImageView = rateImageView;
        this.rateTitleView = rateTitleView;
        this.termsButton = termsButton;
        this.termsImageView = termsImageView;
        this.termsTitleView = termsTitleView;
        this.updateButton = updateButton;
        this.updateImageView = updateImageView;
        this.updateTitleView = updateTitleView;
        this.userVoiceButton = userVoiceButton;
        this.voiceImageView = voiceImageView;
        this.voiceTitleView = voiceTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static FragmentProfileSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is not attached and receives no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own, since LayoutInflater would then return the parent.
        // The parent only supplies layout parameters for the root, and attachment follows below
        // when requested.
        View root = inflater.inflate(R.layout.fragment_profile_support, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        // bind runs on the root in both cases, so attached and detached roots fail the same way on
        // a missing view.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileSupportBinding bind(@NonNull View rootView) {
        int id;
        // Every step follows the same pattern: set id, look the view up inside rootView, and break
        // on null. After a break, id is the first id that failed, because later steps did not run.
        // Moving a step changes which id is reported when several are absent.
        missingId: {
            id = R.id.cardView;
            // A view found under this id but of a class other than CardView raises
            // ClassCastException here instead of the missing-id error.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.caseManagementButton;
            ConstraintLayout caseManagementButton = ViewBindings.findChildViewById(rootView, id);
            if (caseManagementButton == null) {
                break missingId;
            }

            id = R.id.caseManagementImageView;
            ImageView caseManagementImageView = ViewBindings.findChildViewById(rootView, id);
            if (caseManagementImageView == null) {
                break missingId;
            }

            id = R.id.caseManagementTitleView;
            TextView caseManagementTitleView = ViewBindings.findChildViewById(rootView, id);
            if (caseManagementTitleView == null) {
                break missingId;
            }

            id = R.id.chatButton;
            ConstraintLayout chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.chatImageView;
            ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
            if (chatImageView == null) {
                break missingId;
            }

            id = R.id.chatTitleView;
            TextView chatTitleView = ViewBindings.findChildViewById(rootView, id);
            if (chatTitleView == null) {
                break missingId;
            }

            // entityView is checked between the chat and helpCenter groups because the order is
            // alphabetical, not necessarily the order of views in the layout.
            id = R.id.entityView;
            TextView entityView = ViewBindings.findChildViewById(rootView, id);
            if (entityView == null) {
                break missingId;
            }

            id = R.id.helpCenterButton;
            ConstraintLayout helpCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterButton == null) {
                break missingId;
            }

            id = R.id.helpCenterImageView;
            ImageView helpCenterImageView = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterImageView == null) {
                break missingId;
            }

            id = R.id.helpCenterTitleView;
            TextView helpCenterTitleView = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterTitleView == null) {
                break missingId;
            }

            id = R.id.rateButton;
            ConstraintLayout rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.rateImageView;
            ImageView rateImageView = ViewBindings.findChildViewById(rootView, id);
            if (rateImageView == null) {
                break missingId;
            }

            id = R.id.rateTitleView;
            TextView rateTitleView = ViewBindings.findChildViewById(rootView, id);
            if (rateTitleView == null) {
                break missingId;
            }

            id = R.id.termsButton;
            ConstraintLayout termsButton = ViewBindings.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            id = R.id.termsImageView;
            ImageView termsImageView = ViewBindings.findChildViewById(rootView, id);
            if (termsImageView == null) {
                break missingId;
            }

            id = R.id.termsTitleView;
            TextView termsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (termsTitleView == null) {
                break missingId;
            }

            id = R.id.updateButton;
            ConstraintLayout updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.updateImageView;
            ImageView updateImageView = ViewBindings.findChildViewById(rootView, id);
            if (updateImageView == null) {
                break missingId;
            }

            id = R.id.updateTitleView;
            TextView updateTitleView = ViewBindings.findChildViewById(rootView, id);
            if (updateTitleView == null) {
                break missingId;
            }

            id = R.id.userVoiceButton;
            ConstraintLayout userVoiceButton = ViewBindings.findChildViewById(rootView, id);
            if (userVoiceButton == null) {
                break missingId;
            }

            id = R.id.voiceImageView;
            ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
            if (voiceImageView == null) {
                break missingId;
            }

            id = R.id.voiceTitleView;
            TextView voiceTitleView = ViewBindings.findChildViewById(rootView, id);
            if (voiceTitleView == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned views. The LinearLayout cast
            // assumes the root type and throws ClassCastException for any other root.
            return new FragmentProfileSupportBinding((LinearLayout) rootView, cardView,
                    caseManagementButton, caseManagementImageView, caseManagementTitleView,
                    chatButton, chatImageView, chatTitleView, entityView, helpCenterButton,
                    helpCenterImageView, helpCenterTitleView, rateButton, rateImageView,
                    rateTitleView, termsButton, termsImageView, termsTitleView, updateButton,
                    updateImageView, updateTitleView, userVoiceButton, voiceImageView,
                    voiceTitleView);
        }
        // Example: with cardView and the caseManagement views found but chatButton absent, id
        // holds R.id.chatButton. getResourceName expands it to its package:id/chatButton form, and
        // the exception message is "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
