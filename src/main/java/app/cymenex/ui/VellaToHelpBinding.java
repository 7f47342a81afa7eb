/*
 * Gives a typed handle on the help view; inflate creates the view, optionally adds it to parent,
 * and checks it is non-null before wrapping it, while the constructor wraps a view that already
 * exists.
 */
package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.android.pa.R;
import com.miralio.features.cymenex.presentation.summary.help.views.widgets.VellaToHelpView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_stop_out_summary_help; the layout root is itself a VellaToHelpView,
 * with no child lookups.
 */
public final class VellaToHelpBinding implements ViewBinding {
    /**
     * Wraps an existing VellaToHelpView without inflating anything.
     */
    public VellaToHelpBinding(@NonNull VellaToHelpView rootView) {
        this.root = rootView;
    }

    @NonNull public final VellaToHelpView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull VellaToHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws NullPointerException before
        // the null check below is reached.
        View root = inflater.inflate(R.layout.fragment_stop_out_summary_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a VellaToHelpView.
        return new VellaToHelpBinding((VellaToHelpView) root);
    }
}
