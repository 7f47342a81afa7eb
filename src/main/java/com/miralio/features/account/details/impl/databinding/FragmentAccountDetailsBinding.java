/*
 * Binds the account details screen layout: a ConstraintLayout root holding a ViewPager2 page
 * container, a TabLayout and a TopBarView. Inflating loads the layout and passes it to bind, which
 * looks up the three children by ID in a fixed order and builds the binding only when all are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.details.impl.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 accountDetailsContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView toolbarView;

    public FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 accountDetailsContainer, @NonNull TabLayout tabLayout,
            @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.accountDetailsContainer = accountDetailsContainer;
        this.tabLayout = tabLayout;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the manual addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path; id always holds the
        // ID last tried, which is the one that was missing.
        missingId: {
            id = R.id.accountDetailsContainer;
            ViewPager2 accountDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast assumes the layout root is a
            // ConstraintLayout.
            return new FragmentAccountDetailsBinding((ConstraintLayout) rootView,
                    accountDetailsContainer, tabLayout, toolbarView);
        }
        // For example, if the page container and TabLayout are found but the toolbar is not, id is
        // R.id.toolbarView and the message ends with its full resource name, such as
        // package:id/toolbarView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
