/*
 * View binding for the my_partner_fragment layout. inflate builds the view tree, looks up the
 * container and the top bar by id, and returns both with the root. It throws if either view is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyPartnerFragmentBinding implements ViewBinding {
    public final FrameLayout mfpViewContainer;
    public final ConstraintLayout rootView;
    public final TopBarView toolbarView;

    public MyPartnerFragmentBinding(ConstraintLayout rootView, FrameLayout mfpViewContainer, TopBarView toolbarView) {
        this.rootView = rootView;
        this.mfpViewContainer = mfpViewContainer;
        this.toolbarView = toolbarView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MyPartnerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the root take its layout parameters
        // from parent. The view is then added by hand only when the caller's flag asks for it, so
        // parent must not be null in that case.
        View childAtWithViewHolder = inflater.inflate(R.layout.my_partner_fragment, parent, false);
        if (attachToParent) {
            parent.addView(childAtWithViewHolder);
        }
        // i always holds the id looked up last, so the exception names the first view found
        // missing.
        int i = R.id.mfpViewContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(childAtWithViewHolder, i);
        if (frameLayout != null) {
            i = R.id.toolbarView;
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(childAtWithViewHolder, i);
            if (topBarView != null) {
                return new MyPartnerFragmentBinding((ConstraintLayout) childAtWithViewHolder, frameLayout, topBarView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(childAtWithViewHolder.getResources().getResourceName(i)));
    }
}
