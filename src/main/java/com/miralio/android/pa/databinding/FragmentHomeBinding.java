/*
 * Binds the home fragment layout. Its CoordinatorLayout root contains a top bar, a content
 * FrameLayout and five FragmentContainerView slots: account cards, maintenance, orders,
 * cymeNexEvents and stories. inflate builds the tree from R.layout.fragment_home and routes it
 * through bind, which checks that all seven children exist before creating the holder. Callers
 * then reach each container through the public fields and display getRoot.
 */
package com.miralio.android.pa.databinding;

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

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class FragmentHomeBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    @NonNull
    public final FragmentContainerView accountCardsFragment;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters;
     * there is no separate coordinator child to look up.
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

    /**
     * Stores the views as given, with no checks; bind is the path that ensures each one was found
     * in the layout.
     */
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

    /**
     * Looks up children in a fixed order: accountCardsFragment, contentLayout,
     * maintenanceFragment, ordersFragment, cymeNexEvents, storiesListFragment, toolbarView. id is
     * reassigned before every lookup, so the exception always names the first one missing.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id = R.id.accountCardsFragment;
        FragmentContainerView childById = ViewBindings.findChildViewById(rootView, id);
        if (childById != null) {
            id = R.id.contentLayout;
            FrameLayout childById2 = ViewBindings.findChildViewById(rootView, id);
            if (childById2 != null) {
                // The cast sits mid-chain. A root that is not a CoordinatorLayout surfaces as a
                // ClassCastException only after accountCardsFragment and contentLayout are found;
                // if either of those is missing, its NullPointerException comes first.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.maintenanceFragment;
                FragmentContainerView childById3 = ViewBindings.findChildViewById(rootView, id);
                if (childById3 != null) {
                    id = R.id.ordersFragment;
                    FragmentContainerView childById4 = ViewBindings.findChildViewById(rootView, id);
                    if (childById4 != null) {
                        id = R.id.cymeNexEvents;
                        FragmentContainerView childById5 = ViewBindings.findChildViewById(rootView, id);
                        if (childById5 != null) {
                            id = R.id.storiesListFragment;
                            FragmentContainerView childById6 = ViewBindings.findChildViewById(rootView, id);
                            if (childById6 != null) {
                                id = R.id.toolbarView;
                                TopBarView childById7 = ViewBindings.findChildViewById(rootView, id);
                                if (childById7 != null) {
                                    // Argument order follows the constructor, so coordinatorLayout
                                    // appears twice: once as rootView and once as the
                                    // coordinatorLayout field.
                                    return new FragmentHomeBinding(coordinatorLayout, childById, childById2, coordinatorLayout, childById3, childById4, childById5, childById6, childById7);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if every view but storiesListFragment is
        // present, id is R.id.storiesListFragment, and the message is "Missing required view with
        // ID: " followed by that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs because it casts that root to CoordinatorLayout; parent still provides
        // layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
