package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#fragment_performance}'.
 */
public final class FragmentPerformanceBinding implements ViewBinding {

    /**
     *  The coordinator layout root view of this view binding.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final LinearLayout appBarLayoutContainer;

    /**
     * Filled from R.id.appbar, while FragmentPerformanceBenefitBinding reads its appBar from
     * R.id.appBarLayout.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout hiddenContentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TopBarView toolbarView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given; inflate calls this only after all eleven lookups have succeeded.
     */
    public FragmentPerformanceBinding(
            @NonNull CoordinatorLayout root,
            @NonNull LinearLayout appBarLayoutContainer,
            @NonNull AppBarLayout appBar,
            @NonNull FrameLayout container,
            @NonNull ConstraintLayout hiddenContentLayout,
            @NonNull TabLayout tabLayout,
            @NonNull TextView title,
            @NonNull TopBarView toolbarView,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.appBar = appBar;
        this.container = container;
        this.hiddenContentLayout = hiddenContentLayout;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbarView = toolbarView;
        this.viewPager = viewPager;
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
    public static FragmentPerformanceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_performance, parent, false);
        // With attachToParent true, a null parent throws NullPointerException. The view is
        // attached before any lookup, so a missing ID still leaves it in the parent.
        if (attachToParent) {
            parent.addView(root);
        }

        int id;
        // id records the current lookup; after a break it names the first missing view. Eleven
        // views are checked, but only eight reach the constructor.
        missingId: {
            id = R.id.appBarLayoutContainer;
            LinearLayout appBarLayoutContainer = ViewBindings.findChildViewById(root, R.id.appBarLayoutContainer);
            if (appBarLayoutContainer == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, R.id.appbar);
            if (appBar == null) {
                break missingId;
            }

            // collapsingToolbar, hiddenContentText and hiddenContentTitle are required yet
            // not kept as fields. Removing any of them from the layout makes inflation throw.
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(root, R.id.collapsingToolbar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(root, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.hiddenContentLayout;
            ConstraintLayout hiddenContentLayout = ViewBindings.findChildViewById(root, R.id.hiddenContentLayout);
            if (hiddenContentLayout == null) {
                break missingId;
            }

            id = R.id.hiddenContentText;
            TextView hiddenContentText = ViewBindings.findChildViewById(root, R.id.hiddenContentText);
            if (hiddenContentText == null) {
                break missingId;
            }

            id = R.id.hiddenContentTitle;
            TextView hiddenContentTitle = ViewBindings.findChildViewById(root, R.id.hiddenContentTitle);
            if (hiddenContentTitle == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(root, R.id.toolbarView);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CoordinatorLayout. The
            // arguments must follow the constructor's order, where appBarLayoutContainer comes
            // before appBar.
            return new FragmentPerformanceBinding((CoordinatorLayout) root, appBarLayoutContainer, appBar, container,
                    hiddenContentLayout, tabLayout, title, toolbarView, viewPager);
        }
        // Reached only through a break; the message names the first missing ID in lookup order.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
