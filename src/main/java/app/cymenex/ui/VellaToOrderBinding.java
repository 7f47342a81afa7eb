package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.android.pa.R;
import com.miralio.features.cymenex.presentation.summary.order.views.widgets.VellaToOrderView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_stop_out_summary_order; the layout root is itself a
 * VellaToOrderView, so no child ids are looked up.
 */
public final class VellaToOrderBinding implements ViewBinding {
    public VellaToOrderBinding(@NonNull VellaToOrderView rootView) {
        this.root = rootView;
    }

    @NonNull public final VellaToOrderView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull VellaToOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params. The addView below
        // attaches, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stop_out_summary_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a VellaToOrderView.
        return new VellaToOrderBinding((VellaToOrderView) root);
    }
}
