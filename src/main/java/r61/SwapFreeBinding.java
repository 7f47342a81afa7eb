/*
 * Binds fragment_trading_conditions_swap_free. inflate looks up content, scrollView, toolbar,
 * toolbarView and videoPreview in that order and stops with an exception naming the first one
 * missing. Otherwise it keeps every view except scrollView, and getRoot returns the
 * CoordinatorLayout root.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.valriro.impl.presentation.common.views.widgets.VideoPreviewView;
import com.google.android.material.appbar.AppBarLayout;

public final class SwapFreeBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final LinearLayout content;
    public final CoordinatorLayout rootView;
    public final TopBarView toolbar;
    public final VideoPreviewView videoPreview;

    public SwapFreeBinding(CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, TopBarView topBarView, AppBarLayout appBarLayout, VideoPreviewView videoPreviewView) {
        this.rootView = coordinatorLayout;
        this.content = linearLayout;
        this.toolbar = topBarView;
        this.appBar = appBarLayout;
        this.videoPreview = videoPreviewView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static SwapFreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so the returned view is the layout root itself; attachment
        // to viewGroup happens below only if z is true.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_swap_free, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // i is updated before each lookup, so a missing AppBarLayout produces a message naming
        // R.id.toolbarView.
        int i = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (linearLayout != null) {
            i = R.id.scrollView;
            // scrollView is required by the check but is not stored.
            if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView)) != null) {
                i = R.id.toolbar;
                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (topBarView != null) {
                    i = R.id.toolbarView;
                    // The appBar field is filled from the view with id toolbarView.
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.toolbarView);
                    if (appBarLayout != null) {
                        i = R.id.videoPreview;
                        VideoPreviewView videoPreviewView = (VideoPreviewView) ViewBindings.findChildViewById(view, R.id.videoPreview);
                        if (videoPreviewView != null) {
                            // The root cast assumes a CoordinatorLayout and throws
                            // ClassCastException otherwise.
                            return new SwapFreeBinding((CoordinatorLayout) view, linearLayout, topBarView, appBarLayout, videoPreviewView);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into its name for the NullPointerException
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
