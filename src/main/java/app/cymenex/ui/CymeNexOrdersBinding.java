/*
 * Inflates the fragment_stop_out_orders screen, a CoordinatorLayout holding a RecyclerView of
 * orders, a progress bar, a top bar and an error layout with a button, and exposes those five
 * children as typed fields. inflate first builds the tree, optionally attaches it to the parent,
 * then looks each child up in a fixed order. Any missing child ends the lookup and throws with
 * that child's resource name, so a partly filled binding is never returned.
 */
package app.cymenex.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBinding;

public final class CymeNexOrdersBinding implements ViewBinding {
    public CymeNexOrdersBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextButton errorButton, @NonNull LinearLayout errorLayout,
            @NonNull RecyclerView orders, @NonNull ProgressBar progress,
            @NonNull TopBarView toolbar) {
        this.root = rootView;
        this.errorButton = errorButton;
        this.errorLayout = errorLayout;
        this.orders = orders;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull public final TextButton errorButton;

    @NonNull public final LinearLayout errorLayout;

    @NonNull public final RecyclerView orders;

    @NonNull public final ProgressBar progress;

    @NonNull
    public final TopBarView toolbar;

    @NonNull public final CoordinatorLayout root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull CymeNexOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the optional addView below decides that; a true
        // attachToParent with a null parent fails at addView, and the view is already in parent if
        // a missing-child exception is thrown later.
        View rootView = inflater.inflate(R.layout.fragment_stop_out_orders, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // id is reassigned before each search so the error path reports the first id that failed,
        // e.g. R.id.orders when errorButton and errorLayout exist but the list does not.
        missingId: {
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

            id = R.id.orders;
            RecyclerView orders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (orders == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CymeNexOrdersBinding((CoordinatorLayout) rootView, errorButton, errorLayout,
                    orders, progress, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
