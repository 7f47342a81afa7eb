/*
 * Inflates the news details layout under a CoordinatorLayout root and fills nine fields: app bar,
 * author, date, description, expanded toolbar text, image, link button, top bar and the root.
 * Twelve child ids are checked in a fixed order, from appBarLayout through toolbar. byView,
 * collapsingToolbar, divider and instrumentFragment must exist but are not kept. The first missing
 * id stops the chain and is reported by resource name in a NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewsDetailsBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final TextView authorView;
    public final TextView dateView;
    public final TextView descView;
    public final TextView expandedToolbar;
    public final ImageView imageView;
    public final TextButton linkView;
    public final CoordinatorLayout rootView;
    public final TopBarView toolbar;

    /**
     * The four TextView parameters are positional: author, date, description, then expanded
     * toolbar. Because all four share one type, swapping them in a call binds the wrong views
     * without any error.
     */
    public FragmentNewsDetailsBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextButton textButton, TopBarView topBarView) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.authorView = textView;
        this.dateView = textView2;
        this.descView = textView3;
        this.expandedToolbar = textView4;
        this.imageView = imageView;
        this.linkView = textButton;
        this.toolbar = topBarView;
    }

    public static FragmentNewsDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached. With z true, it is added to viewGroup (which must then
        // be non-null) before any lookup, so it stays added even if a lookup throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_news_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int res;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout);
        if (appBarLayout == null) {
            res = R.id.appBarLayout;
        } else {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.authorView);
            if (textView == null) {
                res = R.id.authorView;
            } else if (((TextView) ViewBindings.findChildViewById(inflate, R.id.byView)) == null) {
                res = R.id.byView;
            } else if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsingToolbar)) == null) {
                res = R.id.collapsingToolbar;
            } else {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dateView);
                if (textView2 == null) {
                    res = R.id.dateView;
                } else {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.descView);
                    if (textView3 == null) {
                        res = R.id.descView;
                    } else if (((DividerView) ViewBindings.findChildViewById(inflate, R.id.divider)) == null) {
                        res = R.id.divider;
                    } else {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expandedToolbar);
                        if (textView4 == null) {
                            res = R.id.expandedToolbar;
                        } else {
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                            if (imageView == null) {
                                res = R.id.imageView;
                            } else if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.instrumentFragment)) == null) {
                                res = R.id.instrumentFragment;
                            } else {
                                TextButton textButton = (TextButton) ViewBindings.findChildViewById(inflate, R.id.linkView);
                                if (textButton == null) {
                                    res = R.id.linkView;
                                } else {
                                    TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (topBarView != null) {
                                        // The root is cast to CoordinatorLayout only after all
                                        // twelve lookups succeed.
                                        return new FragmentNewsDetailsBinding((CoordinatorLayout) inflate, appBarLayout, textView, textView2, textView3, textView4, imageView, textButton, topBarView);
                                    }
                                    res = R.id.toolbar;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName is called on the inflated view's resources, so the message shows the
        // id's resource name rather than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(res)));
    }

    @Override
    public final View getRoot() {
        // Returns the CoordinatorLayout root, which is held in rootView rather than in a field
        // named root.
        return this.rootView;
    }
}
