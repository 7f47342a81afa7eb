package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import java.util.Objects;

/**
 * A view binding class for the layout '{@link com.miralio.android.pa.R.layout#feature_performance_trading_savings_fragment_flow}'.
 */
public final class TradingSavingsFlowFragmentBinding implements ViewBinding {

    /**
     *  The fragment container view root view of this view binding.
     */
    @NonNull
    public final FragmentContainerView root;

    public TradingSavingsFlowFragmentBinding(@NonNull FragmentContainerView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of this view binding class from a layout inflater and a parent.
     *
     * The view is inflated with the layout parameters of the given parent and, if
     * {@code attachToParent} is true, added to it as a child.
     *
     * @param inflater Layout inflater to inflate this view
     * @param parent Parent view; must not be null when attachToParent is true
     * @param attachToParent Whether the newly created view is added to the given parent view
     *
     * @return Returns a new instance of this view binding class.
     */
    @NonNull
    public static TradingSavingsFlowFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_performance_trading_savings_fragment_flow, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }

        // The layout has no child lookups, so this null check on root is the only validation. Its
        // message names rootView rather than a resource ID.
        Objects.requireNonNull(root, "rootView");
        // The root itself is the FragmentContainerView; any other root type throws
        // ClassCastException.
        return new TradingSavingsFlowFragmentBinding((FragmentContainerView) root);
    }
}
