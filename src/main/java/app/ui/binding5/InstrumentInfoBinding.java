/*
 * Binds the fragment_instrument_info layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar and a chart fragment container. It also has four sections (calendar, hmr,
 * news and signal), each built from a caption view, a FrameLayout container and an
 * ExpandableLayout panel. inflate requires eighteen children to exist but keeps twelve of them as
 * fields beside the root. The four containers, the collapsing toolbar and the chart fragment
 * container are only checked. A missing child stops the lookups and raises a NullPointerException
 * naming its id.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InstrumentInfoBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout calendarCaptionView;

    public final ExpandableLayout calendarExpandablePanel;

    /**
     * expandedToolbar is a plain TextView, not a toolbar widget; the bar itself is the toolbar
     * field.
     */
    public final TextView expandedToolbar;

    /**
     * hmrCaptionView is a ConstraintLayout, while the other three caption views are LinearLayouts.
     */
    public final ConstraintLayout hmrCaptionView;

    public final ExpandableLayout hmrExpandablePanel;

    public final IconButton hmrInfoButton;

    public final LinearLayout newsCaptionView;

    public final ExpandableLayout newsExpandablePanel;

    public final LinearLayout signalCaptionView;

    public final ExpandableLayout signalExpandablePanel;

    public final TopBarView toolbar;

    /**
     * Stores the given views as they are; only inflate checks that they exist, so a binding built
     * directly through this constructor is not checked for nulls.
     */
    public InstrumentInfoBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, LinearLayout calendarCaptionView,
            ExpandableLayout calendarExpandablePanel,
            TextView expandedToolbar, ConstraintLayout hmrCaptionView,
            ExpandableLayout hmrExpandablePanel, IconButton hmrInfoButton,
            LinearLayout newsCaptionView, ExpandableLayout newsExpandablePanel,
            LinearLayout signalCaptionView,
            ExpandableLayout signalExpandablePanel, TopBarView toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.calendarCaptionView = calendarCaptionView;
        this.calendarExpandablePanel = calendarExpandablePanel;
        this.expandedToolbar = expandedToolbar;
        this.hmrCaptionView = hmrCaptionView;
        this.hmrExpandablePanel = hmrExpandablePanel;
        this.hmrInfoButton = hmrInfoButton;
        this.newsCaptionView = newsCaptionView;
        this.newsExpandablePanel = newsExpandablePanel;
        this.signalCaptionView = signalCaptionView;
        this.signalExpandablePanel = signalExpandablePanel;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InstrumentInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the CoordinatorLayout root itself, which the
        // later casts rely on; attachment is done by addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_instrument_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Lookups run in alphabetical id order, and each failure breaks out with id still naming
        // the view just searched. For example, if hmrContainer is missing, appBarLayout through
        // hmrCaptionView are found, the break leaves id as R.id.hmrContainer, and the message
        // reports that name.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.calendarCaptionView;
            LinearLayout calendarCaptionView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (calendarCaptionView == null) {
                break missingId;
            }

            // calendarContainer must exist for inflate to succeed, yet the binding keeps no field
            // for it; it can only be reached through the root.
            id = R.id.calendarContainer;
            FrameLayout calendarContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (calendarContainer == null) {
                break missingId;
            }

            id = R.id.calendarExpandablePanel;
            ExpandableLayout calendarExpandablePanel = (ExpandableLayout) ViewBindings.findChildViewById(root, id);
            if (calendarExpandablePanel == null) {
                break missingId;
            }

            // The collapsing toolbar is likewise required but not kept; only the expandedToolbar
            // text and the TopBarView toolbar are exposed.
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(root, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.expandedToolbar;
            TextView expandedToolbar = (TextView) ViewBindings.findChildViewById(root, id);
            if (expandedToolbar == null) {
                break missingId;
            }

            id = R.id.hmrCaptionView;
            ConstraintLayout hmrCaptionView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (hmrCaptionView == null) {
                break missingId;
            }

            id = R.id.hmrContainer;
            FrameLayout hmrContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (hmrContainer == null) {
                break missingId;
            }

            id = R.id.hmrExpandablePanel;
            ExpandableLayout hmrExpandablePanel = (ExpandableLayout) ViewBindings.findChildViewById(root, id);
            if (hmrExpandablePanel == null) {
                break missingId;
            }

            // hmrInfoButton is cast to IconButton at once; if that id belongs to another view
            // type, the result is a ClassCastException, not the missing-view error.
            id = R.id.hmrInfoButton;
            IconButton hmrInfoButton = (IconButton) ViewBindings.findChildViewById(root, id);
            if (hmrInfoButton == null) {
                break missingId;
            }

            // The FragmentContainerView for the chart is checked for presence only; a layout
            // without it fails here before any later section is searched.
            id = R.id.instrumentChartFragment;
            FragmentContainerView instrumentChartFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
            if (instrumentChartFragment == null) {
                break missingId;
            }

            id = R.id.newsCaptionView;
            LinearLayout newsCaptionView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (newsCaptionView == null) {
                break missingId;
            }

            id = R.id.newsContainer;
            FrameLayout newsContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (newsContainer == null) {
                break missingId;
            }

            id = R.id.newsExpandablePanel;
            ExpandableLayout newsExpandablePanel = (ExpandableLayout) ViewBindings.findChildViewById(root, id);
            if (newsExpandablePanel == null) {
                break missingId;
            }

            id = R.id.signalCaptionView;
            LinearLayout signalCaptionView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (signalCaptionView == null) {
                break missingId;
            }

            id = R.id.signalContainer;
            FrameLayout signalContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (signalContainer == null) {
                break missingId;
            }

            id = R.id.signalExpandablePanel;
            ExpandableLayout signalExpandablePanel = (ExpandableLayout) ViewBindings.findChildViewById(root, id);
            if (signalExpandablePanel == null) {
                break missingId;
            }

            // toolbar is the last lookup, so reaching the return below means all eighteen children
            // were found.
            id = R.id.toolbar;
            TopBarView toolbar = (TopBarView) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only now, after every child check has passed.
            return new InstrumentInfoBinding((CoordinatorLayout) root, appBarLayout,
                    calendarCaptionView, calendarExpandablePanel, expandedToolbar, hmrCaptionView,
                    hmrExpandablePanel, hmrInfoButton, newsCaptionView, newsExpandablePanel,
                    signalCaptionView, signalExpandablePanel, toolbar);
        }
        // getResourceName turns the stored id into its full package:type/entry resource name for
        // the message; this path is reached only through a break.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
