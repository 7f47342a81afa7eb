/*
 * View binding for activity_partner_web. inflate builds the tree, then requires the progress bar,
 * top bar, web view and webViewContainer frame, in that order. It returns a binding of the first
 * three with the LinearLayout root, or throws at the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PartnerWebBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressView;
    public final TopBarView toolbarView;
    public final WebView webView;

    public PartnerWebBinding(LinearLayout rootView, ProgressBar progressView, TopBarView toolbarView, WebView webView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.toolbarView = toolbarView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PartnerWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters without attaching the view; when attachToParent is
        // true the view is added explicitly, so parent must not be null then.
        View childAtWithViewHolder = inflater.inflate(R.layout.activity_partner_web, parent, false);
        if (attachToParent) {
            parent.addView(childAtWithViewHolder);
        }
        // i is updated before each lookup, so the exception message names the exact missing id.
        int i = R.id.progressView;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(childAtWithViewHolder, i);
        if (progressBar != null) {
            i = R.id.toolbarView;
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(childAtWithViewHolder, i);
            if (topBarView != null) {
                i = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(childAtWithViewHolder, i);
                if (webView != null) {
                    i = R.id.webViewContainer;
                    // The container frame must exist, but it is not kept in the binding; only its
                    // presence is checked.
                    if (((FrameLayout) ViewBindings.findChildViewById(childAtWithViewHolder, i)) != null) {
                        return new PartnerWebBinding((LinearLayout) childAtWithViewHolder, progressBar, topBarView, webView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(childAtWithViewHolder.getResources().getResourceName(i)));
    }
}
