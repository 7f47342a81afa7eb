package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.android.pa.R;
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_stop_out_events; the layout root is itself a CymeNexEventsView, so no child
 * ids are looked up.
 */
public final class CymeNexEventsBinding implements ViewBinding {
    public CymeNexEventsBinding(@NonNull CymeNexEventsView rootView) {
        this.root = rootView;
    }

    @NonNull public final CymeNexEventsView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull CymeNexEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params without attaching. The
        // addView below attaches, and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stop_out_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a CymeNexEventsView.
        return new CymeNexEventsBinding((CymeNexEventsView) root);
    }
}
