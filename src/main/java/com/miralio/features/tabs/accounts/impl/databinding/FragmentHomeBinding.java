/*
 * Binds the accounts home screen layout. Its root is a CoordinatorLayout holding a FrameLayout, a
 * TopBarView and five FragmentContainerView hosts. inflate builds fragment_home and passes the
 * root to bind, which resolves the children in a fixed order and throws an exception naming the
 * first id it cannot find. The coordinatorLayout field is the root itself rather than a child, so
 * getRoot and coordinatorLayout return the same object.
 */
package com.miralio.features.tabs.accounts.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.tabs.accounts.impl.R;

public final class FragmentHomeBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * bind only checks that this container exists; placing a fragment in it is left to the caller,
     * as with the other FragmentContainerView fields.
     */
    @NonNull
    public final FragmentContainerView accountCardsFragment;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Same object as rootView, because bind takes it from a cast of the root rather than from a
     * child lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FragmentContainerView maintenanceFragment;

    @NonNull
    public final FragmentContainerView ordersFragment;

    @NonNull
    public final FragmentContainerView cymeNexEvents;

    @NonNull
    public final FragmentContainerView storiesListFragment;

    @NonNull
    public final TopBarView toolbarView;

    public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView accountCardsFragment, @NonNull FrameLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FragmentContainerView maintenanceFragment, @NonNull FragmentContainerView ordersFragment, @NonNull FragmentContainerView cymeNexEvents, @NonNull FragmentContainerView storiesListFragment, @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.accountCardsFragment = accountCardsFragment;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.maintenanceFragment = maintenanceFragment;
        this.ordersFragment = ordersFragment;
        this.cymeNexEvents = cymeNexEvents;
        this.storiesListFragment = storiesListFragment;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used for layout params only. Attaching happens through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id = R.id.accountCardsFragment;
        // Each child lookup sets id before searching. A break therefore leaves id naming the first
        // child not found, and the children after it are never searched.
        missing_id: {
            FragmentContainerView accountCardsFragment = ViewBindings.findChildViewById(rootView, id);
            if (accountCardsFragment == null) break missing_id;
            id = R.id.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missing_id;
            // There is no lookup and no id update here, so this step cannot break out. If the root
            // is not a CoordinatorLayout, the cast throws ClassCastException before the remaining
            // lookups run. If maintenanceFragment is then absent, id has already become
            // R.id.maintenanceFragment, so the message names it.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.maintenanceFragment;
            FragmentContainerView maintenanceFragment = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceFragment == null) break missing_id;
            id = R.id.ordersFragment;
            FragmentContainerView ordersFragment = ViewBindings.findChildViewById(rootView, id);
            if (ordersFragment == null) break missing_id;
            id = R.id.cymeNexEvents;
            FragmentContainerView cymeNexEvents = ViewBindings.findChildViewById(rootView, id);
            if (cymeNexEvents == null) break missing_id;
            id = R.id.storiesListFragment;
            FragmentContainerView storiesListFragment = ViewBindings.findChildViewById(rootView, id);
            if (storiesListFragment == null) break missing_id;
            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missing_id;
            // Reached only after all seven child lookups succeed. rootView is cast again here,
            // giving the same object as coordinatorLayout.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, accountCardsFragment, contentLayout, coordinatorLayout, maintenanceFragment, ordersFragment, cymeNexEvents, storiesListFragment, toolbarView);
        }
        // The last id tried is resolved to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
