package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.feature.swapfree.presentation.views.widgets.SwapFreeChipView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#fragment_performance_benefit}'.
 */
public final class FragmentPerformanceBenefitBinding implements ViewBinding {

    /**
     *  The coordinator layout root view of this view binding.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Filled from R.id.appBarLayout; the field name differs from the ID.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView expandedToolbar;

    @NonNull
    public final LinearLayout expandedToolbarLayout;

    @NonNull
    public final RecyclerView items;

    @NonNull
    public final SwapFreeChipView swapFreeView;

    @NonNull
    public final TopBarView toolbar;

    /**
     * Stores the views as given; inflate calls this only after all seven lookups succeed.
     */
    public FragmentPerformanceBenefitBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull TextView expandedToolbar,
            @NonNull LinearLayout expandedToolbarLayout,
            @NonNull RecyclerView items,
            @NonNull SwapFreeChipView swapFreeView,
            @NonNull TopBarView toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.expandedToolbar = expandedToolbar;
        this.expandedToolbarLayout = expandedToolbarLayout;
        this.items = items;
        this.swapFreeView = swapFreeView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of this view binding class from a layout inflater and a parent.
     *
     * The view is inflated with the layout parameters of the given parent and, if
     * {@code attachToParent} is true, added to it as a child.
     *
     * @param inflater Layout inflater to inflate this view
     * @param parent Parent view; must not be null when attachToParent is true
     * @param attachToParent Whether the newly created view is added to the given parent view
     *
     * @return Returns a new instance of this view binding class.
     * @throws NullPointerException if a required view is missing from the layout
     */
    @NonNull
    public static FragmentPerformanceBenefitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_performance_benefit, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView. The view
        // is attached before the lookups, so a later missing-ID failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id holds the ID currently being looked up; after a break it names the first missing view
        // in this order.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, R.id.appBarLayout);
            if (appBar == null) {
                break missingId;
            }

            // collapsingToolbar is required but not kept. A layout without it fails here even
            // though callers never reach it through the binding.
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(root, R.id.collapsingToolbar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.expandedToolbar;
            TextView expandedToolbar = ViewBindings.findChildViewById(root, R.id.expandedToolbar);
            if (expandedToolbar == null) {
                break missingId;
            }

            id = R.id.expandedToolbarLayout;
            LinearLayout expandedToolbarLayout = ViewBindings.findChildViewById(root, R.id.expandedToolbarLayout);
            if (expandedToolbarLayout == null) {
                break missingId;
            }

            id = R.id.items;
            RecyclerView items = ViewBindings.findChildViewById(root, R.id.items);
            if (items == null) {
                break missingId;
            }

            id = R.id.swapFreeView;
            SwapFreeChipView swapFreeView = ViewBindings.findChildViewById(root, R.id.swapFreeView);
            if (swapFreeView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBarView toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CoordinatorLayout. The
            // arguments follow lookup order with collapsingToolbar left out.
            return new FragmentPerformanceBenefitBinding((CoordinatorLayout) root, appBar,
                    expandedToolbar, expandedToolbarLayout, items, swapFreeView, toolbar);
        }
        // Reached only through a break; getResourceName gives the package-qualified name used in
        // the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
