/*
 * Inflates fragment_stop_out_summary_flow_fragment, whose root is a FragmentContainerView, and
 * keeps that container as the root field; no child views are looked up.
 */
package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;

public final class VellaToFlowBinding implements ViewBinding {
    public VellaToFlowBinding(@NonNull FragmentContainerView rootView) {
        this.root = rootView;
    }

    @NonNull public final FragmentContainerView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull VellaToFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is left to the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stop_out_summary_flow_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new VellaToFlowBinding((FragmentContainerView) root);
    }
}
