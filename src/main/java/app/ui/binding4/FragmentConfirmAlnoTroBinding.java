/*
 * Inflates fragment_confirm_trading_password and binds its LinearLayout root, a TopBarView and a
 * FragmentContainerView, failing with an exception when either child ID is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class FragmentConfirmAlnoTroBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TopBarView topBar;

    public final FragmentContainerView verificatorContainer;

    public FragmentConfirmAlnoTroBinding(LinearLayout rootView, TopBarView topBar, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.verificatorContainer = fragmentContainerView;
    }

    /**
     * The two children are looked up in order, and the first missing one decides the error
     * message; with z true, viewGroup must be non-null or addView throws.
     */
    public static FragmentConfirmAlnoTroBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false lets viewGroup supply layout parameters without attaching, so the view is
        // attached only through the z branch.
        View view = layoutInflater.inflate(R.layout.fragment_confirm_trading_password, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // i tracks the ID being checked: a missing container yields "Missing required view with
        // ID: " followed by its package:id/verificatorContainer resource name.
        int i = R.id.topBar;
        TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.topBar);
        if (topBarView != null) {
            i = R.id.verificatorContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.verificatorContainer);
            if (fragmentContainerView != null) {
                return new FragmentConfirmAlnoTroBinding((LinearLayout) view, topBarView, fragmentContainerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
