/*
 * Binds fragment_trading_conditions_negative_balance_protection. inflate checks description,
 * toolbar and videoPreview in that order, keeps all three, and throws naming the first one
 * missing; getRoot returns the CoordinatorLayout root.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.valriro.impl.presentation.common.views.widgets.VideoPreviewView;

public final class NegativeBalanceProtectionBinding implements ViewBinding {
    public final TextView description;
    public final CoordinatorLayout rootView;
    public final TopBarView toolbar;
    public final VideoPreviewView videoPreview;

    public NegativeBalanceProtectionBinding(CoordinatorLayout coordinatorLayout, TextView textView, TopBarView topBarView, VideoPreviewView videoPreviewView) {
        this.rootView = coordinatorLayout;
        this.description = textView;
        this.toolbar = topBarView;
        this.videoPreview = videoPreviewView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static NegativeBalanceProtectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the layout root. It is
        // attached to viewGroup only when z is true, and a null viewGroup then throws.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_negative_balance_protection, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // i follows each lookup, so if toolbar is missing, i is R.id.toolbar when the chain falls
        // through to the throw.
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            i = R.id.toolbar;
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (topBarView != null) {
                i = R.id.videoPreview;
                VideoPreviewView videoPreviewView = (VideoPreviewView) ViewBindings.findChildViewById(view, R.id.videoPreview);
                if (videoPreviewView != null) {
                    // The root cast throws ClassCastException if the root is not a
                    // CoordinatorLayout.
                    return new NegativeBalanceProtectionBinding((CoordinatorLayout) view, textView, topBarView, videoPreviewView);
                }
            }
        }
        // getResourceName turns the id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
