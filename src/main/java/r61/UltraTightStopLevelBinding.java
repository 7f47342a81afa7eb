/*
 * Binds fragment_trading_conditions_ultra_tight_stop_level. inflate checks six children in order
 * (description, description2, link, scrollView, toolbar, videoPreview) and throws a
 * NullPointerException naming the first one absent. On success it keeps five of them, dropping the
 * view with id description, along with the CoordinatorLayout root returned by getRoot.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.valriro.impl.presentation.common.views.widgets.VideoPreviewView;

public final class UltraTightStopLevelBinding implements ViewBinding {
    public final TextView description;
    public final TextView description2;
    public final CoordinatorLayout rootView;
    public final NestedScrollView scrollView;
    public final TopBarView toolbar;
    public final VideoPreviewView videoPreview;

    public UltraTightStopLevelBinding(CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, NestedScrollView nestedScrollView, TopBarView topBarView, VideoPreviewView videoPreviewView) {
        this.rootView = coordinatorLayout;
        this.description = textView;
        this.description2 = textView2;
        this.scrollView = nestedScrollView;
        this.toolbar = topBarView;
        this.videoPreview = videoPreviewView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static UltraTightStopLevelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false means the result is the layout root, so the lookups and the root cast
        // work on it directly; z controls the later addView.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_ultra_tight_stop_level, viewGroup, false);
        // With z true, a null viewGroup throws NullPointerException here.
        if (z) {
            viewGroup.addView(view);
        }
        // i always names the view under check, so if scrollView is missing, the message names
        // R.id.scrollView.
        int i = R.id.description;
        // The view with id description is only required to exist and is not kept.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
            i = R.id.description2;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description2);
            if (textView != null) {
                i = R.id.link;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.link);
                if (textView2 != null) {
                    i = R.id.scrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                    if (nestedScrollView != null) {
                        i = R.id.toolbar;
                        TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (topBarView != null) {
                            i = R.id.videoPreview;
                            VideoPreviewView videoPreviewView = (VideoPreviewView) ViewBindings.findChildViewById(view, R.id.videoPreview);
                            if (videoPreviewView != null) {
                                // Throws ClassCastException if the root is not a
                                // CoordinatorLayout.
                                return new UltraTightStopLevelBinding((CoordinatorLayout) view, textView, textView2, nestedScrollView, topBarView, videoPreviewView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName supplies the readable id for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
