/*
 * Binds the fragment_trading_conditions_price_gap_protection layout, a CoordinatorLayout with
 * description and link TextViews and a TopBarView toolbar, into final fields. Both inflate
 * overloads end in bind, which looks the three views up in that order and builds the binding only
 * when all are present, otherwise throwing a NullPointerException that names the first absent one.
 */
package com.miralio.features.valriro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.valriro.impl.R;

public final class FragmentValriRoPriceGapProtectionBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to CoordinatorLayout; getRoot returns this same instance.
     */
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView link;
    @NonNull
    public final TopBarView toolbar;

    /**
     * No lookup or null check happens here; only instances made by bind are sure to have non-null
     * fields.
     */
    public FragmentValriRoPriceGapProtectionBinding(CoordinatorLayout rootView, TextView description, TextView link, TopBarView toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.link = link;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValriRoPriceGapProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriRoPriceGapProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only gives layout parameters; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_trading_conditions_price_gap_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriRoPriceGapProtectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. If description and link are found but toolbar is
        // not, id equals R.id.toolbar at the throw, so the message names toolbar.
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link != null) {
                id = R.id.toolbar;
                TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The cast raises ClassCastException if the root is not a CoordinatorLayout,
                    // after all three lookups have passed.
                    return new FragmentValriRoPriceGapProtectionBinding((CoordinatorLayout) rootView, description, link, toolbar);
                }
            }
        }
        // Reached from any failed check; the resource name of id makes the exception say which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
