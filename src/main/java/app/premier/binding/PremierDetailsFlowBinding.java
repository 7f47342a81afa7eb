/*
 * Inflates fragment_premier_details_flow, a layout whose root is a FragmentContainerView, and
 * binds just that root.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class PremierDetailsFlowBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public PremierDetailsFlowBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The container is the whole binding, so there are no child lookups; the root must be a
     * FragmentContainerView, and a null result raises NullPointerException with message rootView.
     */
    public static PremierDetailsFlowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_premier_details_flow, viewGroup, false);
        // viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new PremierDetailsFlowBinding((FragmentContainerView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
