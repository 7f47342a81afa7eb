/*
 * Binds the views of the fragment_tab_trade layout to typed fields. inflate inflates that layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eight child views by
 * id and builds the binding only if all of them are present; otherwise it throws and names the
 * first missing id. The root is cast to CoordinatorLayout, so the layout's top-level view must be
 * one.
 */
package com.miralio.features.tabs.trade.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.tabs.trade.impl.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTabTradeBinding implements ViewBinding {
    @NonNull
    public final TextButton addInstrumentButton;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView emptyFavoritesLayout;
    @NonNull
    public final FragmentContainerView instrumentGroupsFragment;
    @NonNull
    public final TopBarView toolbarView;
    @NonNull
    public final FragmentContainerView tradeAccountFragment;
    @NonNull
    public final FragmentContainerView watchListFragment;
    /**
     * Not marked NonNull, but bind always fills it with the view it was given, cast to
     * CoordinatorLayout.
     */
    public final CoordinatorLayout root;

    /**
     * The three FragmentContainerView parameters share a type, so order alone decides the mapping:
     * the first goes to instrumentGroupsFragment, the second to tradeAccountFragment and the third
     * to watchListFragment.
     */
    public FragmentTabTradeBinding(CoordinatorLayout coordinatorLayout, TextButton textButton, AppBarLayout appBarLayout, LinearLayout linearLayout, NestedScrollView nestedScrollView, FragmentContainerView fragmentContainerView, TopBarView topBarView, FragmentContainerView fragmentContainerView2, FragmentContainerView fragmentContainerView3) {
        this.root = coordinatorLayout;
        this.addInstrumentButton = textButton;
        this.appbar = appBarLayout;
        this.contentLayout = linearLayout;
        this.emptyFavoritesLayout = nestedScrollView;
        this.instrumentGroupsFragment = fragmentContainerView;
        this.toolbarView = topBarView;
        this.tradeAccountFragment = fragmentContainerView2;
        this.watchListFragment = fragmentContainerView3;
    }

    @NonNull
    public static FragmentTabTradeBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, and the nested checks stop at the first null, so
        // after a miss id still holds the id that failed; for example, if the button and appbar
        // are found but contentLayout is not, the message names contentLayout.
        int id = R.id.addInstrumentButton;
        TextButton textButton = (TextButton) ViewBindings.findChildViewById(view, id);
        if (textButton != null) {
            id = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout != null) {
                id = R.id.contentLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.emptyFavoritesLayout;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        id = R.id.instrumentGroupsFragment;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                        if (fragmentContainerView != null) {
                            id = R.id.toolbarView;
                            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, id);
                            if (topBarView != null) {
                                id = R.id.tradeAccountFragment;
                                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                if (fragmentContainerView2 != null) {
                                    id = R.id.watchListFragment;
                                    FragmentContainerView fragmentContainerView3 = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                    if (fragmentContainerView3 != null) {
                                        // Reached only when all eight lookups succeed; a root that
                                        // is not a CoordinatorLayout fails here with a
                                        // ClassCastException.
                                        return new FragmentTabTradeBinding((CoordinatorLayout) view, textButton, appBarLayout, linearLayout, nestedScrollView, fragmentContainerView, topBarView, fragmentContainerView2, fragmentContainerView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its resource name for the message, so the error shows the
        // view's name instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTabTradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout is inflated without a parent to take layout parameters from,
        // and it is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTabTradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the result is the layout's own
        // root view rather than the parent, while the parent still supplies the layout parameters.
        View root = layoutInflater.inflate(R.layout.fragment_tab_trade, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must not be null, because addView is called
            // on it directly.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same view that bind received, so a binding made through inflate with
        // attachToParent true returns the child view, not the parent.
        return this.root;
    }

}
