/*
 * Inflates the details layout, whose root is a CoordinatorLayout, and stores thirteen child views
 * in final fields. These are an app bar with text and image views, a nested scroll view, an
 * opinion widget, a top bar and several LinearLayout sections. inflate looks up sixteen IDs in a
 * fixed order. Three of them (the collapsing toolbar, the instrument fragment container and the
 * progress bar) are required but not kept. The first lookup that comes back null ends the sequence
 * with a NullPointerException carrying that view's resource name, so a partly filled binding is
 * never built.
 */
package ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.signals.presentation.common.views.widgets.OpinionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradingAnalyticsDetailsBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final LinearLayout alternativeScenarioLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final TextView expandedToolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView instrumentDescView;

    @NonNull
    public final LinearLayout levelsLayout;

    @NonNull
    public final OpinionView opinionView;

    @NonNull
    public final LinearLayout ourPreferenceLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TopBarView toolbar;

    @NonNull
    public final LinearLayout trendLayout;

    public TradingAnalyticsDetailsBinding(
            @NonNull CoordinatorLayout root,
            @NonNull LinearLayout alternativeScenarioLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout commentLayout,
            @NonNull TextView expandedToolbar,
            @NonNull ImageView imageView,
            @NonNull TextView instrumentDescView,
            @NonNull LinearLayout levelsLayout,
            @NonNull OpinionView opinionView,
            @NonNull LinearLayout ourPreferenceLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView timeView,
            @NonNull TopBarView toolbar,
            @NonNull LinearLayout trendLayout
    ) {
        this.root = root;
        this.alternativeScenarioLayout = alternativeScenarioLayout;
        this.appBarLayout = appBarLayout;
        this.commentLayout = commentLayout;
        this.expandedToolbar = expandedToolbar;
        this.imageView = imageView;
        this.instrumentDescView = instrumentDescView;
        this.levelsLayout = levelsLayout;
        this.opinionView = opinionView;
        this.ourPreferenceLayout = ourPreferenceLayout;
        this.scrollView = scrollView;
        this.timeView = timeView;
        this.toolbar = toolbar;
        this.trendLayout = trendLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradingAnalyticsDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets parent shape the layout params without attaching.
        // The manual addView below runs before any lookup, so a later failure leaves root in
        // parent.
        View root = inflater.inflate(
                R.layout.fragment_trading_analytics_details, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The labeled block gives a single exit: each step sets id, searches under root, and
        // breaks on null, so the code after the block sees the ID of the missing view. Example: if
        // commentLayout is absent, id holds R.id.commentLayout when the break fires, and the
        // checks from expandedToolbar onward never run.
        missingId:
        {
            id = R.id.alternativeScenarioLayout;
            LinearLayout alternativeScenarioLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.alternativeScenarioLayout);
            if (alternativeScenarioLayoutView == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayoutView =
                    (AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBarLayout);
            if (appBarLayoutView == null) {
                break missingId;
            }

            // Required for inflate to pass but not stored. Because of the cast, a view with this
            // ID of another class throws ClassCastException rather than the missing-view error.
            id = R.id.collapsingToolbar;
            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(root, R.id.collapsingToolbar))
                    == null) {
                break missingId;
            }

            id = R.id.commentLayout;
            LinearLayout commentLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.commentLayout);
            if (commentLayoutView == null) {
                break missingId;
            }

            id = R.id.expandedToolbar;
            TextView expandedToolbarView =
                    (TextView) ViewBindings.findChildViewById(root, R.id.expandedToolbar);
            if (expandedToolbarView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageViewView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageViewView == null) {
                break missingId;
            }

            id = R.id.instrumentDescView;
            TextView instrumentDescViewView =
                    (TextView) ViewBindings.findChildViewById(root, R.id.instrumentDescView);
            if (instrumentDescViewView == null) {
                break missingId;
            }

            // Another container that is only confirmed present; nothing in the binding refers to
            // it afterwards.
            id = R.id.instrumentFragment;
            if (((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.instrumentFragment))
                    == null) {
                break missingId;
            }

            id = R.id.levelsLayout;
            LinearLayout levelsLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelsLayout);
            if (levelsLayoutView == null) {
                break missingId;
            }

            id = R.id.opinionView;
            OpinionView opinionViewView = (OpinionView) ViewBindings.findChildViewById(root, R.id.opinionView);
            if (opinionViewView == null) {
                break missingId;
            }

            id = R.id.ourPreferenceLayout;
            LinearLayout ourPreferenceLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.ourPreferenceLayout);
            if (ourPreferenceLayoutView == null) {
                break missingId;
            }

            // The progress bar must exist as a ProgressBar, but no field holds it.
            id = R.id.progressView;
            if (((ProgressBar) ViewBindings.findChildViewById(root, R.id.progressView)) == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollViewView =
                    (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
            if (scrollViewView == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeViewView = (TextView) ViewBindings.findChildViewById(root, R.id.timeView);
            if (timeViewView == null) {
                break missingId;
            }

            // This TopBarView fills the toolbar field; expandedToolbar above is a plain TextView,
            // not a top bar.
            id = R.id.toolbar;
            TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.trendLayout;
            LinearLayout trendLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.trendLayout);
            if (trendLayoutView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which matches the lookup order. Several
            // share the LinearLayout or TextView type, so swapping two of them would still compile
            // but bind the wrong view. The root cast requires the inflated top element to be a
            // CoordinatorLayout.
            return new TradingAnalyticsDetailsBinding(
                    (CoordinatorLayout) root, alternativeScenarioLayoutView, appBarLayoutView,
                    commentLayoutView, expandedToolbarView, imageViewView, instrumentDescViewView,
                    levelsLayoutView, opinionViewView, ourPreferenceLayoutView, scrollViewView,
                    timeViewView, toolbarView, trendLayoutView
            );
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
