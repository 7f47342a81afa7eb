/*
 * Binds a layout whose top element is itself a FragmentContainerView, so inflate looks up no
 * children and the root is the binding's only view.
 */
package app.pricealerts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPriceAlertsFlowBinding implements ViewBinding {
    public final FragmentContainerView root;

    public FragmentPriceAlertsFlowBinding(FragmentContainerView rootView) {
        this.root = rootView;
    }

    public static FragmentPriceAlertsFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fragment_price_alerts_flow, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Only a null root is rejected, with the message rootView; a root of another type would
        // instead throw ClassCastException at the cast.
        if (root != null) {
            return new FragmentPriceAlertsFlowBinding((FragmentContainerView) root);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
