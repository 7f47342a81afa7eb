/*
 * Wraps the sign-up flow layout, whose root is itself a FragmentContainerView, so the binding
 * holds no child views and does no ID lookups.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;

public final class SignUpFragmentFlowBinding implements ViewBinding {

    public final FragmentContainerView root;

    public SignUpFragmentFlowBinding(FragmentContainerView root) {
        this.root = root;
    }

    public static SignUpFragmentFlowBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null and gets the
        // root added afterwards.
        View root = layoutInflater.inflate(R.layout.sign_up_fragment_flow, parent, false);
        if (attachToParent) parent.addView(root);
        if (root == null) throw new NullPointerException("rootView");
        return new SignUpFragmentFlowBinding((FragmentContainerView) root);
    }

    @Override
    public final View getRoot() { return root; }
}
