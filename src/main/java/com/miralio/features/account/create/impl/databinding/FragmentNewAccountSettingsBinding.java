/*
 * Binds the fragment_new_account_settings layout to typed references for its root ConstraintLayout
 * and twelve child views: an account name field, currency and leverage panels, an execution mode
 * row with an alert, and a top bar. Callers either inflate, which creates the view tree and then
 * delegates to bind, or call bind on a tree they already have. bind looks up every child by ID in
 * a fixed order and builds the instance only when all of them are found, so a binding returned by
 * bind never holds a null view.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.create.impl.R;

/**
 * The fields are public and final, so callers read views directly, and the instance keeps no state
 * beyond these references.
 */
public final class FragmentNewAccountSettingsBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, which getRoot returns; bind fills it from the view
     * passed in rather than from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText accountNameView;

    @NonNull
    public final LinearLayout currencyPanelView;

    @NonNull
    public final TextView currencyView;

    @NonNull
    public final AlertView executionModeAlert;

    @NonNull
    public final ImageView executionModeArrow;

    @NonNull
    public final LinearLayout executionModeContainer;

    @NonNull
    public final View executionModeDivider;

    @NonNull
    public final ImageView executionModeInfo;

    @NonNull
    public final TextView executionModeValue;

    @NonNull
    public final LinearLayout leveragePanelView;

    @NonNull
    public final TextView leverageView;

    @NonNull
    public final TopBarView toolbarView;

    /**
     * Stores each view exactly as given, with no checks; bind verifies that every view is present
     * before it calls this.
     */
    public FragmentNewAccountSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accountNameView,
            @NonNull LinearLayout currencyPanelView, @NonNull TextView currencyView,
            @NonNull AlertView executionModeAlert, @NonNull ImageView executionModeArrow,
            @NonNull LinearLayout executionModeContainer, @NonNull View executionModeDivider,
            @NonNull ImageView executionModeInfo, @NonNull TextView executionModeValue,
            @NonNull LinearLayout leveragePanelView, @NonNull TextView leverageView,
            @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.accountNameView = accountNameView;
        this.currencyPanelView = currencyPanelView;
        this.currencyView = currencyView;
        this.executionModeAlert = executionModeAlert;
        this.executionModeArrow = executionModeArrow;
        this.executionModeContainer = executionModeContainer;
        this.executionModeDivider = executionModeDivider;
        this.executionModeInfo = executionModeInfo;
        this.executionModeValue = executionModeValue;
        this.leveragePanelView = leveragePanelView;
        this.leverageView = leverageView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root; a
        // non-null parent still supplies layout parameters for it, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_new_account_settings, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child view is missing it throws while the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentNewAccountSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        // The labeled break jumps past the return to the throw below; id is assigned just before
        // each lookup, so at the break it names the lookup that failed.
        missingId: {
            id = R.id.accountNameView;
            // The lookup searches under rootView and returns null instead of throwing when no view
            // has the ID; a view of a different class throws ClassCastException at this
            // assignment.
            EditText accountNameView = ViewBindings.findChildViewById(rootView, id);
            if (accountNameView == null) {
                break missingId;
            }

            id = R.id.currencyPanelView;
            LinearLayout currencyPanelView = ViewBindings.findChildViewById(rootView, id);
            if (currencyPanelView == null) {
                break missingId;
            }

            // Example: if accountNameView and currencyPanelView are found but this lookup returns
            // null, the break leaves id equal to the currencyView ID, and the message names
            // currencyView.
            id = R.id.currencyView;
            TextView currencyView = ViewBindings.findChildViewById(rootView, id);
            if (currencyView == null) {
                break missingId;
            }

            id = R.id.executionModeAlert;
            AlertView executionModeAlert = ViewBindings.findChildViewById(rootView, id);
            if (executionModeAlert == null) {
                break missingId;
            }

            id = R.id.executionModeArrow;
            ImageView executionModeArrow = ViewBindings.findChildViewById(rootView, id);
            if (executionModeArrow == null) {
                break missingId;
            }

            id = R.id.executionModeContainer;
            LinearLayout executionModeContainer = ViewBindings.findChildViewById(rootView, id);
            if (executionModeContainer == null) {
                break missingId;
            }

            id = R.id.executionModeDivider;
            View executionModeDivider = ViewBindings.findChildViewById(rootView, id);
            if (executionModeDivider == null) {
                break missingId;
            }

            id = R.id.executionModeInfo;
            ImageView executionModeInfo = ViewBindings.findChildViewById(rootView, id);
            if (executionModeInfo == null) {
                break missingId;
            }

            id = R.id.executionModeValue;
            TextView executionModeValue = ViewBindings.findChildViewById(rootView, id);
            if (executionModeValue == null) {
                break missingId;
            }

            id = R.id.leveragePanelView;
            LinearLayout leveragePanelView = ViewBindings.findChildViewById(rootView, id);
            if (leveragePanelView == null) {
                break missingId;
            }

            id = R.id.leverageView;
            TextView leverageView = ViewBindings.findChildViewById(rootView, id);
            if (leverageView == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups succeed; the cast requires the root to
            // be a ConstraintLayout, or it throws ClassCastException.
            return new FragmentNewAccountSettingsBinding((ConstraintLayout) rootView, accountNameView,
                    currencyPanelView, currencyView, executionModeAlert, executionModeArrow, executionModeContainer,
                    executionModeDivider, executionModeInfo, executionModeValue, leveragePanelView, leverageView,
                    toolbarView);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller gets either a complete binding or an exception, never a
        // partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
