/*
 * Binds the fragment_trading_conditions_swap_free layout, a ConstraintLayout holding a
 * ProgressBar, a TopBarView and a WebView, into final fields. The inflate overloads build the view
 * tree and hand it to bind, which checks progress, then toolbarView, then webView, and constructs
 * the binding only when all three are found. Unlike the other bindings in this package, its root
 * is a ConstraintLayout and its toolbar field is named toolbarView.
 */
package com.miralio.features.valriro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.valriro.impl.R;

public final class FragmentValriRoSwapFreeBinding implements ViewBinding {

    /**
     * Same object passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TopBarView toolbarView;
    @NonNull
    public final WebView webView;

    /**
     * Stores the views as given with no checks; bind is the path that ensures they are non-null.
     */
    public FragmentValriRoSwapFreeBinding(ConstraintLayout rootView, ProgressBar progress, TopBarView toolbarView, WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbarView = toolbarView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValriRoSwapFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriRoSwapFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters; the addView below
        // attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_trading_conditions_swap_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriRoSwapFreeBinding bind(@NonNull View rootView) {
        // id always holds the view currently being checked. For example, if progress and
        // toolbarView are found but webView is not, id is R.id.webView when control reaches the
        // throw, and the message names webView.
        int id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView != null) {
                id = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // Reached only when all three views exist; the cast raises ClassCastException
                    // if the root is not a ConstraintLayout.
                    return new FragmentValriRoSwapFreeBinding((ConstraintLayout) rootView, progress, toolbarView, webView);
                }
            }
        }
        // Single failure path for every check; getResourceName turns the int id into its resource
        // name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
