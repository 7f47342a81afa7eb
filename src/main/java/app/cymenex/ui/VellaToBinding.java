/*
 * Inflates the fragment_stop_out_summary screen: a CoordinatorLayout with a collapsing app bar, a
 * content column, an error layout with a button, and three FragmentContainerView slots. inflate
 * checks ten child ids in a fixed order and throws on the first one missing, naming it. Only six
 * of them become fields; the collapsing toolbar and the three fragment containers must exist but
 * are not kept on the binding.
 */
package app.cymenex.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

public final class VellaToBinding implements ViewBinding {
    public VellaToBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull LinearLayout content,
            @NonNull TextButton errorButton, @NonNull LinearLayout errorLayout,
            @NonNull TextView expandedToolbar, @NonNull TopBarView toolbar) {
        this.root = rootView;
        this.appBar = appBar;
        this.content = content;
        this.errorButton = errorButton;
        this.errorLayout = errorLayout;
        this.expandedToolbar = expandedToolbar;
        this.toolbar = toolbar;
    }

    @NonNull public final AppBarLayout appBar;

    @NonNull public final LinearLayout content;

    @NonNull public final TextButton errorButton;

    @NonNull public final LinearLayout errorLayout;

    @NonNull public final TextView expandedToolbar;

    @NonNull
    public final TopBarView toolbar;

    @NonNull public final CoordinatorLayout root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly; the view is attached before any child lookup, so a later missing-id exception
     * leaves it in the parent.
     */
    public static @NonNull VellaToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_stop_out_summary, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Before each search the id is stored, so the error path reports the first failure; for
        // example, a layout that lacks fragmentHelp but has every earlier view throws with the
        // fragmentHelp resource name, even if toolbar is also absent.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Checked for presence only: this local is never passed to the constructor, yet its
            // absence still aborts binding.
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.errorButton;
            TextButton errorButton = (TextButton) ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.expandedToolbar;
            TextView expandedToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandedToolbar == null) {
                break missingId;
            }

            // The three fragment containers are likewise required but not stored, so removing one
            // from the layout makes inflate throw.
            id = R.id.fragmentAudit;
            FragmentContainerView fragmentAudit = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentAudit == null) {
                break missingId;
            }

            id = R.id.fragmentHelp;
            FragmentContainerView fragmentHelp = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHelp == null) {
                break missingId;
            }

            id = R.id.fragmentOrder;
            FragmentContainerView fragmentOrder = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentOrder == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a wrong root type surfaces
            // as ClassCastException only when every child is present.
            return new VellaToBinding((CoordinatorLayout) rootView, appBar, content, errorButton, errorLayout, expandedToolbar, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
