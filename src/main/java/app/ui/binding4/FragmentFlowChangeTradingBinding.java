/*
 * Inflates fragment_flow_change_trading_fragment, whose root is itself a FragmentContainerView,
 * and wraps that root without looking up any children.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class FragmentFlowChangeTradingBinding implements ViewBinding {

    public final FragmentContainerView rootView;

    public FragmentFlowChangeTradingBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    /**
     * With z true, viewGroup must be non-null. The root cast throws ClassCastException if the
     * layout's top element is another view type.
     */
    public static FragmentFlowChangeTradingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_flow_change_trading_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        if (view != null) {
            return new FragmentFlowChangeTradingBinding((FragmentContainerView) view);
        }
        // Reached only when the inflated view is null; the message names rootView because no
        // resource ID is being checked here.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
